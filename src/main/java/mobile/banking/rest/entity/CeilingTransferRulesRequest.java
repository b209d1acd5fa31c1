/*
 * Request that wraps a list of transfer-rule entries under "transferRules", next to the fields
 * inherited from UserInfo. The list is null until set, and Gson then leaves the key out.
 */
package mobile.banking.rest.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CeilingTransferRulesRequest extends UserInfo {
    @SerializedName("transferRules")
    private ArrayList<CeilingTransferRulesRequestModel> transferRules;

    public ArrayList<CeilingTransferRulesRequestModel> getTransferRules() {
        return this.transferRules;
    }

    public void setTransferRules(ArrayList<CeilingTransferRulesRequestModel> transferRules) {
        this.transferRules = transferRules;
    }
}
