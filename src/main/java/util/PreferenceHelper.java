/*
 * Returns string preferences by passing each request straight to AppUtils.getPrefString, with no
 * logic of its own.
 */
package util;

import android.content.Context;

import app.util.AppUtils;

/** String preferences, read as AppUtils.getPrefString reads them. */
public final class PreferenceHelper {

    private PreferenceHelper() {
    }

    public static String getString(Context context, String name, String key) {
        return AppUtils.getPrefString(context, name, key);
    }
}
