/*
 * Pairs a signer, held as a BelnotixReceiverModel, with a legal-stamp flag.
 */
package mobile.banking.rest.entity.sayyad;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BelnotixTransferSignerModel implements Serializable {

    /**
     * Has no access modifier, so classes in the same package can read and write it directly,
     * bypassing the setters.
     */
    @SerializedName("signer")
    BelnotixReceiverModel signer;

    /**
     * A boxed Boolean, so it can be null, meaning unset. Unboxing it while null throws a
     * NullPointerException.
     */
    @SerializedName("legalStamp")
    Boolean legalStamp;

    public BelnotixTransferSignerModel() {
    }

    public BelnotixTransferSignerModel(BelnotixReceiverModel signer, Boolean legalStamp) {
        this.signer = signer;
        this.legalStamp = legalStamp;
    }

    public Boolean getLegalStamp() {
        return legalStamp;
    }

    public BelnotixReceiverModel getSigner() {
        return signer;
    }

    public void setLegalStamp(Boolean legalStamp) {
        this.legalStamp = legalStamp;
    }

    public void setSigner(BelnotixReceiverModel signer) {
        this.signer = signer;
    }
}
