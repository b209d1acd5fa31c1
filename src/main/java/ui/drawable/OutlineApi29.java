/*
 * Wraps Outline.setConvexPath in its own class marked DoNotInline, and DrawableUtils calls it
 * below API 30.
 */
package ui.drawable;

import android.graphics.Outline;
import android.graphics.Path;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;

public abstract class OutlineApi29 {
    @DoNotInline
    public static void setConvexPath(@NonNull Outline outline, @NonNull Path path) {
        outline.setConvexPath(path);
    }
}
