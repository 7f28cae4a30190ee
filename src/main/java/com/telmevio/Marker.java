/*
 * Declares an empty package-private class with no members.
 */
package com.telmevio;

class Marker   {
}
