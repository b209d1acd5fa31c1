/*
 * Parcelable branch record whose code, name and samCode all default to null.
 */
package mobile.banking.rest.entity.sayyad

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class OwnerBranch(
    var code: String? = null,
    var name: String? = null,
    var samCode: String? = null
) : Parcelable
