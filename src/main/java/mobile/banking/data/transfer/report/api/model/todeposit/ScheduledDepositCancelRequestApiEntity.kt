/*
 * Gson maps continualId to the JSON key of the same name; it stays null unless set.
 */
package mobile.banking.data.transfer.report.api.model.todeposit

import com.google.gson.annotations.SerializedName

data class ScheduledDepositCancelRequestApiEntity(

    @SerializedName("continualId")
    var continualId: String? = null

)
