package com;

/** The key of the item that a ListPanel shows (RefreshActionListener hands it to the panel). */
interface ItemKey {
}
