/*
 * Stand-in for com.google.android.gms.tasks.Tasks (Google Play services Tasks), not the real library.
 */
package com.google.android.gms.tasks;

public final class Tasks {
    private Tasks() {
    }

    /** A task already completed with success (the stand-in keeps no result value: the app reads none). */
    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<>(true);
    }
}
