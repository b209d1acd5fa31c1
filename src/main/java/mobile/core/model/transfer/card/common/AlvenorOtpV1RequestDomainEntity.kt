/*
 * Carries a nullable card number and a nullable Long amount as a Parcelable.
 */
package mobile.core.model.transfer.card.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AlvenorOtpV1RequestDomainEntity(
    val cardNumber: String?,
    val amount: Long?,
) : Parcelable
