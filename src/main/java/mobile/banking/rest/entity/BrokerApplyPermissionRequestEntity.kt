/*
 * Carries a broker permission request (deposit number, broker id, amount, signer list, permission
 * value and a limit flag) and moves it through an Android Parcel. Fields are read back in the
 * order writeToParcel wrote them, so both methods must change together.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import java.math.BigDecimal

@StabilityInferred(parameters = 0)
data class BrokerApplyPermissionRequestEntity(
    var depositNumber: String? = null,
    var brokerId: Int? = null,
    var transactionAmount: BigDecimal? = null,
    var signerList: String? = null,
    var brokerPermission: Int? = null,
    var hasLimitPermissionType: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BrokerApplyPermissionRequestEntity> {
            override fun createFromParcel(input: Parcel): BrokerApplyPermissionRequestEntity =
                BrokerApplyPermissionRequestEntity(
                    depositNumber = input.readString(),
                    brokerId = if (input.readInt() == 0) {
                        null
                    } else {
                        input.readInt()
                    },
                    transactionAmount = input.readSerializable() as BigDecimal?,
                    signerList = input.readString(),
                    brokerPermission = if (input.readInt() == 0) {
                        null
                    } else {
                        input.readInt()
                    },
                    hasLimitPermissionType = input.readInt() != 0
                )

            override fun newArray(size: Int): Array<BrokerApplyPermissionRequestEntity?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(output: Parcel, flags: Int) {
        output.writeString(depositNumber)
        if (brokerId == null) {
            output.writeInt(0)
        } else {
            output.writeInt(1)
            output.writeInt(brokerId!!)
        }
        output.writeSerializable(transactionAmount)
        output.writeString(signerList)
        if (brokerPermission == null) {
            output.writeInt(0)
        } else {
            output.writeInt(1)
            output.writeInt(brokerPermission!!)
        }
        output.writeInt(if (hasLimitPermissionType) 1 else 0)
    }
}
