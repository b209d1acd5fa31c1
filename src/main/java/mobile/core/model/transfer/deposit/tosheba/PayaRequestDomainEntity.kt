/*
 * Holds a transfer request as a parcelable value in which every field is optional except
 * isPeriodic, and belneLix and currencyIsoCode stay mutable. The generated data class equality is
 * replaced. equals compares sixteen fields one by one and hashCode folds the same sixteen, so
 * requests that differ only in the excluded fields compare equal and hash alike. The generated
 * copy, toString and component functions still cover every constructor field.
 */
package mobile.core.model.transfer.deposit.tosheba

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * {
 *      "comment":"string",
 *      "sourceDepositNumber":"string",
 *      "belneLix":"string",
 *      "amount":0,
 *      "destFirstName":"string",
 *      "destLastName":"string",
 *      "srcComment":"string",
 *      "destComment":"string",
 *      "currencyIsoCode":"string",
 *      "paymentId":"string",
 *      "otp":"string",
 *      "centralBankTransferDetailType":"string",
 *      "commissionDepositNumber":"string",
 *      "transactionId":"string",
 *      "needSecondFactor":true,
 *      "transferId":"string",
 *      "destinationNames":[
 *          {
 *              "firstName":"string",
 *              "lastName":"string"
 *          }
 *      ],
 *      "accountStatusName":"string"
 * }
 */
@Parcelize
data class PayaRequestDomainEntity(
    val comment: String? = null,
    val sourceDepositNumber: String? = null,
    var belneLix: String? = null,
    val amount: Long? = null,
    val destFirstName: String? = null,
    val destLastName: String? = null,
    val srcComment: String? = null,
    val destComment: String? = null,
    var currencyIsoCode: String? = null,
    val paymentId: String? = null,
    val otp: String? = null,
    val centralBankTransferDetailType: String? = null,
    val commissionDepositNumber: String? = null,
    val transactionId: String? = null,
    val needSecondFactor: Boolean? = null,
    val transferId: String? = null,
    val destinationNames: ArrayList<DestinationNamesDomainEntity>? = null,
    val accountStatusName: String? = null,
    val isPeriodic: Boolean,
) : Parcelable {

    // destinationNames, accountStatusName and isPeriodic are not part of equality
    override fun equals(other: Any?): Boolean {
        // The same reference is equal without any field being checked.
        if (this === other) return true
        // Data classes are final, so this accepts only another request of this exact type, which
        // keeps equals symmetric.
        if (other !is PayaRequestDomainEntity) return false
        // Each != is null-safe: two nulls match, but a null and a value do not.
        if (comment != other.comment) return false
        if (sourceDepositNumber != other.sourceDepositNumber) return false
        // belneLix and currencyIsoCode are var, so a request used as a map key or set
        // element must not have them changed afterwards, or lookups miss it.
        if (belneLix != other.belneLix) return false
        // Boxed Long values compare by value here, not by reference.
        if (amount != other.amount) return false
        if (destFirstName != other.destFirstName) return false
        if (destLastName != other.destLastName) return false
        if (srcComment != other.srcComment) return false
        if (destComment != other.destComment) return false
        if (currencyIsoCode != other.currencyIsoCode) return false
        if (paymentId != other.paymentId) return false
        if (otp != other.otp) return false
        // A null flag and false are different, so an unset flag never equals an explicit false.
        if (needSecondFactor != other.needSecondFactor) return false
        if (centralBankTransferDetailType != other.centralBankTransferDetailType) return false
        if (commissionDepositNumber != other.commissionDepositNumber) return false
        if (transactionId != other.transactionId) return false
        if (transferId != other.transferId) return false
        return true
    }

    /**
     * Folds exactly the fields that equals checks, which keeps equal requests at equal hashes; a
     * field added to one must be added to the other.
     */
    override fun hashCode(): Int {
        var result = comment?.hashCode() ?: 0
        // Each step multiplies by 31 and adds the next hash, with null as 0 and Int overflow
        // wrapping. For example, a null comment and sourceDepositNumber "A" give 31*0+65 = 65,
        // then a null belneLix gives 31*65 = 2015.
        result = 31 * result + (sourceDepositNumber?.hashCode() ?: 0)
        result = 31 * result + (belneLix?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (destFirstName?.hashCode() ?: 0)
        result = 31 * result + (destLastName?.hashCode() ?: 0)
        result = 31 * result + (srcComment?.hashCode() ?: 0)
        result = 31 * result + (destComment?.hashCode() ?: 0)
        result = 31 * result + (currencyIsoCode?.hashCode() ?: 0)
        result = 31 * result + (paymentId?.hashCode() ?: 0)
        result = 31 * result + (otp?.hashCode() ?: 0)
        result = 31 * result + (needSecondFactor?.hashCode() ?: 0)
        result = 31 * result + (centralBankTransferDetailType?.hashCode() ?: 0)
        result = 31 * result + (commissionDepositNumber?.hashCode() ?: 0)
        result = 31 * result + (transactionId?.hashCode() ?: 0)
        result = 31 * result + (transferId?.hashCode() ?: 0)
        return result
    }
}
