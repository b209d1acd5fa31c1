/*
 * Stateless drawable helpers. layerDrawables centers one drawable over another and shrinks the top
 * layer to fit inside the bottom one. tintDrawable applies a tint list to a wrapped, mutated copy.
 * withCheckedState makes sure a state array holds the value 16842912. toColorStateList reads a
 * color list from plain color drawables. setOutlinePath picks an outline call according to the API
 * level.
 */
package ui.drawable;

import android.content.res.ColorStateList;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.view.Gravity;

import androidx.core.graphics.drawable.DrawableCompat;

import java.util.Arrays;

public abstract class DrawableUtils {
    public static Drawable layerDrawables(Drawable drawable1, Drawable drawable2, int W, int H) {
        // When one drawable is null, the other is returned as it is and no layer is built.
        if (drawable1 == null) {
            return drawable2;
        } else if (drawable2 == null) {
            return drawable1;
        } else {
            // A size of -1 means "use the intrinsic size": the top drawable's size first, then the
            // bottom one's if that is also -1.
            if (W == -1) {
                W = drawable2.getIntrinsicWidth();
                if (W == -1) {
                    W = drawable1.getIntrinsicWidth();
                }
            }
            if (H == -1) {
                H = drawable2.getIntrinsicHeight();
                if (H == -1) {
                    H = drawable1.getIntrinsicHeight();
                }
            }
            // Example: bottom 24x24, top 48x32. The ratio is 1.5, which is at least the bottom's
            // 1.0, so W becomes 24 and H becomes 16, and the ratio is kept.
            if (W > drawable1.getIntrinsicWidth() || H > drawable1.getIntrinsicHeight()) {
                // shrink the top layer to fit inside the bottom one, keeping its aspect ratio
                float ratio = ((float) W) / H;
                if (ratio >= ((float) drawable1.getIntrinsicWidth()) / drawable1.getIntrinsicHeight()) {
                    W = drawable1.getIntrinsicWidth();
                    H = (int) (W / ratio);
                } else {
                    H = drawable1.getIntrinsicHeight();
                    W = (int) (H * ratio);
                }
            }
            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{drawable1, drawable2});
            // Layer 1 is drawable2, sized W by H and centered over drawable1, which fills the
            // bounds.
            layerDrawable.setLayerSize(1, W, H);
            layerDrawable.setLayerGravity(1, Gravity.CENTER);
            return layerDrawable;
        }
    }

    public static Drawable tintDrawable(Drawable drawable, ColorStateList colorStateList, PorterDuff.Mode mode) {
        if (drawable == null) {
            return null;
        }
        if (colorStateList != null) {
            // mutate gives the wrapper its own state, so the tint does not reach other drawables
            // that share the same constant state.
            Drawable wrappedDrawable = DrawableCompat.wrap(drawable).mutate();
            DrawableCompat.setTintList(wrappedDrawable, colorStateList);
            if (mode != null) {
                DrawableCompat.setTintMode(wrappedDrawable, mode);
            }
            return wrappedDrawable;
        }
        // With no tint list, the original drawable is returned untouched and the mode is ignored.
        return drawable;
    }

    /**
     * Never changes the input. Example: {5} becomes {5, 16842912}, {5, 0, 0} becomes {5, 16842912,
     * 0}, and an array that already holds 16842912 comes back as the same array.
     */
    public static int[] withCheckedState(int[] iArr) {
        for (int i = 0; i < iArr.length; i++) {
            int i2 = iArr[i];
            if (i2 == 16842912) {
                return iArr;
            }
            // The first zero slot is reused instead of growing the array, and any entries after it
            // are left as they are.
            if (i2 == 0) {
                int[] iArr2 = iArr.clone();
                iArr2[i] = 16842912;
                return iArr2;
            }
        }
        int[] copyOf = Arrays.copyOf(iArr, iArr.length + 1);
        copyOf[iArr.length] = 16842912;
        return copyOf;
    }

    public static ColorStateList toColorStateList(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
        }
        // ColorStateListDrawable exists only from API 29. Any other drawable type returns null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && (drawable instanceof ColorStateListDrawable)) {
            return ((ColorStateListDrawable) drawable).getColorStateList();
        }
        return null;
    }

    /**
     * Sets the path of the outline in a way that suits the running API level.
     *
     * @param outline outline to update
     * @param path    path to set on the outline
     */
    public static void setOutlinePath(Outline outline, Path path) {
        // API 30 and up use OutlineApi30.setPath; API 29 goes through OutlineApi29 with the
        // exception handled below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            OutlineApi30.setPath(outline, path);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                OutlineApi29.setConvexPath(outline, path);
            } catch (IllegalArgumentException e) {
                // a path that cannot be set is ignored
            }
        } else {
            // before API 29 only convex paths are set
            if (path.isConvex()) {
                OutlineApi29.setConvexPath(outline, path);
            }
        }
    }
}
