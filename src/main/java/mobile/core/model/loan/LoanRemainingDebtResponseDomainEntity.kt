/*
 * Holds a loan's remaining-debt amounts as nullable Long values, encoded by a custom serializer
 * and passed between Android components as a Parcelable.
 */
package mobile.core.model.loan

import kotlinx.serialization.Serializable
import loan.model.LoanRemainingDebtResponseSerializer
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Serializable(with = LoanRemainingDebtResponseSerializer::class)
@Parcelize
data class LoanRemainingDebtResponseDomainEntity(
    val remainingPenalty: Long? = null,
    val discount: Long? = null,
    @JvmField
    val totalDebtAmount: Long? = null,
    val remainingSettleAmount: Long? = null,
    val remainingAmountToCurrentDate: Long? = null
): Parcelable
