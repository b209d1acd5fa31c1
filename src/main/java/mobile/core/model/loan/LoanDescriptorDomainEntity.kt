/*
 * Describes a loan by name, numeric status and code; each field is nullable and defaults to null.
 */
package mobile.core.model.loan

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class LoanDescriptorDomainEntity(
    val name: String? = null,
    val status: Int? = null,
    val code: String? = null
) : Parcelable
