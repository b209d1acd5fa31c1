/*
 * Holds ten nullable, read-only guarantor values that Gson maps from the JSON keys named in
 * SerializedName, imported under the alias b_2.
 */
package mobile.banking.rest.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * Data class equality and hashCode compare all ten values, and copy can replace single fields.
 */
data class GuarantorInfoModel(
    @b_2("guaranteeType")
    val guaranteeType: String?,
    @b_2("guaranteeNN")
    val guaranteeNN: String?,
    @b_2("guaranteeSanaCode")
    val guaranteeSanaCode: String?,
    @b_2("guaranteeCellphone")
    val guaranteeCellphone: String?,
    @b_2("guaranteeFullName")
    val guaranteeFullName: String?,
    @b_2("guaranteeAccountNumber")
    val guaranteeAccountNumber: String?,
    @b_2("nationalNumber")
    val nationalNumber: String?,
    @b_2("guaranteeAddress")
    val guaranteeAddress: String?,
    @b_2("description")
    val description: String?,
    @b_2("creationDateTime")
    val creationDateTime: String?
)
