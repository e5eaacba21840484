/*
 * Runs the app end to end under Robolectric. It builds the launcher activity and advances the main
 * looper one second at a time until that activity starts another screen. It then builds that
 * screen from the same Intent and dumps its visible text and a PNG of its decor view. If the
 * screen has a lotteryList RecyclerView with an adapter, each row is scrolled into view and
 * printed in turn.
 */
package br.loto.apps.resultadosdaloteria;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start, not a test (surefire's default patterns leave it out): Robolectric plays the host's part. It launches
 * the manifest's launcher, lets the splash run on to the next screen, prints what that screen shows and saves a
 * picture of it. README: mvn -B -ntp test -Dtest=AppStart [-Dfirebase.database.file=data.json] [-Dstart.png=home.png]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h914dp-420dpi") // a phone's screen, about 1080 x 2400 pixels
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("== " + splash.getClass().getSimpleName());
        Intent next = null;
        // The loop waits at most 30 looper seconds and stops at the first activity started; if
        // none starts, the check below fails.
        for (int s = 0; s < 30 && next == null; s++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next == null) throw new AssertionError("the splash started no screen");
        Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // Building from the Intent hands its extras to the next screen.
        Activity home = Robolectric.buildActivity(cls, next).setup().get();
        for (int s = 0; s < 5; s++) ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View root = home.getWindow().getDecorView();
        for (int s = 0; s < 3; s++) { // rows bound by a layout ask for their data, which arrives on the looper
            root.requestLayout();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        System.out.println("== " + cls.getSimpleName());
        print(root, "");
        // The bitmap takes the laid-out size of the decor view, which follows from the qualifiers
        // in Config.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path comes from the start.png system property, or target/start.png when that
        // property is unset.
        String png = System.getProperty("start.png", "target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== picture: " + png);
        RecyclerView list = home.findViewById(R.id.lotteryList);
        if (list == null || list.getAdapter() == null) return;
        System.out.println("== " + list.getAdapter().getItemCount() + " rows, scrolled into view one by one");
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // A row outside the viewport has no view holder. Scrolling to it and laying out again
            // lets findViewHolderForAdapterPosition find it; a row still missing after that is
            // printed as its label only.
            list.scrollToPosition(i);
            RecyclerView.ViewHolder row = null;
            for (int s = 0; s < 3; s++) {
                root.requestLayout();
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                row = list.findViewHolderForAdapterPosition(i);
            }
            System.out.println("-- row " + (i + 1));
            if (row != null) print(row.itemView, "  ");
        }
    }

    private static void print(View v, String indent) {
        // An invisible or gone view hides its whole subtree, and an empty TextView prints nothing.
        // Each level of depth adds two spaces of indent.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(indent + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent + "  ");
        }
    }
}
