/*
 * Defers one of two static ProcessingNode calls that take the same node and input packet: selector
 * 0 picks ProcessingNode.e, and any other value picks ProcessingNode.h.
 */
package androidx.camera.core.imagecapture;

public final class f implements Runnable {
    // Selects which call run() makes.
    public final int c;
    public final ProcessingNode d;
    public final ProcessingNode.InputPacket q;

    /**
     * Neither reference is checked for null here, so a null only shows up when run() passes it on.
     */
    public f(ProcessingNode processingNode, ProcessingNode.InputPacket inputPacket, int i) {
        this.c = i;
        this.d = processingNode;
        this.q = inputPacket;
    }

    @Override
    public final void run() {
        switch (this.c) {
            case 0:
                ProcessingNode.e(this.d, this.q);
                return;
            default:
                ProcessingNode.h(this.d, this.q);
                return;
        }
    }
}
