/*
 * Transfer-rule request entry extended with an unlimited flag. The flag is written under
 * "unlimited" and is false unless set.
 */
package mobile.banking.rest.entity;

import com.google.gson.annotations.SerializedName;

public class CeilingTransferRulesIncreaseRequestModel extends CeilingTransferRulesRequestModel {
    @SerializedName("unlimited")
    private boolean unlimited;

    public boolean isUnlimited() {
        return this.unlimited;
    }

    public void setUnlimited(boolean unlimited) {
        this.unlimited = unlimited;
    }
}
