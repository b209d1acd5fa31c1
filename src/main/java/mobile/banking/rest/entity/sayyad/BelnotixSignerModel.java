/*
 * Serializable pair of a signer's id code and its title, both mapped to JSON keys of the same
 * names.
 */
package mobile.banking.rest.entity.sayyad;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BelnotixSignerModel implements Serializable {

    @SerializedName("idCode")
    private String idCode;
    @SerializedName("idTitle")
    private String idTitle;

    public String getIdCode() {
        return idCode;
    }

    public String getIdTitle() {
        return idTitle;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public void setIdTitle(String idTitle) {
        this.idTitle = idTitle;
    }
}
