/*
 * Parcelable record of one beneficiary's nationalCode, customerType, firstName and lastName; each
 * is nullable but has no default, so all four must be passed.
 */
package mobile.banking.rest.entity.sayyad

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PichakChequeBeneficiariesEntity(
    var nationalCode: String?,
    var customerType: String?,
    var firstName: String?,
    var lastName: String?
) : Parcelable
