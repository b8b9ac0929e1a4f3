// Stand-in for a wrapping Runnable: runs the command.
package tasks;

public final class RunnableWrapper implements Runnable {
    public final Runnable command;

    public RunnableWrapper(Runnable command, int kind) {
        this.command = command;
    }

    @Override
    public void run() {
        command.run();
    }
}
