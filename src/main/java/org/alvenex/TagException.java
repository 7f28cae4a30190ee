/*
 * Unchecked exception that carries a message and, optionally, a cause.
 */
package org.alvenex;

public class TagException extends RuntimeException {

  public TagException(String msg) {
    super(msg);
  }

  public TagException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
