package app.zaltano.provisioning;

import app.deposit.transfer.TaldeTroRepository;

/**
 * Holds a TaldeTroRepository reference for later access.
 */
public final class SourceHolder {
    public final TaldeTroRepository source;

    public SourceHolder(TaldeTroRepository source) {
        this.source = source;
    }
}
