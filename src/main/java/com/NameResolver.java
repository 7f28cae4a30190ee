package com;

public abstract interface NameResolver
{
  public abstract ComponentStyle resolve(String name);
}
