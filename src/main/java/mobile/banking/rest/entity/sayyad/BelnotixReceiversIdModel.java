package mobile.banking.rest.entity.sayyad;

import com.google.gson.annotations.SerializedName;

/**
 * One receiver of a Belnotix cheque by identification: its id type (the Belnotix type code) and id
 * code, sent in BelnotixReceiversChequeRequestModel's receiversId.
 */
public class BelnotixReceiversIdModel {

    @SerializedName("idType")
    private String idType;
    @SerializedName("idCode")
    private String idCode;

    public BelnotixReceiversIdModel() {
    }

    public BelnotixReceiversIdModel(String idType, String idCode) {
        this.idType = idType;
        this.idCode = idCode;
    }

    public String getIdType() {
        return idType;
    }

    public String getIdCode() {
        return idCode;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }
}
