/*
 * Holds a loan amount with its currency codes and name, plus blocked and interest-blocked amounts.
 */
package mobile.core.model.loan

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON missing any key still decodes.
 */
@Serializable
@Parcelize
data class LoanAmountResponseDomainEntity(
    val amount: Long? = null,
    val currencySwiftCode: String? = null,
    val currencyIsoCode: String? = null,
    val currencyName: String? = null,
    val blockedAmount: Long? = null,
    val interestBlockedAmount: Long? = null
) : Parcelable
