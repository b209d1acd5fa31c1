package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * The RenderScript blur app.task.ActionRunnable kind 4 tries first (its software stack blur, radius 25, is the
 * fallback when RenderScript throws RSRuntimeException): blurs the bitmap in place with the same radius.
 */
public final class MapCapacityUtils {

    private MapCapacityUtils() {
    }

    public static Bitmap blur(Context context, Bitmap bitmap) {
        RenderScript renderScript = null;
        Allocation input = null;
        Allocation output = null;
        ScriptIntrinsicBlur script = null;
        try {
            renderScript = RenderScript.create(context);
            input = Allocation.createFromBitmap(renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE,
                    Allocation.USAGE_SCRIPT);
            output = Allocation.createTyped(renderScript, input.getType());
            script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            script.setInput(input);
            script.setRadius(25f);
            script.forEach(output);
            output.copyTo(bitmap);
        } finally {
            if (renderScript != null) {
                renderScript.destroy();
            }
            if (input != null) {
                input.destroy();
            }
            if (output != null) {
                output.destroy();
            }
            if (script != null) {
                script.destroy();
            }
        }
        return bitmap;
    }
}
