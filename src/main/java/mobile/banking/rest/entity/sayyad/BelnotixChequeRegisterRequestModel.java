/*
 * Request body that carries a list of cheque registration models under the key "issueCheques",
 * alongside the fields inherited from BaseRestMessage.
 */
package mobile.banking.rest.entity.sayyad;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import mobile.banking.rest.entity.BaseRestMessage;

public class BelnotixChequeRegisterRequestModel extends BaseRestMessage {

    /**
     * Has no initial value, so it stays null until setIssueChequeList is called.
     */
    @SerializedName("issueCheques")
    private ArrayList<BelnotixChequeRegisterModel> issueChequeList;

    public ArrayList<BelnotixChequeRegisterModel> getIssueChequeList() {
        return issueChequeList;
    }

    public void setIssueChequeList(ArrayList<BelnotixChequeRegisterModel> issueChequeList) {
        this.issueChequeList = issueChequeList;
    }
}
