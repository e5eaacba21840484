/*
 * Static entry point that forwards every call to Glide, giving callers Glide's shared instance,
 * cache directories and setup hooks. The with overloads cast the returned request manager to
 * GlideRequests. That cast holds only when Glide is configured to create that type; otherwise each
 * cast throws ClassCastException.
 */
package model;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * The entry point for starting Glide requests that return {@link GlideRequests}.
 */
public final class GlideApp {

  /**
   * Private constructor: the class offers only static methods and is never instantiated.
   */
  private GlideApp() { }

  /** @see Glide#init(Context, GlideBuilder) */
  public static void init(Context context, GlideBuilder builder) {
    Glide.init(context, builder);
  }

  /** @see Glide#init(Glide) */
  @Deprecated
  public static void init(Glide glide) {
    Glide.init(glide);
  }

  public static Glide get(Context context) {
    // Returns Glide's process-wide instance, creating it on first use.
    return Glide.get(context);
  }

  /** @see Glide#with(android.app.Activity) */
  public static GlideRequests with(Activity activity) {
    return (GlideRequests) Glide.with(activity);
  }

  @Deprecated
  public static GlideRequests with(Fragment fragment) {
    // Overload for the platform android.app.Fragment, marked deprecated as that Fragment type is.
    return (GlideRequests) Glide.with(fragment);
  }

  /** @see Glide#with(androidx.fragment.app.FragmentActivity) */
  public static GlideRequests with(FragmentActivity activity) {
    return (GlideRequests) Glide.with(activity);
  }

  /** @see Glide#with(android.content.Context) */
  public static GlideRequests with(Context context) {
    return (GlideRequests) Glide.with(context);
  }

  /** @see Glide#with(View) */
  public static GlideRequests with(View view) {
    // With a View, Glide looks up the owning fragment or activity, so the requests follow its
    // lifecycle.
    return (GlideRequests) Glide.with(view);
  }

  /** @see Glide#with(androidx.fragment.app.Fragment) */
  public static GlideRequests with(androidx.fragment.app.Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }

  /**
   * @see Glide#tearDown()
   */
  public static void tearDown() {
    Glide.tearDown();
  }

  /** @see Glide#getPhotoCacheDir(android.content.Context) */
  public static File getPhotoCacheDir(Context context) {
    return Glide.getPhotoCacheDir(context);
  }

  /** @see Glide#getPhotoCacheDir(android.content.Context, String) */
  public static File getPhotoCacheDir(Context context, String cacheName) {
    return Glide.getPhotoCacheDir(context, cacheName);
  }

  /**
   * @see Glide#enableHardwareBitmaps()
   */
  public static void enableHardwareBitmaps() {
    Glide.enableHardwareBitmaps();
  }
}
