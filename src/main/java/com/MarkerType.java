/*
 * Declares no members, so implementing it only adds this type to a class.
 */
package com;

public abstract interface MarkerType {}
