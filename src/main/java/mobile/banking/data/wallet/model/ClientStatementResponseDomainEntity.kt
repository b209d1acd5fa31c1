/*
 * Holds one wallet statement row: the balance after it, the amount, terminal and service details,
 * a solar date and time, and a StatementType. It adds two derived views used for display and
 * filtering. equals, hashCode and toString cover all eleven stored fields. hasMinus and
 * transDatetime are computed on each read and take no part in them. writeToParcel writes the
 * fields in constructor order, with each nullable number or enum behind a presence int, so the
 * ParcelCreator reader has to follow that layout.
 */
package mobile.banking.data.wallet.model

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator
import app.wallet.serialization.StatementType

class ClientStatementResponseDomainEntity(

    val availableBalance: Long?,
    val hostName: String?,
    val terminalNo: Int?,
    val amount: Long?,
    val description: String?,
    val solarTransactionDate: String?,
    val solarTransactionTime: String?,
    val transNo: String?,
    val transactionType: StatementType?,
    val serviceName: String?,
    val terminalName: String?,
) : Parcelable {
    /** Money out of the wallet (a Withdraw row); the result list's income filter keeps the others. */
    val hasMinus: Boolean get() = transactionType == StatementType.Withdraw

    /** The row's solar date and time as one text ("date time"), which sorts in time order. */
    val transDatetime: String get() = "${solarTransactionDate.orEmpty()} ${solarTransactionTime.orEmpty()}"

    /**
     * Two rows are equal only if every stored field matches, including the transaction type.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClientStatementResponseDomainEntity) return false

        if (availableBalance != other.availableBalance) return false
        if (hostName != other.hostName) return false
        if (terminalNo != other.terminalNo) return false
        if (amount != other.amount) return false
        if (description != other.description) return false
        if (solarTransactionDate != other.solarTransactionDate) return false
        if (solarTransactionTime != other.solarTransactionTime) return false
        if (transNo != other.transNo) return false
        if (transactionType != other.transactionType) return false
        if (serviceName != other.serviceName) return false
        if (terminalName != other.terminalName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = availableBalance?.hashCode() ?: 0
        result = 31 * result + (hostName?.hashCode() ?: 0)
        result = 31 * result + (terminalNo?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (solarTransactionDate?.hashCode() ?: 0)
        result = 31 * result + (solarTransactionTime?.hashCode() ?: 0)
        result = 31 * result + (transNo?.hashCode() ?: 0)
        result = 31 * result + (transactionType?.hashCode() ?: 0)
        result = 31 * result + (serviceName?.hashCode() ?: 0)
        result = 31 * result + (terminalName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ClientStatementResponseDomainEntity(" +
                "availableBalance=$availableBalance" +
                ", hostName=$hostName" +
                ", terminalNo=$terminalNo" +
                ", amount=$amount" +
                ", description=$description" +
                ", solarTransactionDate=$solarTransactionDate" +
                ", solarTransactionTime=$solarTransactionTime" +
                ", transNo=$transNo" +
                ", transactionType=$transactionType" +
                ", serviceName=$serviceName" +
                ", terminalName=$terminalName" +
                ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // availableBalance=1500 writes 1 then the long 1500, while null writes just 0.
        if (availableBalance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(availableBalance)
        }

        dest.writeString(hostName)

        // terminalNo is an Int, so a present value shows up as two ints in a row, the flag and
        // then the number.
        if (terminalNo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(terminalNo)
        }

        if (amount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(amount)
        }

        dest.writeString(description)
        dest.writeString(solarTransactionDate)
        dest.writeString(solarTransactionTime)
        dest.writeString(transNo)

        // Writing the constant's name ties the parcel to constant names rather than their order,
        // so renaming a StatementType constant changes what gets written here.
        if (transactionType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(transactionType.name)
        }

        // These two strings come after the type flag, and moving any write would misalign every
        // read after it.
        dest.writeString(serviceName)
        dest.writeString(terminalName)
    }

    companion object {
        /**
         * Exposed as a static field so the Parcelable mechanism can find it by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ClientStatementResponseDomainEntity> = ParcelCreator(10)
    }
}
