package com;

import java.io.Serializable;

/** The nine-patch data that is copied and pasted as XML (ActionHandler, ConnectAction); its fields are not in the sources. */
public class NinePatchInfo implements Serializable {
}
