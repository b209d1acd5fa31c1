package mobile.banking.entity

import d5.b_2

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
