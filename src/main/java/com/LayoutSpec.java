package com;

/** How a component is placed; a layout entry pairs the component with it. */
public interface LayoutSpec {
}
