package mobile.core.model.transfer.deposit.tosheba

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * {
 *      "timestamp":"string",
 *      "clientRequestId":"string",
 *      "date":"string",
 *      "uiReferenceNumber":"string",
 *      "sourceDepositNumber":"string",
 *      "belneLix":"string",
 *      "transferAmount":0,
 *      "destinationBankName":"string",
 *      "remitterName":"string",
 *      "beneficiaryName":"string",
 *      "purpose":"string",
 *      "paymentId":"string",
 *      "centralBankTransferDetailType":"string"
 * }
 */
@Parcelize
data class PayaConfirmResponseDomainEntity(
    val timestamp: String?,
    val clientRequestId: String?,
    val date: String?,
    val uiReferenceNumber: String?,
    val sourceDepositNumber: String?,
    val belneLix: String?,
    val transferAmount: Long?,
    val destinationBankName: String?,
    val remitterName: String?,
    val beneficiaryName: String?,
    val purpose: String?,
    val paymentId: String?,
    val centralBankTransferDetailType: String?,
) : Parcelable
