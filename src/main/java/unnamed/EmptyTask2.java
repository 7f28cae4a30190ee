/*
 * Runnable holding an ActionTarget whose run method does nothing.
 */
package unnamed;

class EmptyTask2 implements Runnable {
    final ActionTarget target;

    EmptyTask2(ActionTarget target) {
        this.target = target;
    }

    @Override
    public void run() {
    }
}
