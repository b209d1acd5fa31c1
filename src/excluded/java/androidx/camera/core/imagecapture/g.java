/*
 * Consumer that receives a ProcessingNode.InputPacket and hands it, together with the stored node,
 * to one of two static ProcessingNode methods chosen by the selector.
 */
package androidx.camera.core.imagecapture;

import androidx.core.util.Consumer;

public final class g implements Consumer {
    // Selects which call accept() makes.
    public final int c;
    public final ProcessingNode d;

    public g(ProcessingNode processingNode, int i) {
        this.c = i;
        this.d = processingNode;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.c) {
            case 0:
                // The cast runs before the call, so an argument of any other type fails here with
                // ClassCastException.
                ProcessingNode.b(this.d, (ProcessingNode.InputPacket) obj);
                return;
            default:
                ProcessingNode.d(this.d, (ProcessingNode.InputPacket) obj);
                return;
        }
    }
}
