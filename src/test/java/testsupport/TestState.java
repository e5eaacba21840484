package testsupport;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;

import based.LotteryDbHelper;

/**
 * Static state that outlives a Robolectric test in the same JVM. Call {@link #reset()} from @Before:
 * each test gets a new application, files dir and main looper, but these caches would still point at an earlier test's.
 */
public final class TestState {

    private TestState() {
    }

    public static void reset() {
        try {
            // FileProvider keeps each authority's roots (the earlier test's files dir): getUriForFile would fail
            ((Map<?, ?>) field(FileProvider.class, "sCache").get(null)).clear();
            // the database singleton is bound to the earlier test's application and file
            Field instance = field(LotteryDbHelper.class, "instance");
            LotteryDbHelper old = (LotteryDbHelper) instance.get(null);
            if (old != null) old.close();
            instance.set(null, null);
            // AppCompat recreates every activity it still knows of when the night mode changes, also the
            // earlier tests' ones, whose windows belong to a looper that no longer exists
            ((Collection<?>) field(AppCompatDelegate.class, "sActivityDelegates").get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        Field f = owner.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
