/*
 * Pairs one belnotixId with a list of BelnotixReceiversIdModel entries for an inquiry request.
 */
package mobile.banking.rest.entity.sayyad

/**
 * Both fields default to null, and nothing here requires either to be set.
 */
data class BelnotixReceiversInquiryRequestEntity(
    var belnotixId: String? =null,
    var receiversId: ArrayList<BelnotixReceiversIdModel>? = null
)
