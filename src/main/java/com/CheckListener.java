package com;

import java.util.List;

/** Told when check states in a check-box tree change. */
public interface CheckListener {

    void checkStateChanged(List changes);
}
