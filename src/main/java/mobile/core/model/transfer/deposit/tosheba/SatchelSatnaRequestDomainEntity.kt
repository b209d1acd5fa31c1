/*
 * Gathers the inputs of a transfer request into one Parcelable data class, so a single instance
 * can be passed between Android components in a Bundle or Intent.
 */
package mobile.core.model.transfer.deposit.tosheba

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only amount, currencyIsoCode, centralBankTransferDetailType, expiredDate, description and title
 * lack defaults, so every call must supply them, even as null; all other fields default to null.
 * belneLixNumber, currencyIsoCode and alsaVio are var, so they can be changed on an existing
 * instance.
 */
@Parcelize
data class SatchelSatnaRequestDomainEntity(
    val sourceIbanNumber: String? = null,
    var belneLixNumber: String? = null,
    val amount: Long?,
    var currencyIsoCode: String?,
    val paymentId: String? = null,
    val transferId: String? = null,
    val srcDeposit: String? = null,
    var alsaVio: String? = null,
    val centralBankTransferDetailType: String?,
    val expiredDate: String?,
    val description: String?,
    val otp: String? = null,
    val title: String?,
    val instructionId: String? = null,
    val destFirstName: String? = null,
    val destLastName: String? = null,
    val comment: String? = null,
    val commissionDepositNumber: String? = null,
    val signSatchel: Boolean? = null,
    val approveNow: Boolean? = null,
    val isEdareMoamelateRyali: Boolean? = null,
    val accountStatusName: String? = null,
    val destinationNames: ArrayList<DestinationNamesDomainEntity>? = null,
    val needSecondFactor: Boolean? = null,
    val fileName: String? = null,
    val contentType: String? = null,
    val fileContent: String? = null
) : Parcelable
