/*
 * Stand-in for com.google.android.gms.tasks.Task (Google Play services Tasks), not the real library: the
 * library is not served here. The stand-in's tasks are created already complete; a completion listener is
 * called back on the main looper, as the real Task does. Only the members the app calls.
 */
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task<TResult> {
    private final boolean successful;

    Task(boolean successful) {
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }
}
