package com;

/** The container whose margins and spacing a LayoutBounds holds. */
public class Container2 {
}
