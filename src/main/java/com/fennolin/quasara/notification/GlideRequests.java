/*
 * Narrows a Glide RequestManager so that each request builder it returns is typed as GlideRequest
 * and its stored default options are GlideOptions. Every typed load overload goes through
 * asDrawable, which goes through as(Class), so one constructor call builds those requests.
 * Default-option setters go through setRequestOptions, which converts plain RequestOptions into
 * GlideOptions, and the configuration methods return this so calls can be chained.
 */
package com.fennolin.quasara.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.File;
import java.net.URL;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

@SuppressWarnings({"deprecation", "unused", "CheckResult", "unchecked"})
public class GlideRequests extends RequestManager {

    public GlideRequests(
            @NonNull Glide glide,
            @NonNull Lifecycle lifecycle,
            @NonNull RequestManagerTreeNode treeNode,
            @NonNull Context context) {
        // Passes every argument straight to RequestManager; this class adds no state of its own.
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @CheckResult
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // The point where request builders of this class are made; the casts in asBitmap, asGif
        // and downloadOnly hold only while the inherited methods build their requests through this
        // override.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> asDrawable() {
        // Routing through as rather than super.asDrawable keeps every Drawable load on the
        // constructor above.
        return (GlideRequest<Drawable>) as(Drawable.class);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<File> asFile() {
        // File requests skip the memory cache; apply merges those options into the new request and
        // returns it, so the cast keeps the GlideRequest type.
        return (GlideRequest<File>) this.as(File.class).apply(RequestOptions.skipMemoryCacheOf(true));
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<File> download(@Nullable Object model) {
        // Builds the download-only File request first and then sets the model on it, so the
        // returned request carries the options that downloadOnly applies.
        return (GlideRequest<File>) downloadOnly().load(model);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> downloadOnly() {
        return (GlideRequest<File>) super.downloadOnly();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        // In-memory Bitmap and Drawable models still produce a Drawable request, so callers get
        // one result type for every load overload.
        return (GlideRequest<Drawable>) asDrawable().load(bitmap);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequest<Drawable>) asDrawable().load(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable String string) {
        return (GlideRequest<Drawable>) asDrawable().load(string);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) asDrawable().load(uri);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable File file) {
        return (GlideRequest<Drawable>) asDrawable().load(file);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@DrawableRes @RawRes @Nullable Integer resourceId) {
        return (GlideRequest<Drawable>) asDrawable().load(resourceId);
    }

    @Deprecated
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable URL url) {
        return (GlideRequest<Drawable>) asDrawable().load(url);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable byte[] model) {
        return (GlideRequest<Drawable>) asDrawable().load(model);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable Object model) {
        // Catch-all overload for model types without a dedicated overload above; the model is
        // passed on unchanged.
        return (GlideRequest<Drawable>) asDrawable().load(model);
    }

    @NonNull
    @Override
    public GlideRequests addDefaultRequestListener(RequestListener<Object> listener) {
        super.addDefaultRequestListener(listener);
        return this;
    }

    @NonNull
    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        super.applyDefaultRequestOptions(requestOptions);
        return this;
    }

    @Override
    public void setRequestOptions(@NonNull RequestOptions requestOptions) {
        // Stored options must be GlideOptions; a plain RequestOptions is copied into a fresh
        // GlideOptions by apply, so RequestOptions.skipMemoryCacheOf(true) is stored as a
        // GlideOptions with skip memory cache set.
        if (requestOptions instanceof GlideOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new GlideOptions().apply(requestOptions));
        }
    }

    @NonNull
    @Override
    public GlideRequests setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        // Java monitors are reentrant, so the second lock on this succeeds at once on the same
        // thread; setRequestOptions runs while holding the monitor that applyDefaultRequestOptions
        // also synchronizes on.
        synchronized (this) {
            synchronized (this) {
                setRequestOptions(requestOptions);
            }
        }
        return this;
    }
}
