package mobile.core.model.loan

import a9.h
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so an instance can be created with no arguments and carries no
 * amounts.
 */
@h
@Parcelize
data class LoanRemainingDebtResponseDomainEntity(
    val remainingPenalty: Long? = null,
    val discount: Long? = null,
    val totalDebtAmount: Long? = null,
    val remainingSettleAmount: Long? = null,
    val remainingAmountToCurrentDate: Long? = null
): Parcelable
