/*
 * Gson model listing the banks the Belnotix settings call reports as supported, as plain strings.
 */
package mobile.banking.rest.entity.sayyad;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Server settings for Belnotix services, listing the supported banks.
 */
public class BelnotixGetSettingResponseModel extends  BaseBelnotixResponseModel{

    /**
     * Starts as an empty list, so the getter returns empty rather than null when the key is
     * absent.
     */
    @SerializedName("supportedBanks")
    public ArrayList<String> supportedBanks = new ArrayList<>();

    public  ArrayList<String> getSupportedBanks() {
        return supportedBanks;
    }

    public void setSupportedBanks(ArrayList<String> supportedBanks) {
        this.supportedBanks = supportedBanks;
    }
}
