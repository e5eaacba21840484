/*
 * Keeps one process-wide instance that holds the application context, and answers connectivity by
 * passing that context to AppUtils.isNetworkConnected; getInstance and from return the same
 * object.
 */
package app.util;

import android.content.Context;

/** Tells whether the device can reach the internet now. */
public final class ConnectionChecker {

    private static ConnectionChecker instance;

    private final Context context;

    private ConnectionChecker(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ConnectionChecker getInstance(Context context) {
        // Only the first caller's context is kept; later calls ignore their argument.
        if (instance == null) {
            instance = new ConnectionChecker(context);
        }
        return instance;
    }

    public static ConnectionChecker from(Context context) {
        return getInstance(context);
    }

    public boolean isConnected() {
        return AppUtils.isNetworkConnected(context);
    }
}
