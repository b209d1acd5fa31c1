/*
 * Describes one party on a cheque by name, id code, id type and transfer acceptance. It is used as
 * a cheque receiver and as the signer inside BelnotixTransferSignerModel. It implements
 * Serializable, but its two transient fields, idTypeName and idTitle, are skipped by both Gson and
 * Java serialization. A copy made either way therefore comes back with those two fields null.
 */
package mobile.banking.rest.entity.sayyad;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BelnotixReceiverModel implements Serializable {

    @SerializedName("name")
    private String name;
    @SerializedName("shahabId")
    private String shahabId;
    @SerializedName("idCode")
    private String idCode;
    @SerializedName("idType")
    private String idType;
    @SerializedName("acceptTransferStr")
    private String acceptTransferStr;
    /**
     * Acceptance is held twice: as this Integer and as the string in acceptTransferStr. Being a
     * boxed Integer, it stays null when the key is missing instead of turning into 0.
     */
    @SerializedName("acceptTransfer")
    private Integer acceptTransfer;
    @SerializedName("lastActionDate")
    private String lastActionDate;
    /**
     * Display-only labels that are never sent. They are lost when the object is serialized.
     */
    private transient String idTypeName;
    private transient String idTitle;


    /**
     * No-arg constructor used when the object is filled later through the setters.
     */
    public BelnotixReceiverModel() {
    }

    /**
     * Sets all nine fields, including the two transient labels, which a serialized copy will not
     * keep.
     */
    public BelnotixReceiverModel(String name, String shahabId, String idCode, String idType, String acceptTransferStr, Integer acceptTransfer, String lastActionDate, String idTypeName, String idTitle) {
        this.name = name;
        this.shahabId = shahabId;
        this.idCode = idCode;
        this.idType = idType;
        this.acceptTransferStr = acceptTransferStr;
        this.acceptTransfer = acceptTransfer;
        this.lastActionDate = lastActionDate;
        this.idTypeName = idTypeName;
        this.idTitle = idTitle;
    }

    public Integer getAcceptTransfer() {
        return acceptTransfer;
    }

    public String getAcceptTransferStr() {
        return acceptTransferStr;
    }

    public String getIdCode() {
        return idCode;
    }

    public String getIdTitle() {
        return idTitle;
    }

    /**
     * Because of String.valueOf, an idType that was never set comes back as the four-letter string
     * "null" and not as a null reference.
     */
    public String getIdType() {
        return String.valueOf(idType);
    }

    public String getIdTypeName() {
        return idTypeName;
    }

    public String getLastActionDate() {
        return lastActionDate;
    }

    public String getName() {
        return name;
    }

    public String getShahabId() {
        return shahabId;
    }

    public void setAcceptTransfer(Integer acceptTransfer) {
        this.acceptTransfer = acceptTransfer;
    }

    public void setAcceptTransferStr(String acceptTransferStr) {
        this.acceptTransferStr = acceptTransferStr;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public void setIdTitle(String idTitle) {
        this.idTitle = idTitle;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setIdTypeName(String idTypeName) {
        this.idTypeName = idTypeName;
    }

    public void setLastActionDate(String lastActionDate) {
        this.lastActionDate = lastActionDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShahabId(String shahabId) {
        this.shahabId = shahabId;
    }
}
