/*
 * Carries one cheque transfer record: the give-back fields plus series and serial numbers, issue
 * date and guarantee status, with amount kept as a string. Data-class equality and hashing include
 * both signer lists, which compare element by element through each element's equals.
 */
package belnotix.report

data class BelnotixChequeTransferReport(

    val id: Long,
    val customerNumber: String?,
    val belnotixId: String?,
    val bankCode: String?,
    val description: String?,
    val shebaNumber: String?,
    val signerList: ArrayList<BelnotixTransferSignerModelReport>?,
    val receivers: ArrayList<BelnotixReceiverModelReport>?,
    val signers: ArrayList<BelnotixReceiverModelReport>?,
    val reason: String?,
    val bankName: String?,
    val bankLogo: Int?,
    val reasonName: String?,
    val date: String?,
    val time: String?,
    val chequeMedia: String?,
    val seriesNumber: String?,
    val serialNumber: String?,
    val amount: String?,
    val issueDate: String?,
    val dueDate: String?,
    val guaranteeStatus: String?
)
