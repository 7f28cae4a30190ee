/*
 * Immutable pair of a name and a shape whose getters are private; other classes read them through
 * the static nameOf and shapeOf, which throw NullPointerException when given null.
 */
package com;

import java.awt.Shape;

class NamedShape
{
    public NamedShape(String name, Shape shape)
    {
        this.name = name;
        this.shape = shape;
    }

    private String getName()
    {
        return name;
    }

    private Shape getShape()
    {
        return shape;
    }

    // Static services ////////////////////////////////////////////////////////
    static String nameOf(NamedShape o)
    {
        return o.getName();
    }
    static Shape shapeOf(NamedShape o)
    {
        return o.getShape();
    }

    // Fields /////////////////////////////////////////////////////////////////
    private final String name;
    private final Shape shape;
}
