/*
 * A runnable that delegates to the WorkItem's task, read when it runs rather than when it is
 * built.
 */
package app.wrapper;

import app.work.WorkItem;

// Kinds 12 and 13 alike run the item's task.
public class RunnableWrapper implements Runnable {
    final WorkItem item;

    public RunnableWrapper(WorkItem item, int kind) {
        this.item = item;
    }

    @Override
    public void run() {
        item.task.run();
    }
}
