/*
 * Consumer that applies a stored int to a builder it receives, through one of three
 * Recorder.Builder helpers chosen by a type code.
 */
package androidx.camera.video;

import androidx.core.util.Consumer;

public final class i implements Consumer {
    public final int c;
    public final int d;

    /**
     * The value comes before the code; code 1 expects an AudioSpec.Builder, while 0 and every
     * other code expect a VideoSpec.Builder.
     */
    public i(int value, int type) {
        this.c = type;
        this.d = value;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        switch (this.c) {
            case 0:
                Recorder.Builder.c(this.d, (VideoSpec.Builder) obj);
                return;
            case 1:
                Recorder.Builder.b(this.d, (AudioSpec.Builder) obj);
                return;
            default:
                Recorder.Builder.d(this.d, (VideoSpec.Builder) obj);
                return;
        }
    }
}
