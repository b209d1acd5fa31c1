/*
 * Request body that nests a single cheque transfer model under the key "transferCheque", next to
 * the fields inherited from BaseRestMessage.
 */
package mobile.banking.rest.entity.sayyad;

import com.google.gson.annotations.SerializedName;

import mobile.banking.rest.entity.BaseRestMessage;

public class BelnotixChequeTransferRequestModel extends BaseRestMessage {

    @SerializedName("transferCheque")
    private BelnotixChequeTransferModel transferCheque;

    public BelnotixChequeTransferModel getTransferCheque() {
        return transferCheque;
    }

    public void setTransferCheque(BelnotixChequeTransferModel transferCheque) {
        this.transferCheque = transferCheque;
    }
}
