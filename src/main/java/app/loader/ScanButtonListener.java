package app.loader;

import android.content.Context;

/**
 * The image-loader role that ContextFactory.createLoader hands out (written from that one use): it keeps the context
 * and the kind it is given.
 */
public final class ScanButtonListener {
    public final Context context;
    public final int kind;

    public ScanButtonListener(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
