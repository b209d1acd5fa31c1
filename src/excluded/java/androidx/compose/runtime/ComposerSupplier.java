/*
 * Zero-argument supplier whose fixed kind picks the call made on the stored receiver. Kinds 0 and
 * 1 cast it to ComposerImpl for ComposerImpl.d or ComposerImpl.b, and any other kind casts it to
 * Recomposer for Recomposer.d.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public final class ComposerSupplier implements Function0 {

    public final int kind;
    public final Object receiver;

    /**
     * Receiver comes before kind, and a receiver of the wrong class fails only when invoke runs.
     */
    public ComposerSupplier(Object obj, int n) {
        this.kind = n;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                return ComposerImpl.d((ComposerImpl) receiver);
            }
            case 1 -> {
                return ComposerImpl.b((ComposerImpl) receiver);
            }
            default -> {
                return Recomposer.d((Recomposer) receiver);
            }
        }
    }
}
