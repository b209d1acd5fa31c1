package mobile.core.model.transfer.card.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.parcel.AlvenorOtpType

/**
 * Adds a destination and a AlvenorOtpType to the V1 request fields; all may be null.
 */
@Parcelize
data class AlvenorOtpV2RequestDomainEntity(
    val cardNumber: String?,
    val amount: Long?,
    val destinationNumber: String?,
    val transferType: AlvenorOtpType?
) : Parcelable
