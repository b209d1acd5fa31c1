/*
 * Holds one TransferRepository reference, fixed at construction.
 */
package wrap;

import app.transfer2.TransferRepository;

public final class ScheduledDepositClient {
    public final TransferRepository flow;

    public ScheduledDepositClient(TransferRepository flow) {
        super();
        this.flow = flow;
    }
}
