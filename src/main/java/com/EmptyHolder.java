/*
 * A class with no members; EntrySet takes an instance as an extra constructor argument and ignores
 * it.
 */
package com;

class EmptyHolder
{
}
