package decode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import gif.GifDrawable;
import gif.GifState;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import report.ReportCallback;
import app.support.PreLoginRepository;
import dagger.hilt.internal.Preconditions;

import com.bumptech.glide.RequestManager;

/**
 * kind 0 wraps any drawable, kind 2 an AnimatedImageDrawable. Every other kind casts to GifDrawable and throws ClassCastException
 * if the drawable is anything else.
 */
public final class DrawableResource implements Resource, Initializable {
    // 0: any drawable, 2: an AnimatedImageDrawable, otherwise a GifDrawable
    public final int kind;
    public final Drawable drawable;

    public DrawableResource(Drawable drawable, int kind) {
        super();
        this.kind = kind;
        // A null drawable fails here at construction instead of on first use.
        Preconditions.checkNotNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    @Override
    public final Class getResourceClass() {
        switch (kind) {
            case 0:
                return this.drawable.getClass();
            // 2: the animated WebP drawable that PreLoginRepository.decodeAnimatedWebp wraps.
            case 2:
                return Drawable.class;
            default:
                return GifDrawable.class;
        }
    }

    @Override
    public final Object get() {
        Drawable drawable = this.drawable;
        // With a ConstantState each caller gets a fresh drawable and no mutable state is shared.
        // Without one the same instance is returned.
        Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState == null) {
            return drawable;
        }
        return constantState.newDrawable();
    }

    @Override
    public final int getSize() {
        switch (kind) {
            case 0:
                Drawable drawable = this.drawable;
                int intrinsicWidth = drawable.getIntrinsicWidth();
                // Byte estimate at 4 bytes per pixel: 100x50 gives 20000. The max keeps the size
                // at least 1 when the intrinsic size is zero or negative.
                return Math.max(1, drawable.getIntrinsicHeight() * intrinsicWidth * 4);
            case 2:
                // Two ARGB_8888 frames of the intrinsic size.
                return this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * 4 * 2;
            default:
                GifState state = (GifState) ((GifDrawable) this.drawable).state.frameLoader;
                ReportCallback loader = state.decoder;
                int byteCount = loader.buffer.limit() + loader.byteData.length;
                // Decoder memory: the int array counts 4 bytes per element, plus the buffer limit,
                // the byte array length and state.size.
                return loader.intData.length * 4 + byteCount + state.size;
        }
    }

    @Override
    public void initialize() {
        switch (kind) {
            // Only kind 1 takes this branch, while getSize and recycle branch on 0. So any kind
            // other than 0 or 1 goes through the instanceof checks here.
            case 1:
                ((GifState) ((GifDrawable) this.drawable).state.frameLoader).currentBitmap.prepareToDraw();
                return;
            default:
                Drawable drawable = this.drawable;
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                } else if (drawable instanceof GifDrawable) {
                    ((GifState) ((GifDrawable) drawable).state.frameLoader).currentBitmap.prepareToDraw();
                }
        }
    }

    @Override
    public final void recycle() {
        // kind 0 has nothing to release.
        switch (kind) {
            case 0:
                break;
            case 2:
                ((android.graphics.drawable.AnimatedImageDrawable) this.drawable).stop();
                ((android.graphics.drawable.AnimatedImageDrawable) this.drawable).clearAnimationCallbacks();
                break;
            default:
                GifDrawable gifDrawable = (GifDrawable) this.drawable;
                // The drawable is stopped and flagged before its bitmaps and arrays are handed
                // back to the pools.
                gifDrawable.stop();
                gifDrawable.isRecycled = true;
                GifState state = (GifState) gifDrawable.state.frameLoader;
                RequestManager requestManager = state.requestManager;
                state.pendingFrames.clear();
                Bitmap bitmap = state.currentBitmap;
                // Nulled after the put, so a repeated recycle call does not return the same bitmap
                // to the pool twice.
                if (bitmap != null) {
                    state.bitmapPool.put(bitmap);
                    state.currentBitmap = null;
                }

                state.isActive = false;
                Target target = state.pendingTarget;
                // Each target is cleared once and then nulled, so a repeated recycle call skips
                // it.
                if (target != null) {
                    requestManager.clear(target);
                    state.pendingTarget = null;
                }

                target = state.nextTarget;
                if (target != null) {
                    requestManager.clear(target);
                    state.nextTarget = null;
                }

                target = state.lastTarget;
                if (target != null) {
                    requestManager.clear(target);
                    state.lastTarget = null;
                }

                ReportCallback loader = state.decoder;
                PreLoginRepository repository = loader.repository;
                loader.currentFrame = null;
                // Arrays go back to the ArrayPool only when the repository has one. Otherwise they
                // are just dropped.
                byte[] bytes = loader.byteData;
                if (bytes != null) {
                    ArrayPool arrayPool = (ArrayPool) repository.store;
                    if (arrayPool != null) {
                        arrayPool.put(bytes);
                    }
                }

                int[] ints = loader.intData;
                if (ints != null) {
                    ArrayPool arrayPool = (ArrayPool) repository.store;
                    if (arrayPool != null) {
                        arrayPool.put(ints);
                    }
                }

                bitmap = loader.workBitmap;
                if (bitmap != null) {
                    ((BitmapPool) repository.payload).put(bitmap);
                }

                loader.workBitmap = null;
                loader.buffer = null;
                loader.lastFrame = null;
                bytes = loader.workBytes;
                if (bytes != null) {
                    ArrayPool arrayPool = (ArrayPool) repository.store;
                    if (arrayPool != null) {
                        arrayPool.put(bytes);
                    }
                }

                // Set last, after every resource has been handed back.
                state.isRecycled = true;
        }
    }
}
