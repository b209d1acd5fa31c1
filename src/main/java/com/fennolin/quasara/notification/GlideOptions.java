package com.fennolin.quasara.notification;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Priority;

import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;

import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import com.bumptech.glide.load.resource.gif.GifOptions;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.util.Preconditions;

/**
 * Contains commonly used options extending {@link RequestOptions}.
 */
@SuppressWarnings({"deprecation", "CheckResult", "unused"})
public final class GlideOptions extends RequestOptions implements Cloneable {
    // These six fields cache shared, locked instances built on first use by the static factories
    // below; the null check and assignment are not synchronized, so two threads may each build
    // one, and the later write wins.
    private static GlideOptions fitCenterCache;
    private static GlideOptions centerInsideCache;
    private static GlideOptions centerCropCache;
    private static GlideOptions circleCropCache;
    private static GlideOptions noAnimationCache;
    private static GlideOptions noTransformationCache;

    /**
     * Returns a new instance that is a clone of this one.
     *
     * @see RequestOptions#clone()
     */
    @Override
    @CheckResult
    public GlideOptions clone() {
        // The cast holds because Object.clone keeps the runtime class, so cloning a GlideOptions
        // yields a GlideOptions.
        return (GlideOptions) super.clone();
    }

    /**
     * Clones this instance and then locks and returns the clone.
     *
     * @see RequestOptions#autoClone()
     * @see RequestOptions#lock()
     */
    @NonNull
    @Override
    public GlideOptions autoClone() {
        // The returned clone is locked but sets the auto-clone flag, so calling a mutator on it
        // yields a fresh modified copy instead of throwing.
        return (GlideOptions) super.autoClone();
    }

    /**
     * @see RequestOptions#sizeMultiplier(float)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * @see RequestOptions#useUnlimitedSourceGeneratorsPool(boolean)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    /**
     * @see RequestOptions#useAnimationPool(boolean)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideOptions useAnimationPool(boolean flag) {
        return (GlideOptions) super.useAnimationPool(flag);
    }

    /**
     * @see RequestOptions#onlyRetrieveFromCache(boolean)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideOptions onlyRetrieveFromCache(boolean flag) {
        return (GlideOptions) super.onlyRetrieveFromCache(flag);
    }

    /**
     * @see RequestOptions#dontTransform()
     */
    @NonNull
    @CheckResult
    @Override
    public GlideOptions dontTransform() {
        return (GlideOptions) super.dontTransform();
    }

    /**
     * @see RequestOptions#lock()
     */
    @NonNull
    @Override
    public GlideOptions lock() {
        // Returns this rather than a copy so callers keep the GlideOptions type; after locking,
        // mutators called on this instance throw unless auto-clone is set.
        super.lock();
        return this;
    }

    /**
     * @see RequestOptions#signature(Key)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideOptions signature(@NonNull Key signature) {
        return (GlideOptions) super.signature(signature);
    }

    /**
     * @see RequestOptions#apply(BaseRequestOptions)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
        return (GlideOptions) super.apply(options);
    }

    /**
     * @see RequestOptions#timeout(int)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideOptions timeout(@IntRange(from = 0) int timeoutMs) {
        // Goes straight to the option map instead of the superclass method, so the value passes
        // through this class's set override; zero is accepted by the range annotation.
        return (GlideOptions) set(HttpGlideUrlLoader.TIMEOUT, timeoutMs);
    }

    /**
     * @see RequestOptions#optionalTransform(Transformation)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) super.optionalTransform(transformation);
    }

    /**
     * @see RequestOptions#optionalTransform(Class, Transformation)
     */
    @NonNull
    @CheckResult
    @Override
    public <T> GlideOptions optionalTransform(
            @NonNull Class<T> resourceClass, @NonNull Transformation<T> transformation) {
        return (GlideOptions) super.optionalTransform(resourceClass, transformation);
    }

    /**
     * @see RequestOptions#transform(Transformation)
     */
    @NonNull
    @Override
    @CheckResult
    public GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) super.transform(transformation);
    }

    /**
     * @see RequestOptions#transform(Class, Transformation)
     */
    @NonNull
    @Override
    @CheckResult
    public <T> GlideOptions transform(@NonNull Class<T> resourceClass, @NonNull Transformation<T> transformation) {
        return (GlideOptions) super.transform(resourceClass, transformation);
    }

    /**
     * @see RequestOptions#transform(Transformation[])
     */
    @SafeVarargs
    @NonNull
    @CheckResult
    @Override
    public final GlideOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        // Two or more transformations are wrapped in one MultiTransformation and applied in array
        // order; one is applied directly, and an empty array changes nothing.
        return (GlideOptions) super.transform(transformations);
    }

    /**
     * @see RequestOptions#transforms(Transformation[])
     */
    @SafeVarargs
    @Deprecated
    @NonNull
    @CheckResult
    @Override
    public final GlideOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        // Unlike transform, this always wraps in a MultiTransformation, even for zero or one
        // element.
        return (GlideOptions) super.transforms(transformations);
    }

    /**
     * @see RequestOptions#disallowHardwareConfig()
     */
    @NonNull
    @CheckResult
    @Override
    public GlideOptions disallowHardwareConfig() {
        // Setting this option to false keeps the downsampler from choosing a hardware bitmap
        // configuration.
        return (GlideOptions) set(Downsampler.ALLOW_HARDWARE_CONFIG, false);
    }

    /**
     * @see RequestOptions#dontAnimate()
     */
    @NonNull
    @CheckResult
    @Override
    public GlideOptions dontAnimate() {
        // Sets a flag read by the GIF decoding path to turn off animation.
        return (GlideOptions) set(GifOptions.DISABLE_ANIMATION, true);
    }

    /**
     * @see RequestOptions#encodeFormat(Bitmap.CompressFormat)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        // A null format fails here with the given message before anything is stored.
        return (GlideOptions) set(BitmapEncoder.COMPRESSION_FORMAT,
                Preconditions.checkNotNull(format, "Argument must not be null"));
    }

    /**
     * @see RequestOptions#encodeQuality(int)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        return (GlideOptions) set(BitmapEncoder.COMPRESSION_QUALITY, quality);
    }

    /**
     * @see RequestOptions#format(DecodeFormat)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideOptions format(@NonNull DecodeFormat format) {
        // The same decode format is written to both the bitmap downsampler and the GIF decoder, so
        // both resource kinds decode alike.
        Preconditions.checkNotNull(format);
        return (GlideOptions) set(Downsampler.DECODE_FORMAT, format).set(GifOptions.DECODE_FORMAT, format);
    }

    /**
     * @see RequestOptions#frame(long)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideOptions frame(@IntRange(from = 0) long frameTimeMicros) {
        // The frame time is in microseconds.
        return (GlideOptions) set(VideoDecoder.TARGET_FRAME, frameTimeMicros);
    }

    /**
     * @see RequestOptions#downsample(DownsampleStrategy)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    /**
     * @see RequestOptions#decode(Class)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideOptions decode(@NonNull Class<?> resourceClass) {
        return (GlideOptions) super.decode(resourceClass);
    }

    /**
     * @see RequestOptions#centerCrop()
     */
    @NonNull
    @CheckResult
    @Override
    public GlideOptions centerCrop() {
        // Pairs the CENTER_OUTSIDE downsampling strategy with the CenterCrop transformation, so
        // the decoded size suits the crop that follows.
        return (GlideOptions) super.centerCrop();
    }

    /**
     * @see RequestOptions#optionalCenterCrop()
     */
    @NonNull
    @CheckResult
    @Override
    public GlideOptions optionalCenterCrop() {
        return (GlideOptions) super.optionalCenterCrop();
    }

    /**
     * @see RequestOptions#fitCenter()
     */
    @NonNull
    @CheckResult
    @Override
    public GlideOptions fitCenter() {
        // The final true makes this a required transformation; a scale-only transform differs from
        // centerCrop in that it can be dropped when scaling alone already fits the target.
        return (GlideOptions) super.fitCenter();
    }

    /**
     * @see RequestOptions#optionalFitCenter()
     */
    @NonNull
    @CheckResult
    @Override
    public GlideOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    /**
     * @see RequestOptions#centerInside()
     */
    @NonNull
    @CheckResult
    @Override
    public GlideOptions centerInside() {
        return (GlideOptions) super.centerInside();
    }

    /**
     * @see RequestOptions#optionalCenterInside()
     */
    @NonNull
    @CheckResult
    @Override
    public GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    /**
     * @see RequestOptions#circleCrop()
     */
    @NonNull
    @CheckResult
    @Override
    public GlideOptions circleCrop() {
        // Required circle crop downsamples with CENTER_INSIDE, while optionalCircleCrop below uses
        // CENTER_OUTSIDE; changing one does not change the other.
        return (GlideOptions) super.circleCrop();
    }

    /**
     * @see RequestOptions#optionalCircleCrop()
     */
    @NonNull
    @CheckResult
    @Override
    public GlideOptions optionalCircleCrop() {
        return (GlideOptions) super.optionalCircleCrop();
    }

    /**
     * @see RequestOptions#override(int, int)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideOptions override(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    /**
     * @see RequestOptions#override(int)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideOptions override(int size) {
        // Square override, so override(100) is the same as override(100, 100).
        return (GlideOptions) override(size, size);
    }

    /**
     * @see RequestOptions#placeholder(Drawable)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideOptions placeholder(@Nullable Drawable drawable) {
        return (GlideOptions) super.placeholder(drawable);
    }

    /**
     * @see RequestOptions#placeholder(int)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideOptions placeholder(@DrawableRes int resourceId) {
        return (GlideOptions) super.placeholder(resourceId);
    }

    /**
     * @see RequestOptions#fallback(Drawable)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideOptions fallback(@Nullable Drawable drawable) {
        return (GlideOptions) super.fallback(drawable);
    }

    /**
     * @see RequestOptions#fallback(int)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideOptions fallback(@DrawableRes int resourceId) {
        return (GlideOptions) super.fallback(resourceId);
    }

    /**
     * @see RequestOptions#error(Drawable)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideOptions error(@Nullable Drawable drawable) {
        return (GlideOptions) super.error(drawable);
    }

    /**
     * @see RequestOptions#error(int)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideOptions error(@DrawableRes int resourceId) {
        return (GlideOptions) super.error(resourceId);
    }

    /**
     * @see RequestOptions#theme(android.content.res.Resources.Theme)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideOptions theme(@Nullable Resources.Theme theme) {
        return (GlideOptions) super.theme(theme);
    }

    /**
     * @see RequestOptions#skipMemoryCache(boolean)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideOptions skipMemoryCache(boolean skip) {
        return (GlideOptions) super.skipMemoryCache(skip);
    }

    /**
     * @see RequestOptions#priority(Priority)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideOptions priority(@NonNull Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    /**
     * @see RequestOptions#set(Option, Object)
     */
    @NonNull
    @CheckResult
    @Override
    public <T> GlideOptions set(@NonNull Option<T> option, @NonNull T value) {
        return (GlideOptions) super.set(option, value);
    }

    /**
     * @see RequestOptions#diskCacheStrategy(DiskCacheStrategy)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    /**
     * Returns a shared, locked {@link GlideOptions} object with
     * {@link #fitCenter()} called on it.
     */
    @NonNull
    @CheckResult
    public static GlideOptions fitCenterTransform() {
        if (fitCenterCache == null) {
            // autoClone locks the cached instance, so callers that modify it get a copy and the
            // shared one stays unchanged.
            fitCenterCache = new GlideOptions().fitCenter().autoClone();
        }

        return fitCenterCache;
    }

    /**
     * Returns a shared, locked {@link GlideOptions} object with
     * {@link #centerInside()} called on it.
     */
    @NonNull
    @CheckResult
    public static GlideOptions centerInsideTransform() {
        if (centerInsideCache == null) {
            centerInsideCache = new GlideOptions().centerInside().autoClone();
        }
        return centerInsideCache;
    }

    /**
     * Returns a shared, locked {@link GlideOptions} object with
     * {@link #centerCrop()} called on it.
     */
    @NonNull
    @CheckResult
    public static GlideOptions centerCropTransform() {
        if (centerCropCache == null) {
            centerCropCache = new GlideOptions().centerCrop().autoClone();
        }

        return centerCropCache;
    }

    /**
     * Returns a shared, locked {@link GlideOptions} object with
     * {@link #circleCrop()} called on it.
     */
    @NonNull
    @CheckResult
    public static GlideOptions circleCropTransform() {
        if (circleCropCache == null) {
            circleCropCache = new GlideOptions().circleCrop().autoClone();
        }
        return circleCropCache;
    }

    /**
     * Returns a {@link GlideOptions} object with
     * {@link #transform(Transformation)} called on it with the given parameters.
     */
    @NonNull
    @CheckResult
    public static GlideOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation) {
        // Unlike the cached factories, this builds a new unlocked instance on every call.
        return new GlideOptions().transform(transformation);
    }

    /**
     * Returns a shared, locked {@link GlideOptions} object with
     * {@link #dontAnimate()} called on it.
     */
    @NonNull
    @CheckResult
    public static GlideOptions noAnimation() {
        if (noAnimationCache == null) {
            noAnimationCache = new GlideOptions().dontAnimate().autoClone();
        }
        return noAnimationCache;
    }

    /**
     * Returns a shared, locked {@link GlideOptions} object with {@link #dontTransform()} called
     * on it.
     */
    @NonNull
    @CheckResult
    public static GlideOptions noTransformation() {
        if (noTransformationCache == null) {
            noTransformationCache = new GlideOptions().dontTransform().autoClone();
        }
        return noTransformationCache;
    }

    /**
     * Returns a {@link GlideOptions} object with
     * {@link #set(Option, Object)}
     * called on it with the given parameters.
     */
    @NonNull
    @CheckResult
    public static <T> GlideOptions option(@NonNull Option<T> option, @NonNull T value) {
        return new GlideOptions().set(option, value);
    }

    /**
     * Returns a {@link GlideOptions} object with
     * {@link #decode(Class)}
     * called on it with the given parameters.
     */
    @NonNull
    @CheckResult
    public static GlideOptions decodeTypeOf(@NonNull Class<?> clazz) {
        return new GlideOptions().decode(clazz);
    }

    /**
     * Returns a {@link GlideOptions} object with
     * {@link #diskCacheStrategy(DiskCacheStrategy)}
     * called on it with the given parameters.
     */
    @NonNull
    @CheckResult
    public static GlideOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy strategy) {
        return new GlideOptions().diskCacheStrategy(strategy);
    }

    /**
     * Returns a {@link GlideOptions} object with
     * {@link #priority(Priority)}
     * called on it with the given parameters.
     */
    @NonNull
    @CheckResult
    public static GlideOptions priorityOf(@NonNull Priority priority) {
        return new GlideOptions().priority(priority);
    }

    /**
     * Returns a {@link GlideOptions} object with
     * {@link #placeholder(Drawable)}
     * called on it with the given parameters.
     */
    @NonNull
    @CheckResult
    public static GlideOptions placeholderOf(@Nullable Drawable drawable) {
        return new GlideOptions().placeholder(drawable);
    }

    /**
     * Returns a {@link GlideOptions} object with
     * {@link #placeholder(int)}
     * called on it with the given parameters.
     */
    @NonNull
    @CheckResult
    public static GlideOptions placeholderOf(@DrawableRes int id) {
        return new GlideOptions().placeholder(id);
    }

    /**
     * Returns a {@link GlideOptions} object with
     * {@link #error(Drawable)}
     * called on it with the given parameters.
     */
    @NonNull
    @CheckResult
    public static GlideOptions errorOf(@Nullable Drawable drawable) {
        return new GlideOptions().error(drawable);
    }

    // Returns a new GlideOptions with error(int) called on it with the given resource id.
    @NonNull
    @CheckResult
    public static GlideOptions errorOf(@DrawableRes int id) {
        return new GlideOptions().error(id);
    }

    /**
     * Returns a {@link GlideOptions} object with
     * {@link #override(int, int)}
     * called on it with the given parameters.
     */
    @NonNull
    @CheckResult
    public static GlideOptions overrideOf(int width, int height) {
        return new GlideOptions().override(width, height);
    }

    /**
     * Returns a {@link GlideOptions} object with
     * {@link #override(int)}
     * called on it with the given parameters.
     */
    @NonNull
    @CheckResult
    public static GlideOptions overrideOf(int size) {
        return new GlideOptions().override(size);
    }

    /**
     * Returns a {@link GlideOptions} object with
     * {@link #signature(Key)}
     * called on it with the given parameters.
     */
    @NonNull
    @CheckResult
    public static GlideOptions signatureOf(@NonNull Key signature) {
        return new GlideOptions().signature(signature);
    }

    /**
     * @see #frame(long)
     */
    @NonNull
    @CheckResult
    public static GlideOptions frameOf(@IntRange(from = 0) long value) {
        return new GlideOptions().frame(value);
    }

    /**
     * @see #downsample(DownsampleStrategy)
     */
    @NonNull
    @CheckResult
    public static GlideOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
        return new GlideOptions().downsample(strategy);
    }

    /**
     * @see #format(DecodeFormat)
     */
    @NonNull
    @CheckResult
    public static GlideOptions formatOf(@NonNull DecodeFormat format) {
        return new GlideOptions().format(format);
    }

    /**
     * @see #sizeMultiplier(float)
     */
    @NonNull
    @CheckResult
    public static GlideOptions sizeMultiplierOf(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return new GlideOptions().sizeMultiplier(sizeMultiplier);
    }

    /**
     * @see #timeout(int)
     */
    @NonNull
    @CheckResult
    public static GlideOptions timeoutOf(@IntRange(from = 0) int value) {
        return new GlideOptions().timeout(value);
    }

    /**
     * Returns a {@link GlideOptions} object with
     * {@link #skipMemoryCache(boolean)}
     * called on it with the given parameters.
     */
    @NonNull
    @CheckResult
    public static GlideOptions skipMemoryCacheOf(boolean skip) {
        return new GlideOptions().skipMemoryCache(skip);
    }

    /**
     * Returns a {@link GlideOptions} object with
     * {@link #encodeFormat(Bitmap.CompressFormat)}
     * called on it with the given parameters.
     */
    @NonNull
    @CheckResult
    public static GlideOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
        return new GlideOptions().encodeFormat(format);
    }

    /**
     * Returns a {@link GlideOptions} object with
     * {@link #encodeQuality(int)}
     * called on it with the given parameters.
     */
    @NonNull
    @CheckResult
    public static GlideOptions encodeQualityOf(@IntRange(from = 0L, to = 100L) int quality) {
        return new GlideOptions().encodeQuality(quality);
    }
}
