/*
 * Holds one deposit entry as the banking REST service describes it and converts it into the app's
 * Deposit entity. Fields are mutable and start with empty, false, zero or -1 defaults.
 * convertToDepositModel copies them into a new Deposit, turns a few numbers into text, marks the
 * balance as still updating, and adds a SHA-256 hash of the deposit number. The Parcelable support
 * passes only a marker int through the Parcel, not the field values.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.security.MessageDigest

import mob.banking.android.R

import mobile.banking.application.MobileApplication
import mobile.banking.entity.Deposit
import mobile.banking.enums.UpdateState

import encoding.Base64Util

import app.codec.base64.Base64Codec

open class DepositItemResponseModel : Parcelable {

    @Keep
    private val serialVersionUID: Long = 6958780709962550931L

    @Keep
    var serialNumber = ""
    @Keep
    var depositNumber = ""
    @Keep
    var depositName = ""
    @Keep
    var depositType: DepositTypeModel? = null
    @Keep
    var haveWithdrawAccess = false
    @Keep
    var isSatchel = false
    @Keep
    var isSatchelActive = false
    @Keep
    var shebaNumber = ""
    @Keep
    var branchName = ""
    @Keep
    var depositOpeningDate: String = ""
    @Keep
    var depositExpireDate = ""
    @Keep
    var depositInterestDay: String = ""
    @Keep
    var depositInterestNumber = ""
    @Keep
    var withdrawPossibility = false
    @Keep
    var outerDeposit = false
    @Keep
    var kind = 0
    @Keep
    var isIdle = false
    @Keep
    var isUnclaimed = false
    @Keep
    var depositOwnerNumber: String = ""
    @Keep
    var sequence = -1
    @Keep
    var depositIsReal = false
    @Keep
    var alias = ""

    @Keep
    var customersRelation: ArrayList<CustomersRelation>? = null

    @Keep
    var interestRate = 0f

    @Keep
    var mainWithdrawTool = 0

    @Keep
    var branchCode: String = ""

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DepositItemResponseModel> =
            object : Parcelable.Creator<DepositItemResponseModel> {
                override fun createFromParcel(source: Parcel): DepositItemResponseModel {
                    // Consumes the single int that writeToParcel wrote, so the Parcel's read
                    // position stays aligned, then returns a fresh instance that has only default
                    // field values.
                    source.readInt()
                    return DepositItemResponseModel()
                }

                override fun newArray(size: Int): Array<DepositItemResponseModel?> {
                    return arrayOfNulls<DepositItemResponseModel>(size)
                }
            }

        /**
         * Builds the Deposit field by field: inside apply, bare names assign to the new Deposit,
         * while depositModel-qualified names read from the response.
         */
        fun convertToDepositModel(depositItem: DepositItemResponseModel): Deposit {
            val depositModel = depositItem
            return Deposit().apply {
                branchName = depositModel.branchName
                depositName = depositModel.depositName
                number = depositModel.depositNumber
                shebaNumber = depositModel.shebaNumber
                expireDate = depositModel.depositExpireDate
                // A missing depositType leaves both this title and depositTypeNumber below null
                // rather than throwing.
                depositType = depositModel.depositType?.title
                haveWithdrawAccess = depositModel.haveWithdrawAccess
                isSatchelActive = depositModel.isSatchelActive
                openingDate = depositModel.depositOpeningDate
                withdrawPossibility = depositModel.withdrawPossibility
                // Int fields become text here, e.g. kind 2 gives "2"; interestRate 18.5f later
                // gives "18.5", and the 0f default gives "0.0".
                kind = depositModel.kind.toString()
                // The entry carries no balance, so the amount shows the localized updating text,
                // currency is cleared and depositAmountState flags it as pending.
                setAmount(
                    MobileApplication.instance.getString(R.string.deposit_Updating))
                currency = null
                depositAmountState = UpdateState.UPDATING
                this.isIdle = depositModel.isIdle
                this.isUnclaimed = depositModel.isUnclaimed
                depositOwnerNumber = depositModel.depositOwnerNumber
                sequence = depositModel.sequence
                isRealDeposit = depositModel.depositIsReal
                alias = depositModel.alias
                customersRelation = depositModel.customersRelation
                interestRate = depositModel.interestRate.toString()
                interestDay = depositModel.depositInterestDay
                mainWithdrawTool = depositModel.mainWithdrawTool
                branchCode = depositModel.branchCode
                depositTypeNumber = depositModel.depositType?.number
                val plainNumber: String = number!!
                // stays null when hashing fails
                var hashedCardPan: String? = null

                try {
                    // SHA-256 of the deposit number, encoded to text
                    val md = MessageDigest.getInstance("SHA-256")
                    // Hashes the UTF-8 bytes, so the same deposit number always yields the same
                    // 32-byte digest.
                    val digest = md.digest(plainNumber.toByteArray(Charsets.UTF_8))
                    // digest.size is 32 for SHA-256, and the encoded text is stored instead of the
                    // raw digest bytes.
                    hashedCardPan = Base64Util.asString(Base64Codec.encode(digest.size, digest))
                } catch (ex: Exception) {
                    ex.toString()
                }
                hashedDepositNumber = hashedCardPan
            }
        }
    }
}
