package com;

public class NamedGeometry extends ResourceComponent {
    private static final String defaultName = "";

    public NamedGeometry() {
        super(defaultName);
    }
}
