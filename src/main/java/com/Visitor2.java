/*
 * A callback with one method that receives each ViewComponent visited.
 */
package com;

public interface Visitor2 {

    void visit(ViewComponent component);
}
