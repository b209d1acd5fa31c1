/*
 * Nullable holder for a name plus identity values, including a description for the identity type.
 */
package mobile.banking.rest.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize supplies parceling, and every field defaults to null.
 */
@Parcelize
data class Customers(
    var name: String? = null,
    var shahabId: String? = null,
    var idCode: String? = null,
    var idType: Int? = null,
    var idTypeDescription: String? = null
) : Parcelable
