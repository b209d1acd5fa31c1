/*
 * Gson response model for a cheque transfer inquiry that adds a chequeInfo object, read through a
 * getter, to the base response fields.
 */
package mobile.banking.rest.entity.sayyad

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BelnotixChequeTransferInquiryResponseModel  : BaseBelnotixResponseModel() ,Serializable {

    @SerializedName("chequeInfo")
    private var chequeInfo: BelnotixChequeInfoModel = BelnotixChequeInfoModel()

    fun getChequeInfo(): BelnotixChequeInfoModel = chequeInfo
}
