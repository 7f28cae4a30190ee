package com;

/** Owner of the row-render adapters: each hands its header, footer or cell call on to it. */
interface EventDispatcher {
    void dispatch(ItemModel model, TabPanel panel, int index);
}
