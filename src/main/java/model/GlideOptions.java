/*
 * Subclass of Glide's RequestOptions whose builder methods all return GlideOptions, so option
 * chains keep the subclass type. Static factories start a chain from a single option. The
 * factories that take arguments build a fresh instance on every call, while the six argument-free
 * presets are created once, stored in static fields and reused. Those presets are auto-cloned, so
 * chaining further options onto one yields a modified copy, and the shared instance keeps only its
 * single setting. The overrides below add nothing but a cast of the superclass result.
 */
package model;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options whose builder methods return {@code GlideOptions} so that calls can be chained.
 */
@SuppressWarnings("PMD.FinalClass")
public final class GlideOptions extends RequestOptions implements Cloneable {
  /**
   * Lazily filled caches for the argument-free presets. Each stays null until its factory first
   * runs, then holds the same object for the rest of the process.
   */
  private static GlideOptions fitCenterTransform0;
  private static GlideOptions centerInsideTransform1;
  private static GlideOptions centerCropTransform2;
  private static GlideOptions circleCropTransform3;
  private static GlideOptions noTransformation4;
  private static GlideOptions noAnimation5;

  /** See {@link RequestOptions#bitmapTransform(Transformation)}. */
  public static GlideOptions bitmapTransform(Transformation transformation) {
    // Each factory that takes an argument starts from a new, empty GlideOptions because its
    // argument varies, so two calls never return the same object.
    return new GlideOptions().transform(transformation);
  }

  /** See {@link RequestOptions#diskCacheStrategy(DiskCacheStrategy)}. */
  public static GlideOptions diskCacheStrategyOf(DiskCacheStrategy strategy) {
    return new GlideOptions().diskCacheStrategy(strategy);
  }

  /** See {@link RequestOptions#decode(Class)}. */
  public static GlideOptions decodeTypeOf(Class<?> resourceClass) {
    // resourceClass picks the resource type that the request decodes to, such as Bitmap.
    return new GlideOptions().decode(resourceClass);
  }

  /** See {@link RequestOptions#downsample(DownsampleStrategy)}. */
  public static GlideOptions downsampleOf(DownsampleStrategy strategy) {
    return new GlideOptions().downsample(strategy);
  }

  /** See {@link RequestOptions#encodeFormat(Bitmap.CompressFormat)}. */
  public static GlideOptions encodeFormatOf(Bitmap.CompressFormat format) {
    return new GlideOptions().encodeFormat(format);
  }

  /** See {@link RequestOptions#encodeQuality(int)}. */
  public static GlideOptions encodeQualityOf(int quality) {
    // The value is not checked here and goes straight to encodeQuality.
    return new GlideOptions().encodeQuality(quality);
  }

  /** See {@link RequestOptions#format(DecodeFormat)}. */
  public static GlideOptions formatOf(DecodeFormat format) {
    return new GlideOptions().format(format);
  }

  /** See {@link RequestOptions#frame(long)}. */
  public static GlideOptions frameOf(long value) {
    return new GlideOptions().frame(value);
  }

  /** See {@link RequestOptions#centerCrop()}. */
  public static GlideOptions centerCropTransform() {
    if (centerCropTransform2 == null) {
      // autoClone locks the preset and makes later modifying calls return a copy. For example,
      // centerCropTransform().placeholder(id) gives a new object, and the next
      // centerCropTransform() call still returns the plain center-crop preset.
      centerCropTransform2 =
          new GlideOptions().centerCrop().autoClone();
    }
    return centerCropTransform2;
  }

  /** See {@link RequestOptions#centerInside()}. */
  public static GlideOptions centerInsideTransform() {
    if (centerInsideTransform1 == null) {
      // Same lazy, auto-cloned pattern as centerCropTransform, here for centerInside.
      centerInsideTransform1 =
          new GlideOptions().centerInside().autoClone();
    }
    return centerInsideTransform1;
  }

  /** See {@link RequestOptions#circleCrop()}. */
  public static GlideOptions circleCropTransform() {
    if (circleCropTransform3 == null) {
      // Preset for a circular crop, cached and auto-cloned like the others.
      circleCropTransform3 =
          new GlideOptions().circleCrop().autoClone();
    }
    return circleCropTransform3;
  }

  /** See {@link RequestOptions#fitCenter()}. */
  public static GlideOptions fitCenterTransform() {
    if (fitCenterTransform0 == null) {
      // Preset for fitCenter, cached and auto-cloned in the same way.
      fitCenterTransform0 =
          new GlideOptions().fitCenter().autoClone();
    }
    return fitCenterTransform0;
  }

  /** See {@link RequestOptions#error(int)}. */
  public static GlideOptions errorOf(int value) {
    // This overload takes a drawable resource id and the next takes a Drawable. Either is shown
    // when the load fails.
    return new GlideOptions().error(value);
  }

  /** See {@link RequestOptions#error(Drawable)}. */
  public static GlideOptions errorOf(Drawable value) {
    return new GlideOptions().error(value);
  }

  /** See {@link RequestOptions#priority(Priority)}. */
  public static GlideOptions priorityOf(Priority priority) {
    return new GlideOptions().priority(priority);
  }

  /** See {@link RequestOptions#placeholder(int)}. */
  public static GlideOptions placeholderOf(int value) {
    // Placeholder shown while the load is in progress, given as a resource id here and as a
    // Drawable in the next overload.
    return new GlideOptions().placeholder(value);
  }

  /** See {@link RequestOptions#placeholder(Drawable)}. */
  public static GlideOptions placeholderOf(Drawable value) {
    return new GlideOptions().placeholder(value);
  }

  /** See {@link RequestOptions#skipMemoryCache(boolean)}. */
  public static GlideOptions skipMemoryCacheOf(boolean skipMemoryCache) {
    // true keeps this request from reading or writing the in-memory cache. The disk cache is not
    // affected.
    return new GlideOptions().skipMemoryCache(skipMemoryCache);
  }

  /** See {@link RequestOptions#override(int, int)}. */
  public static GlideOptions overrideOf(int width, int height) {
    // Fixes the target size in pixels instead of using the size of the view.
    return new GlideOptions().override(width, height);
  }

  /** See {@link RequestOptions#override(int)}. */
  public static GlideOptions overrideOf(int size) {
    // Single-size form: the same value is used for width and height, so overrideOf(200) matches
    // overrideOf(200, 200).
    return new GlideOptions().override(size);
  }

  /** See {@link RequestOptions#signature(Key)}. */
  public static GlideOptions signatureOf(Key signature) {
    // The signature becomes part of the cache key, so changing it makes Glide treat the same model
    // as a new entry.
    return new GlideOptions().signature(signature);
  }

  /** See {@link RequestOptions#sizeMultiplier(float)}. */
  public static GlideOptions sizeMultiplierOf(float sizeMultiplier) {
    // Scales the target size by a factor that Glide requires to be between 0 and 1, and it throws
    // IllegalArgumentException otherwise. A factor of 0.5 on a 400x300 target loads at 200x150.
    return new GlideOptions().sizeMultiplier(sizeMultiplier);
  }

  /** See {@link RequestOptions#timeout(int)}. */
  public static GlideOptions timeoutOf(int value) {
    return new GlideOptions().timeout(value);
  }

  /** See {@link RequestOptions#dontAnimate()}. */
  public static GlideOptions noAnimation() {
    if (noAnimation5 == null) {
      // Preset for dontAnimate, cached and auto-cloned like the transform presets.
      noAnimation5 = new GlideOptions().dontAnimate().autoClone();
    }
    return noAnimation5;
  }

  /** See {@link RequestOptions#dontTransform()}. */
  public static GlideOptions noTransformation() {
    if (noTransformation4 == null) {
      // Preset for dontTransform, which removes any transformation; it is cached and auto-cloned
      // the same way.
      noTransformation4 =
          new GlideOptions().dontTransform().autoClone();
    }
    return noTransformation4;
  }

  /** See {@link RequestOptions#set(com.bumptech.glide.load.Option, Object)}. */
  public static <T> GlideOptions option(com.bumptech.glide.load.Option<T> option, T value) {
    // The type parameter ties the value to the option, so a value of the wrong type fails at
    // compile time.
    return new GlideOptions().set(option, value);
  }

  // Start of the generated subclasses section.
  @SuppressWarnings("CheckReturnValue")
  @Override
  public GlideOptions apply(BaseRequestOptions<?> o) {
    // Each override below calls the RequestOptions version and casts the result. The cast succeeds
    // because those methods return this object or a clone of it, and cloning keeps the runtime
    // class GlideOptions.
    return (GlideOptions) super.apply(o);
  }

  @SuppressWarnings("CheckReturnValue")
  @Override
  public GlideOptions autoClone() {
    // Locks the options and flags them so that any later modifying call works on a clone rather
    // than on this object.
    return (GlideOptions) super.autoClone();
  }

  @SuppressWarnings("CheckReturnValue")
  @Override
  public GlideOptions centerCrop() {
    return (GlideOptions) super.centerCrop();
  }

  @SuppressWarnings("CheckReturnValue")
  @Override
  public GlideOptions centerInside() {
    return (GlideOptions) super.centerInside();
  }

  @SuppressWarnings("CheckReturnValue")
  @Override
  public GlideOptions circleCrop() {
    return (GlideOptions) super.circleCrop();
  }

  @SuppressWarnings({"CheckReturnValue", "unchecked"})
  @Override
  public GlideOptions clone() {
    // The superclass clone copies through Object.clone, which keeps the GlideOptions class, so the
    // cast holds.
    return (GlideOptions) super.clone();
  }

  @SuppressWarnings("CheckReturnValue")
  @Override
  public GlideOptions decode(Class<?> o) {
    return (GlideOptions) super.decode(o);
  }

  @SuppressWarnings("CheckReturnValue")
  @Override
  public GlideOptions disallowHardwareConfig() {
    // Stops Glide from decoding into hardware bitmaps for this request.
    return (GlideOptions) super.disallowHardwareConfig();
  }

  @SuppressWarnings("CheckReturnValue")
  @Override
  public GlideOptions diskCacheStrategy(DiskCacheStrategy o) {
    return (GlideOptions) super.diskCacheStrategy(o);
  }

  @SuppressWarnings("CheckReturnValue")
  @Override
  public GlideOptions dontAnimate() {
    return (GlideOptions) super.dontAnimate();
  }

  @SuppressWarnings("CheckReturnValue")
  @Override
  public GlideOptions dontTransform() {
    return (GlideOptions) super.dontTransform();
  }

  @SuppressWarnings("CheckReturnValue")
  @Override
  public GlideOptions downsample(DownsampleStrategy o) {
    return (GlideOptions) super.downsample(o);
  }

  @SuppressWarnings("CheckReturnValue")
  @Override
  public GlideOptions encodeFormat(Bitmap.CompressFormat o) {
    return (GlideOptions) super.encodeFormat(o);
  }

  @SuppressWarnings("CheckReturnValue")
  @Override
  public GlideOptions encodeQuality(int o) {
    return (GlideOptions) super.encodeQuality(o);
  }

  @SuppressWarnings("CheckReturnValue")
  @Override
  public GlideOptions error(int o) {
    return (GlideOptions) super.error(o);
  }

  @SuppressWarnings("CheckReturnValue")
  @Override
  public GlideOptions error(Drawable o) {
    return (GlideOptions) super.error(o);
  }

  @SuppressWarnings("CheckReturnValue")
  @Override
  public GlideOptions fallback(int o) {
    // The fallback is shown when the model itself is null, unlike error, which covers failed
    // loads.
    return (GlideOptions) super.fallback(o);
  }

  @SuppressWarnings("CheckReturnValue")
  @Override
  public GlideOptions fallback(Drawable o) {
    return (GlideOptions) super.fallback(o);
  }

  @SuppressWarnings("CheckReturnValue")
  @Override
  public GlideOptions fitCenter() {
    return (GlideOptions) super.fitCenter();
  }

  @SuppressWarnings("CheckReturnValue")
  @Override
  public GlideOptions format(DecodeFormat o) {
    return (GlideOptions) super.format(o);
  }

  @SuppressWarnings("CheckReturnValue")
  @Override
  public GlideOptions frame(long o) {
    return (GlideOptions) super.frame(o);
  }

  @SuppressWarnings("CheckReturnValue")
  @Override
  public GlideOptions lock() {
    // After lock, modifying calls throw IllegalStateException unless autoClone was used. clone
    // gives a copy that can be modified.
    return (GlideOptions) super.lock();
  }

  @SuppressWarnings("CheckReturnValue")
  @Override
  public GlideOptions onlyRetrieveFromCache(boolean o) {
    // true makes the request succeed only from cache and fail instead of fetching the source.
    return (GlideOptions) super.onlyRetrieveFromCache(o);
  }

  @SuppressWarnings("CheckReturnValue")
  @Override
  public GlideOptions optionalCenterCrop() {
    // Optional variants skip the transformation for resource types that have none registered
    // instead of throwing, unlike centerCrop and the other required forms.
    return (GlideOptions) super.optionalCenterCrop();
  }

  @SuppressWarnings("CheckReturnValue")
  @Override
  public GlideOptions optionalCenterInside() {
    return (GlideOptions) super.optionalCenterInside();
  }

  @SuppressWarnings("CheckReturnValue")
  @Override
  public GlideOptions optionalCircleCrop() {
    return (GlideOptions) super.optionalCircleCrop();
  }

  @SuppressWarnings("CheckReturnValue")
  @Override
  public GlideOptions optionalFitCenter() {
    return (GlideOptions) super.optionalFitCenter();
  }

  @SuppressWarnings("CheckReturnValue")
  @Override
  public GlideOptions optionalTransform(Transformation o) {
    return (GlideOptions) super.optionalTransform(o);
  }

  @SuppressWarnings("CheckReturnValue")
  @Override
  public <Y> GlideOptions optionalTransform(Class<Y> o, Transformation<Y> o2) {
    return (GlideOptions) super.optionalTransform(o, o2);
  }

  @SuppressWarnings("CheckReturnValue")
  @Override
  public GlideOptions override(int o) {
    return (GlideOptions) super.override(o);
  }

  @SuppressWarnings("CheckReturnValue")
  @Override
  public GlideOptions override(int o, int o2) {
    return (GlideOptions) super.override(o, o2);
  }

  @SuppressWarnings("CheckReturnValue")
  @Override
  public GlideOptions placeholder(int o) {
    return (GlideOptions) super.placeholder(o);
  }

  @SuppressWarnings("CheckReturnValue")
  @Override
  public GlideOptions placeholder(Drawable o) {
    return (GlideOptions) super.placeholder(o);
  }

  @SuppressWarnings("CheckReturnValue")
  @Override
  public GlideOptions priority(Priority o) {
    return (GlideOptions) super.priority(o);
  }

  @SuppressWarnings("CheckReturnValue")
  @Override
  public <Y> GlideOptions set(com.bumptech.glide.load.Option<Y> o, Y o2) {
    return (GlideOptions) super.set(o, o2);
  }

  @SuppressWarnings("CheckReturnValue")
  @Override
  public GlideOptions signature(Key o) {
    return (GlideOptions) super.signature(o);
  }

  @SuppressWarnings("CheckReturnValue")
  @Override
  public GlideOptions sizeMultiplier(float o) {
    return (GlideOptions) super.sizeMultiplier(o);
  }

  @SuppressWarnings("CheckReturnValue")
  @Override
  public GlideOptions skipMemoryCache(boolean o) {
    return (GlideOptions) super.skipMemoryCache(o);
  }

  @SuppressWarnings("CheckReturnValue")
  @Override
  public GlideOptions theme(Resources.Theme o) {
    // Theme used when Glide loads drawable resources for this request.
    return (GlideOptions) super.theme(o);
  }

  @SuppressWarnings("CheckReturnValue")
  @Override
  public GlideOptions timeout(int o) {
    // Sets the HTTP read and write timeout, in milliseconds, for this request.
    return (GlideOptions) super.timeout(o);
  }

  @SuppressWarnings("CheckReturnValue")
  @SafeVarargs
  @Override
  @Deprecated
  public final GlideOptions transforms(Transformation... o) {
    // Java accepts @SafeVarargs on an instance method only when it is final or private, which is
    // why this method and the varargs transform are final.
    return (GlideOptions) super.transforms(o);
  }

  @SuppressWarnings("CheckReturnValue")
  @Override
  public GlideOptions transform(Transformation o) {
    return (GlideOptions) super.transform(o);
  }

  @SuppressWarnings({"unchecked", "CheckReturnValue"})
  @SafeVarargs
  @Override
  public final GlideOptions transform(Transformation... o) {
    // The transformations are combined and applied one after another, in argument order.
    return (GlideOptions) super.transform(o);
  }

  @SuppressWarnings("CheckReturnValue")
  @Override
  public <Y> GlideOptions transform(Class<Y> o, Transformation<Y> o2) {
    // Applies the transformation only to resources of class o and leaves other resource types
    // unchanged.
    return (GlideOptions) super.transform(o, o2);
  }

  @SuppressWarnings("CheckReturnValue")
  @Override
  public GlideOptions useAnimationPool(boolean o) {
    // Selects whether animated resources are decoded on Glide's dedicated animation executor.
    return (GlideOptions) super.useAnimationPool(o);
  }

  @SuppressWarnings("CheckReturnValue")
  @Override
  public GlideOptions useUnlimitedSourceGeneratorsPool(boolean o) {
    // Selects the unbounded source executor pool for this request's source loads.
    return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(o);
  }
  // End of the generated subclasses section.
}
