package decode;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import dagger.hilt.internal.Preconditions;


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
                // Decoder memory: the frame loader's buffers and the current frame, as Glide counts them.
                return ((GifDrawable) this.drawable).getSize();
        }
    }

    @Override
    public void initialize() {
        switch (kind) {
            // Only kind 1 takes this branch, while getSize and recycle branch on 0. So any kind
            // other than 0 or 1 goes through the instanceof checks here.
            case 1:
                ((GifDrawable) this.drawable).getFirstFrame().prepareToDraw();
                return;
            default:
                Drawable drawable = this.drawable;
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                } else if (drawable instanceof GifDrawable) {
                    ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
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
                // The drawable is stopped before its bitmaps and arrays are handed back.
                gifDrawable.stop();
                // Glide's recycle flags the drawable and hands the frame loader's bitmaps, targets and
                // decoder arrays back to their pools.
                gifDrawable.recycle();
        }
    }
}
