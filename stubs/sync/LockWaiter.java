// Stand-in for kotlinx.coroutines' Mutex waiter.
package sync;

public interface LockWaiter {
}
