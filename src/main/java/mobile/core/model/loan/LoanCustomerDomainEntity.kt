/*
 * Holds a loan customer's name and number; both are nullable and default to null.
 */
package mobile.core.model.loan

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class LoanCustomerDomainEntity(
    val name: String? = null,
    val number: String? = null
) : Parcelable
