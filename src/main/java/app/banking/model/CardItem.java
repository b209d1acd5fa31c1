/*
 * Gson-mapped deposit entry that holds a deposit number and a name in two languages, each under a
 * JSON key that matches its field name.
 */
package app.banking.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CardItem implements Serializable {
    /**
     * The fields are private, so Gson fills them by reflection under these keys, and a key missing
     * from the JSON leaves its field null.
     */
    @SerializedName("DepositNumber")
    private String DepositNumber;

    @SerializedName("EnName")
    private String EnName;

    @SerializedName("Name")
    private String Name;

    public CardItem() {
    }

    public final String getDepositNumber() {
        return this.DepositNumber;
    }

    public final String getName() {
        return this.Name;
    }

    public final void setDepositNumber(String str) {
        this.DepositNumber = str;
    }

    public final void setEnName(String str) {
        this.EnName = str;
    }

    public final void setName(String str) {
        this.Name = str;
    }

    public CardItem(int i) {
    }
}
