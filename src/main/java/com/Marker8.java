/*
 * Declares no methods; a type takes this marker by implementing it.
 */
package com;

public interface Marker8 {

}
