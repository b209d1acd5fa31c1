package mobile.banking.rest.entity.sayyad

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One cheque's inquiry result from the Belnotix LansaNex service (an item of
 * BelnotixLansaNexResponseEntity.inquiryChequeResultList); screens pass it on as a Serializable extra.
 */
class BelnotixLansaNexResponseModel : Serializable {
    @SerializedName("success")
    var isSuccess: Boolean = false
    var message: String? = null
    var bankCode: String? = null
    var belnotixId: String? = null
    var inquiryId: String? = null
    var isNeededOTP: Boolean = false
    var chequeInfo: BelnotixChequeInfoModel = BelnotixChequeInfoModel()
}
