/*
 * Carries one cheque registration record. Unlike the give-back and transfer reports, amount is a
 * nullable Long, bankCode and chequeType are required, and signers are only identification-number
 * strings.
 */
package belnotix.report

data class BelnotixChequeRegisterReport(
    val id: Long,
    val customerNumber: String?,
    val bankCode: String,
    val receivers: ArrayList<BelnotixReceiverModelReport>?,
    val identificationNumberSigners: ArrayList<String>?,
    val belnotixId: String?,
    val serialNo: String?,
    val seriesNo: String?,
    val amount: Long?,
    val dueDate: String?,
    val description: String?,
    val shebaNumber: String?,
    val reason: String?,
    val chequeType: Int,
    val date: String?,
    val time: String?
)
