package com;

/** An entry of the node-output viewer's selector: the form that the viewer's formatter shows an output in. */
interface ItemEntry {
}
