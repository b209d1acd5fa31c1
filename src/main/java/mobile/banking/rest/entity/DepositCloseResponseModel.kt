package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * One deposit-close request of DepositCloseListResponseModel.requests (the close list, its
 * detail screen and the cancel action read it). Property names are the server's JSON keys; the
 * parcel holds the fields in declaration order.
 */
data class DepositCloseResponseModel(
    var uniqueId: String? = null,
    var depositNumber: String? = null,
    var amountSettlementDepositNumber: String? = null,
    var agentBranchCode: String? = null,
    var mainState: Int = 0,
    var partialCloseDeposit: Boolean = false,
    var requestGateway: Int = 0,
    var requestTime: String? = null,
    var stateTime: String? = null,
    var comment: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DepositCloseResponseModel> {
        override fun createFromParcel(parcel: Parcel): DepositCloseResponseModel {
            return DepositCloseResponseModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DepositCloseResponseModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uniqueId)
        parcel.writeString(depositNumber)
        parcel.writeString(amountSettlementDepositNumber)
        parcel.writeString(agentBranchCode)
        parcel.writeInt(mainState)
        parcel.writeInt(if (partialCloseDeposit) 1 else 0)
        parcel.writeInt(requestGateway)
        parcel.writeString(requestTime)
        parcel.writeString(stateTime)
        parcel.writeString(comment)
    }
}
