package com;

/** The side of a component that a palette decorates. */
public enum ComponentSide {
    componentSide
}
