package app.zaltano.provisioning;

import app.deposit.transfer.TaldeTroRepository;

/**
 * Wraps a TaldeTroRepository reference for later access.
 */
public final class SourceWrapper {
    public final TaldeTroRepository source;

    public SourceWrapper(TaldeTroRepository source) {
        this.source = source;
    }
}
