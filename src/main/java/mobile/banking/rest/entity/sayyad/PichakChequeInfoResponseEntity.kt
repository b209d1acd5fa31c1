package mobile.banking.rest.entity.sayyad

import java.util.ArrayList

/**
 * Every field is nullable, so a response that leaves out any value still maps without failing. The
 * holders and signers lists may themselves hold null entries, and code reading them must check
 * each one.
 */
data class PichakChequeInfoResponseEntity(
    var serialNo: String?,
    var seriesNo: String?,
    var bankCode: String?,
    var amount: String?,
    var currency: String?,
    var dueDate: String?,
    var chequeStatus: String?,
    var chequeStatusStr: String?,
    var fromIban: String?,
    var description: String?,
    var branchCode: String?,
    var requestTraceId: String?,
    var chequeType: String?,
    var chequeTypeStr: String?,
    var chequeMedia: String?,
    var chequeMediaStr: String?,
    var guaranteeStatus: String?,
    var guaranteeStatusStr: String?,
    var blockStatus: String?,
    var blockStatusStr: String?,
    var locked: String?,
    var lockedStr: String?,
    var reason: String?,
    var issueDate: String?,
    var holders: ArrayList<PichakChequeHolderAndSingerEntity?>?,
    var signers: ArrayList<PichakChequeHolderAndSingerEntity?>?,
    var inquiryId: String?,
    var neededOtp: Boolean?
){}
