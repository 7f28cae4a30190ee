package com;

import java.util.List;

public interface ItemsListener {
    void onItemsChanged(List items);
}
