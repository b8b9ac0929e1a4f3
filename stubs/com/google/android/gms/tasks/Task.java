// Stand-in for Play services' Task: holds the result it completed with.
package com.google.android.gms.tasks;

public class Task {
    public final Object result;

    public Task(Object result) {
        this.result = result;
    }
}
