// Stand-in for kotlinx.coroutines' Mutex: unlock releases its one permit.
package sync;

import java.util.concurrent.Semaphore;

public class MutexLock {
    public final Semaphore permits = new Semaphore(1);

    public void unlock(Object owner) {
        permits.release();
    }
}
