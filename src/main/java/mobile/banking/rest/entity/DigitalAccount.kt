/*
 * Holds a digital account's holder and account details as a Parcelable and maps them into the
 * app's Deposit and DepositItemResponseModel shapes. A custom Parceler writes the eight strings in
 * a fixed order, and the secondary constructor reads them back in that same order. Both converters
 * read the account passed in rather than this instance, so any instance can convert another.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import mobile.banking.entity.Deposit

@Parcelize
class DigitalAccount() : Parcelable {

    @Keep
    var firstName: String? = null

    @Keep
    var lastName: String? = null

    @Keep
    var podUserId: String? = null

    @Keep
    var sheba: String? = null

    @Keep
    var depositNumber: String? = null

    @Keep
    var cardNumber: String? = null

    @Keep
    var nationalCode: String? = null

    @Keep
    var cellphoneNumber: String? = null

    /**
     * Reads in exactly the order the companion's write uses; reordering one side without the other
     * shifts each value into the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        firstName = parcel.readString()
        lastName = parcel.readString()
        podUserId = parcel.readString()
        sheba = parcel.readString()
        depositNumber = parcel.readString()
        cardNumber = parcel.readString()
        nationalCode = parcel.readString()
        cellphoneNumber = parcel.readString()
    }

    /**
     * Names come from string templates, so a null part prints as "null": firstName null with
     * lastName "B" gives "null B".
     */
    fun convertToDeposit(digitalAccount: DigitalAccount): Deposit {
        val deposit = Deposit()
        deposit.kind = "101"
        deposit.number = digitalAccount.depositNumber
        deposit.shebaNumber = digitalAccount.sheba
        deposit.depositName = "${digitalAccount.firstName} ${digitalAccount.lastName}"

        // A missing cellphone number becomes an empty string rather than null.
        deposit.depositOwnerNumber = digitalAccount.cellphoneNumber ?: ""
        return deposit
    }
    /**
     * Unlike convertToDeposit, kind is an Int here, and toString() turns a null depositNumber or
     * sheba into the text "null" instead of keeping null.
     */
    fun convertToDepositItem(digitalAccount: DigitalAccount): DepositItemResponseModel {
        val deposit = DepositItemResponseModel()
        deposit.kind = "101".toInt()
        deposit.depositNumber = digitalAccount.depositNumber.toString()
        deposit.shebaNumber = digitalAccount.sheba.toString()
        deposit.depositName = "${digitalAccount.firstName} ${digitalAccount.lastName}"

        deposit.depositOwnerNumber = digitalAccount.cellphoneNumber ?: ""
        return deposit
    }

    companion object : Parceler<DigitalAccount> {
        override fun DigitalAccount.write(parcel: Parcel, flags: Int) {
            parcel.writeString(firstName)
            parcel.writeString(lastName)
            parcel.writeString(podUserId)
            parcel.writeString(sheba)
            parcel.writeString(depositNumber)
            parcel.writeString(cardNumber)
            parcel.writeString(nationalCode)
            parcel.writeString(cellphoneNumber)
        }

        override fun create(parcel: Parcel): DigitalAccount = DigitalAccount(parcel)
    }

}
