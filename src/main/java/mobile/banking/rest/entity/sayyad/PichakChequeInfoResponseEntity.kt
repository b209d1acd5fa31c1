/*
 * Holds one cheque information response as mutable properties that all default to null, so an
 * instance can be built empty and filled field by field; amounts, dates and statuses stay plain
 * strings.
 */
package mobile.banking.rest.entity.sayyad

import java.util.ArrayList

/**
 * Equality, hashCode and copy cover every property, including holders and signers, which share one
 * element type and allow both a null list and null entries.
 */
data class PichakChequeInfoResponseEntity(
    var serialNo: String? = null,
    var seriesNo: String? = null,
    var bankCode: String? = null,
    var amount: String? = null,
    var currency: String? = null,
    var dueDate: String? = null,
    var chequeStatus: String? = null,
    var chequeStatusStr: String? = null,
    var fromIban: String? = null,
    var description: String? = null,
    var branchCode: String? = null,
    var requestTraceId: String? = null,
    var chequeType: String? = null,
    var chequeTypeStr: String? = null,
    var chequeMedia: String? = null,
    var chequeMediaStr: String? = null,
    var guaranteeStatus: String? = null,
    var guaranteeStatusStr: String? = null,
    var blockStatus: String? = null,
    var blockStatusStr: String? = null,
    var locked: String? = null,
    var lockedStr: String? = null,
    var reason: String? = null,
    var issueDate: String? = null,
    var holders: ArrayList<PichakChequeHolderAndSingerEntity?>? = null,
    var signers: ArrayList<PichakChequeHolderAndSingerEntity?>? = null,
    var inquiryId: String? = null,
    var neededOtp: Boolean? = null
){}
