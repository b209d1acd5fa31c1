package mobile.banking.rest.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One key/value row of a bill number generator (special organization) payment: the key is the
 * row's field tag, the value what the user typed. Stored as JSON in BillPaymentEntity.itemsData.
 */
public class BillNumberGeneratorKeyValuesModel {

    @SerializedName("key")
    private String key;

    @SerializedName("value")
    private String value;

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
