package com;

/** What the terminal panel hands its cache (ComponentCache.getRegistry); the code that uses it is not in the sources. */
public class Registry {
}
