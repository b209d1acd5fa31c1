/*
 * Parcelable holder for one optional agent national code, null by default.
 */
package mobile.banking.rest.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DeleteAgentsRequestEntity(
    var agentNationalCode: String? = null
) : Parcelable
