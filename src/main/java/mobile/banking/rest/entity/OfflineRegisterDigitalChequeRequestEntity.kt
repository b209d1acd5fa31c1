/*
 * Parcelable request holding a deposit number and page count, both defaulting to null.
 */
package mobile.banking.rest.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfflineRegisterDigitalChequeRequestEntity(
    val depositNumber: String? = null,
    val pageCount: Int? = null
) : Parcelable
