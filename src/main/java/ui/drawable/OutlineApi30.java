/*
 * Wraps Outline.setPath in its own DoNotInline class; DrawableUtils calls it only on API 30 and
 * up.
 */
package ui.drawable;

import android.graphics.Outline;
import android.graphics.Path;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;

public abstract class OutlineApi30 {
    @DoNotInline
    public static void setPath(@NonNull Outline outline, @NonNull Path path) {
        outline.setPath(path);
    }
}
