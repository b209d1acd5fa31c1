/*
 * Carries four request values that Gson maps to and from the JSON keys named in each annotation;
 * the string fields default to empty strings.
 */
package mobile.banking.entity

import com.google.gson.annotations.SerializedName as b_2

data class BailRequestModel(
    @field:b_2("centralBankCode")
    var centralBankCode:String? = "",
    @field:b_2("nationalCode")
    var nationalCode: String? = "",
    @field:b_2("guaranteeNo")
    var guaranteeNo: String? ="",
    @field:b_2("isDefaultCurrency")
    var isDefaultCurrency: Boolean = false
)
