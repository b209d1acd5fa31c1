/*
 * Holds one TaldeTroRepository reference, fixed at construction.
 */
package wrap;

import transfer.deposit.service.TaldeTroRepository;

public final class DepositInquiryClient {
    public final TaldeTroRepository value;

    public DepositInquiryClient(TaldeTroRepository value) {
        super();
        this.value = value;
    }
}
