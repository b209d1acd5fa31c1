/*
 * Plain holder for a status with its description and identity values, each nullable.
 */
package mobile.banking.rest.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, and every field defaults to null.
 */
@Parcelize
data class CustomerInquiryResponseEntity(
    var status: Int? = null,
    var statusDescription: String? = null,
    var shahabId: String? = null,
    var idCode: String? = null,
    var idType: Int? = null
) : Parcelable
