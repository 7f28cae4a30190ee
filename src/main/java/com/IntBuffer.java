/*
 * Declares stack-like and list-like operations on int values, with no implementation given.
 */
package com;

public interface IntBuffer {
   void push(int value);

   void clear();

   int pop(int value);

   int peek(int value);

   int size(int value);

   int indexOf(int value);

   void remove(int value);

   void insert(int value);
}
