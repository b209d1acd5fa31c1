/*
 * Holds one TransferRepository, fixed at construction, in the final field inner.
 */
package holder;

import app.transfer2.TransferRepository;

public final class ValueHolder {
    public final TransferRepository inner;

    public ValueHolder(TransferRepository transferRepository) {
        this.inner = transferRepository;
    }
}
