/*
 * Parcelable receiver record, so it can be passed through Android bundles; all fields default to
 * null.
 */
package mobile.banking.rest.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Receivers(
    var name: String? = null,
    var shahabId: String? = null,
    var idCode: String? = null,
    var idType: Int? = null,
    var idTypeDescription: String? = null,
) : Parcelable
