// Stand-in for kotlinx.coroutines' Waiter: keeps the error.
package jobs;

public class Waiter {
    public Object value;
}
