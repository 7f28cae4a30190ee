package com;

public abstract interface NameResolver
{
  public abstract ItemModel resolve(String name);
}
