/*
 * Holds stateless static helpers that the screens call directly: per-key preference files, a
 * connectivity check, the installed version label, link opening, image loading, relative time
 * text, compound drawables, a delayed scroll and three list transforms. Every preference call
 * opens the private preferences file named by its key. A write and a later read therefore meet
 * only when the reader passes the same string as both file name and key.
 */
package app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.text.format.DateUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Preferences and small helpers shared by the screens.
 *
 * Each string or boolean preference lives in a preferences file of its own name: callers read
 * with getPrefString(context, "nomemega", "nomemega"), where the first name is the file and the
 * second the key, and putPrefString(context, key, value) writes into the file of that key. An
 * absent string reads as "" (which every caller treats as "not set") and an absent boolean as
 * false.
 */
public final class AppUtils {

    /**
     * The private constructor means the class is never instantiated; every member is static.
     */
    private AppUtils() {
    }

    // Preferências

    public static String getPrefString(Context context, String name, String key) {
        // If name differs from key, this reads a file that putPrefString never writes, and it
        // returns "".
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, "");
    }

    /** Same as getPrefString. */
    public static String getPreference(Context context, String name, String key) {
        return getPrefString(context, name, key);
    }

    public static void putPrefString(Context context, String key, String value) {
        // apply() writes asynchronously, but a getPrefString on the same file right after still
        // sees the new value in memory.
        context.getSharedPreferences(key, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static boolean getPrefBoolean(Context context, String key) {
        // Reads from the file named by key, the same file putPrefBoolean writes, so the pair
        // round-trips with one string.
        return context.getSharedPreferences(key, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    /** Same as getPrefBoolean. */
    public static boolean getBooleanPreference(Context context, String key) {
        return getPrefBoolean(context, key);
    }

    public static void putPrefBoolean(Context context, String key, boolean value) {
        // Written with apply(), so the call returns before the write reaches disk.
        SharedPreferences.Editor editor = context.getSharedPreferences(key, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value).apply();
    }

    // Rede

    /** True when the active network can reach the internet. */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no connectivity service, the check reports offline instead of throwing.
        if (cm == null) {
            return false;
        }
        // When no capabilities are reported for the active network, the result is false.
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    // Aplicativo

    /** "Versão " and the versionName of the installed package, or "" when it can't be read. */
    public static String getAppVersionLabel(Context context) {
        try {
            // Any failure while reading the package info yields "" through the catch below, so
            // callers get no exception.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return "Versão " + info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** Opens the link in whatever app handles it; does nothing when no app does. */
    public static void openLink(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // The new-task flag lets this start an activity from a context that is not an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        // Glide loads asynchronously and sets the image when it arrives, so this returns before
        // the image shows.
        Glide.with(context).load(url).into(imageView);
    }

    /** Time from the given moment (epoch milliseconds) until now, as "há 5 minutos". */
    public static String timeAgo(long millis) {
        // Uses a one-minute resolution, so spans shorter than a minute are not shown in seconds.
        return DateUtils.getRelativeTimeSpanString(millis, System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }

    // Views

    /**
     * Puts the drawable on one side of the text: 1 left, 2 top, 3 right, 4 bottom. The other
     * sides are cleared.
     */
    public static void setCompoundDrawable(TextView view, int drawableRes, Context context, int side) {
        Drawable d = ContextCompat.getDrawable(context, drawableRes);
        // Only the matching slot gets the drawable. For example, side 2 puts it on top, and any
        // side outside 1–4 clears all four sides.
        view.setCompoundDrawablesWithIntrinsicBounds(side == 1 ? d : null, side == 2 ? d : null,
                side == 3 ? d : null, side == 4 ? d : null);
    }

    /** Same as setCompoundDrawable. */
    public static void setDrawable(TextView view, int drawableRes, Context context, int side) {
        setCompoundDrawable(view, drawableRes, context, side);
    }

    public static Drawable getDrawable(int drawableRes, Context context) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    /** Scrolls smoothly to the view once a just-expanded panel has been laid out. */
    public static void scrollToViewDelayed(NestedScrollView scrollView, View target) {
        // target.getTop() is read when the 300 ms delay ends, so it reflects the layout at that
        // moment. It is the view's offset inside its parent.
        scrollView.postDelayed(() -> scrollView.smoothScrollTo(0, target.getTop()), 300);
    }

    // Listas

    /**
     * A selection keyed by row position, after the row at position is removed: that key is dropped
     * and every later key moves up one, so each key still names the same row.
     */
    public static SparseBooleanArray withoutPosition(SparseBooleanArray selection, int position) {
        SparseBooleanArray shifted = new SparseBooleanArray();
        for (int i = 0; i < selection.size(); i++) {
            int key = selection.keyAt(i);
            // For example, keys {1, 3, 5} with position 3 removed become {1, 4}, and each value
            // travels with its key.
            if (key != position) shifted.put(key > position ? key - 1 : key, selection.valueAt(i));
        }
        return shifted;
    }

    /** The rows as fresh mutable lists, e.g. a wheel's table of positions before they are mapped in place. */
    public static List<List<Integer>> toMutableLists(int[][] rows) {
        List<List<Integer>> lists = new ArrayList<>();
        for (int[] row : rows) {
            List<Integer> list = new ArrayList<>();
            // Each value is boxed into a new list, so changes to the lists never touch the source
            // array.
            for (int value : row) list.add(value);
            lists.add(list);
        }
        return lists;
    }

    /** Each value that occurs more than once in the list, once, in the order of its second occurrence. */
    public static <T> List<T> findDuplicates(List<T> list) {
        Set<T> seen = new HashSet<>();
        Set<T> repeated = new HashSet<>();
        List<T> duplicates = new ArrayList<>();
        for (T item : list) {
            // The first time an item shows up, seen.add succeeds; a later hit adds it once through
            // repeated. So [a, b, a, c, a, b] gives [a, b], and a null that occurs twice counts
            // too.
            if (!seen.add(item) && repeated.add(item)) {
                duplicates.add(item);
            }
        }
        return duplicates;
    }
}
