/*
 * A labeled BillPaymentType option; source and label are fixed at construction, and the enabled
 * flag can change later.
 */
package app.banking.model;

import banking.auth.BillPaymentType;

public final class FingerprintItem {
    public final BillPaymentType source;
    public final String label;
    public boolean enabled;

    public FingerprintItem(BillPaymentType source, String label, boolean enabled) {
        this.source = source;
        this.label = label;
        this.enabled = enabled;
    }
}
