package mobile.banking.data.transfer.report.api.model.todeposit

import com.google.gson.annotations.SerializedName
import mobile.banking.data.transfer.report.model.todeposit.ScheduledTaldeTroResultsEntity as ScheduledTaldeTroResults

import java.util.ArrayList

/**
 * List result; scheduledTaldeTroResults is null, not empty, when the response lacks that
 * key.
 */
data class ScheduledDepositListResponseApiEntity(

    @SerializedName("timestamp")
    var timestamp: Long? = null,

    @SerializedName("clientRequestId")
    var clientRequestId: String? = null,

    @SerializedName("scheduledTaldeTroResults")
    var scheduledTaldeTroResults: ArrayList<ScheduledTaldeTroResults>? = null

)
