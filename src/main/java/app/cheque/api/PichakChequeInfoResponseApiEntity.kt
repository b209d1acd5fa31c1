/*
 * Gson model for the details of one cheque, filled from JSON by reflection. The @field: target
 * puts each b_2 name on the backing field, which is what Gson reads. Several statuses arrive
 * twice, as a code and as a matching Str text field.
 */
package app.cheque.api

import com.google.gson.annotations.SerializedName as b_2

/**
 * Amount and dates stay strings, so any parsing or formatting happens in the caller. Holders and
 * signers are lists of the same entity type. Every field, the lists and neededOtp included, may be
 * null when its key is missing.
 */
data class PichakChequeInfoResponseApiEntity(
    @field:b_2("serialNo") val serialNo: String?,
    @field:b_2("seriesNo") val seriesNo: String?,
    @field:b_2("bankCode") val bankCode: String?,
    @field:b_2("amount") val amount: String?,
    @field:b_2("currency") val currency: String?,
    @field:b_2("dueDate") val dueDate: String?,
    @field:b_2("chequeStatus") val chequeStatus: String?,
    @field:b_2("chequeStatusStr") val chequeStatusStr: String?,
    @field:b_2("fromIban") val fromIban: String?,
    @field:b_2("description") val description: String?,
    @field:b_2("branchCode") val branchCode: String?,
    @field:b_2("requestTraceId") val requestTraceId: String?,
    @field:b_2("chequeType") val chequeType: String?,
    @field:b_2("chequeTypeStr") val chequeTypeStr: String?,
    @field:b_2("chequeMedia") val chequeMedia: String?,
    @field:b_2("chequeMediaStr") val chequeMediaStr: String?,
    @field:b_2("guaranteeStatus") val guaranteeStatus: String?,
    @field:b_2("guaranteeStatusStr") val guaranteeStatusStr: String?,
    @field:b_2("blockStatus") val blockStatus: String?,
    @field:b_2("blockStatusStr") val blockStatusStr: String?,
    @field:b_2("locked") val locked: String?,
    @field:b_2("lockedStr") val lockedStr: String?,
    @field:b_2("reason") val reason: String?,
    @field:b_2("issueDate") val issueDate: String?,
    @field:b_2("holders") val holders: List<PichakChequeHolderAndSingerApiEntity>?,
    @field:b_2("signers") val signers: List<PichakChequeHolderAndSingerApiEntity>?,
    @field:b_2("inquiryId") val inquiryId: String?,
    @field:b_2("neededOtp") val neededOtp: Boolean?,
)
