/*
 * An empty public class with no fields or methods; only its type is available.
 */
package com;

public class Marker5 {
}
