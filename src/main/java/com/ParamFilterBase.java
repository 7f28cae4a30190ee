package com;

/** A named filter setting that can be switched on and off. */
public abstract class ParamFilterBase {

    protected String name;
    protected boolean enabled;
}
