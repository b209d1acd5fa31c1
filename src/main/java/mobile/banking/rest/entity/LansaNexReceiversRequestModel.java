/*
 * Request body that adds the inquiryCheque payload to the customer id and session key inherited
 * from UserInfo.
 */
package mobile.banking.rest.entity;

import com.google.gson.annotations.SerializedName;

public  class  LansaNexReceiversRequestModel extends UserInfo {

    public LansaNexReceiversModel getInquiryCheque() {
        return inquiryCheque;
    }

    public void setInquiryCheque(LansaNexReceiversModel inquiryCheque) {
        this.inquiryCheque = inquiryCheque;
    }

    @SerializedName("inquiryCheque")
    private LansaNexReceiversModel inquiryCheque;
}
