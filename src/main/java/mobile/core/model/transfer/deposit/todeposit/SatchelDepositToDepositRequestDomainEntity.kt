package mobile.core.model.transfer.deposit.todeposit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Request of a deposit-to-deposit transfer put into a satchel (inquiry and confirm); the fields
 * are those the satchel inquiry and confirm API entities carry.
 */
@Parcelize
data class SatchelDepositToDepositRequestDomainEntity(
    val expiredDate: String? = null,
    val sourceDepositNumber: String? = null,
    val cydeRexNumber: String? = null,
    val amount: Long? = null,
    var currencyIsoCode: String? = null,
    val otp: String? = null,
    val transferId: String? = null,
    val sourceComment: String? = null,
    val destinationComment: String? = null,
    val paymentId: String? = null,
    val transactionId: String? = null,
    val title: String? = null,
    val description: String? = null,
    val signSatchel: Boolean? = null,
    val centralBankTransferDetailType: String? = null,
    val needSecondFactor: Boolean? = null,
    val fileName: String? = null,
    val contentType: String? = null,
    val fileContent: String? = null,
) : Parcelable
