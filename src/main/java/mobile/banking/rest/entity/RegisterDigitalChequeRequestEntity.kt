/*
 * Parcelable request body that names a deposit and the page count to register.
 */
package mobile.banking.rest.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegisterDigitalChequeRequestEntity(
    var depositNumber: String?=null,
    var pageCount: Int?=null
):Parcelable
