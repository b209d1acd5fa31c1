/*
 * Carries a list of agent national codes with a timestamp and a request id, and moves them through
 * an Android Parcel. writeToParcel and createFromParcel must keep the same field order: a presence
 * flag for the timestamp, then the request id, then the string list.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class BeneficiaryAgentsResponseEntity(
    var timestamp: Long? = null,
    var clientRequestId: String? = null,
    var agentNationalCodes: ArrayList<String> = ArrayList()
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BeneficiaryAgentsResponseEntity> {
            override fun createFromParcel(
                input: Parcel
            ): BeneficiaryAgentsResponseEntity =
                BeneficiaryAgentsResponseEntity(
                    timestamp = if (input.readInt() == 0) {
                        null
                    } else {
                        input.readLong()
                    },
                    clientRequestId = input.readString(),
                    agentNationalCodes = input.createStringArrayList()!!
                )

            override fun newArray(
                size: Int
            ): Array<BeneficiaryAgentsResponseEntity?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(output: Parcel, flags: Int) {
        if (timestamp == null) {
            output.writeInt(0)
        } else {
            output.writeInt(1)
            output.writeLong(timestamp!!)
        }
        output.writeString(clientRequestId)
        // The list is written last, matching the createStringArrayList call that ends reading.
        output.writeStringList(agentNationalCodes)
    }
}
