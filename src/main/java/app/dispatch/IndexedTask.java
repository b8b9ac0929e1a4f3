/*
 * A RunnableWrapper under its own name; running it runs the work item's task.
 */
package app.dispatch;

import app.work.WorkItem;
import app.wrapper.RunnableWrapper;

public final class IndexedTask extends RunnableWrapper {
    public IndexedTask(WorkItem item, int kind) {
        super(item, kind);
    }
}
