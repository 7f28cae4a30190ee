package com;

import java.util.List;

/**
 * Used for functions that have a single argument, a List, and returns nothing
 */
public interface ListConsumer
{
    void accept(List list);
}
