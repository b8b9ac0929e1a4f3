// Stand-in for Play services' SuccessContinuation: maps a task's result.
package com.google.android.gms.tasks;

public interface SuccessContinuation {
    Object then(Object result);
}
