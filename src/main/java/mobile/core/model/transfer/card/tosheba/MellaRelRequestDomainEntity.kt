/*
 * Gathers the inputs for a transfer request: amounts, card, iban, descriptions and a nested source
 * card, and passes them through an Android Parcel. Only amount and iban lack defaults, and
 * sourceCard starts as a fresh SourceCardConfirmRequestDomainEntity rather than null. Equality,
 * hashing and toString all start from sourceCard and cover all nine fields, and writeToParcel
 * writes the nested card inline before the flat values.
 */
package mobile.core.model.transfer.card.tosheba

import android.os.Parcel
import android.os.Parcelable
import app.cheque.TypedParcelCreator
import io.sentry.c
import mobile.core.model.transfer.card.common.SourceCardConfirmRequestDomainEntity

/**
 * iban is the only var; because equals and hashCode read it, changing it while the object is a key
 * in a hash-based set or map leaves it filed under its old hash.
 */
class MellaRelRequestDomainEntity(

    val referenceNumber: Long? = null,

    val amount: Long?,

    val cardNumber: String? = null,

    var iban: String?,

    val transferId: String? = null,

    val transferFromDesc: String? = null,

    val transferToDesc: String? = null,

    val receiverName: String? = null,

    val sourceCard: SourceCardConfirmRequestDomainEntity? = SourceCardConfirmRequestDomainEntity(),

    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * sourceCard is compared first, using SourceCardConfirmRequestDomainEntity's own equals; the
     * remaining eight fields follow with ==.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is MellaRelRequestDomainEntity) {
            return false
        }
        if (sourceCard != other.sourceCard)
            return false
        if (cardNumber != other.cardNumber)
            return false
        if (iban != other.iban)
            return false
        if (referenceNumber != other.referenceNumber)
            return false
        if (amount != other.amount)
            return false
        if (transferId != other.transferId)
            return false
        if (transferFromDesc != other.transferFromDesc)
            return false
        if (transferToDesc != other.transferToDesc)
            return false
        if (receiverName != other.receiverName)
            return false
        return true
    }

    /**
     * Starts from sourceCard's hash, so two requests with equal scalar fields but different source
     * cards generally hash differently.
     */
    override fun hashCode(): Int {
        var result = sourceCard?.hashCode() ?: 0
        result = 31 * result + (cardNumber?.hashCode() ?: 0)
        result = 31 * result + (iban?.hashCode() ?: 0)
        result = 31 * result + (referenceNumber?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (transferId?.hashCode() ?: 0)
        result = 31 * result + (transferFromDesc?.hashCode() ?: 0)
        result = 31 * result + (transferToDesc?.hashCode() ?: 0)
        result = 31 * result + (receiverName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MellaRelRequestDomainEntity(sourceCard=" + sourceCard + ", cardNumber=" + cardNumber + ", iban=" + iban + ", referenceNumber=" + referenceNumber + ", amount=" + amount + ", transferId=" + transferId + ", transferFromDesc=" + transferFromDesc + ", transferToDesc=" + transferToDesc + ", receiverName=" + receiverName + ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // An explicit null sourceCard writes 0; otherwise a 1 is written and the card writes its
        // own fields straight into the same parcel, so its bytes sit between this marker and
        // cardNumber.
        if (sourceCard == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            sourceCard.writeToParcel(dest, flags)
        }
        dest.writeString(cardNumber)
        dest.writeString(iban)
        if (referenceNumber == null) {
            dest.writeInt(0)
        } else {
            c.r(dest, 1, referenceNumber)
        }
        // amount follows the same 0-or-c.r pattern as referenceNumber; leaving amount null puts
        // just a 0 here.
        if (amount == null) {
            dest.writeInt(0)
        } else {
            c.r(dest, 1, amount)
        }
        dest.writeString(transferId)
        dest.writeString(transferFromDesc)
        dest.writeString(transferToDesc)
        dest.writeString(receiverName)
    }

    companion object {
        /**
         * CREATOR comes from TypedParcelCreator with its own integer argument, distinct from the
         * ones the two response classes pass.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MellaRelRequestDomainEntity> = TypedParcelCreator(11)
    }
}
