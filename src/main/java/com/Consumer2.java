package com;

/**
 * Принимает один аргумент и ничего не возвращает.
 */
public interface Consumer2 {


    void accept(Object value);

}
