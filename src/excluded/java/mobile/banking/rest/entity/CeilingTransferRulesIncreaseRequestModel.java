package mobile.banking.rest.entity;

import d5.b_2;

/**
 * Adds the unlimited flag to a single transfer rule.
 */
public class CeilingTransferRulesIncreaseRequestModel extends CeilingTransferRulesRequestModel {
    @b_2("unlimited")
    private boolean unlimited;

    public boolean isUnlimited() {
        return this.unlimited;
    }

    public void setUnlimited(boolean unlimited) {
        this.unlimited = unlimited;
    }
}
