/*
 * A ComponentBase that also offers a single argumentless execute operation.
 */
package com;

public interface Task extends ComponentBase
{
    void execute();
}
