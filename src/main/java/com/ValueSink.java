/*
 * Single-method callback that receives one value of any type.
 */
package com;

public interface ValueSink {
   public void accept(Object value);
}
