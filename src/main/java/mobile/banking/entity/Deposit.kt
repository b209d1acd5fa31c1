/*
 * Models a bank deposit both as an in-memory object and as a comma-separated record.
 * getRecStoreData writes the record and stores the deposit number only as a SHA-256 digest encoded
 * through Base64Codec and Base64Util. setData reads the record back by position and hashes any
 * number that still arrives as plain digits. Most other members are predicates over kind,
 * currency, isSatchelActive and isRealDeposit that decide which operations a deposit allows.
 * depositKind and depositKindColor map the numeric kind to a label and a colour through
 * BaseActivity.lastActivity, so that activity must be available when they are read.
 */
package mobile.banking.entity

import android.content.res.Resources
import androidx.core.content.ContextCompat
import kotlinx.serialization.Serializable
import app.codec.base64.Base64Codec
import encoding.Base64Util
import mob.banking.android.R
import mobile.banking.activity.BaseActivity
import mobile.banking.enums.UpdateState
import mobile.banking.rest.entity.CustomersRelation
import mobile.banking.util.AmountFormatter
import mobile.banking.util.AppUtils
import mobile.banking.util.StringUtils
import mobile.banking.util.BankingUtils
import mobile.banking.util.DepositEntitySerializer
import mobile.banking.util.DepositUtil
import java.security.MessageDigest
import java.util.regex.Pattern

/**
 * kotlinx serialization of this class goes through DepositEntitySerializer rather than generated
 * code.
 */
@Serializable(with = DepositEntitySerializer::class)
open class Deposit : BaseRecord(), Cloneable {

    companion object {
        private const val serialVersionUID = 6958780709962550931L
    }
    /**
     * Plain deposit number; the record store never receives it, only its hash.
     */
    var number : String? = null
    /**
     * Raw amount text; getAmount formats it on every read, while setAmount stores the text
     * unchanged.
     */
    private var amount : String? = ""
    var withdrawableAmount : String? = ""
    var kind : String? = null
    var shebaNumber: String? = null
    var currency: String? = null
    @get:JvmName("isHaveWithdrawAccess")
    var haveWithdrawAccess = false
    @get:JvmName("isWithdrawPossibility")
    var withdrawPossibility = false
    var isUpdate = false
    var isSatchelActive = false
    var depositName: String? = ""

    /** The deposit's description under its key (DrabeZaKt's deposit card): its name. */
    val description: String?
        get() = depositName
    var openingDate: String? = ""
    var expireDate: String? = ""
    var interestDay: String? = ""
    var interestRate: String? = ""
    var branchName: String? = ""
    var branchCode: String? = ""
    var depositType: String? = ""
    var depositTypeNumber: String? = ""
    var sequence = 0
    var alias: String? = ""
    var depositAmountState: UpdateState? = null
    /**
     * Set as a side effect of both getRecStoreData and setData; it is null when hashing failed.
     */
    var hashedDepositNumber: String? = null
    @JvmField
    var allAmounts: MutableList<AmountInfo?>? = null
    var isIdle = false
    var isUnclaimed = false
    var isRealDeposit = false
    /**
     * Bit mask of withdraw tools, tested against the card tool code in canIssueNewCard.
     */
    var mainWithdrawTool = 0
    var depositOwnerNumber: String? = null
    var customersRelation: ArrayList<CustomersRelation>? = null
    /** The deposit's state as the guarantee inquiry reads it (PromissoryInquiryFragment); nothing sets it yet. */
    var state: String? = null

    // The deposit's customers, as the promissory amount step reads them.
    val customers: ArrayList<CustomersRelation>?
        get() = customersRelation

    /**
     * Copies fields one by one; allAmounts shares the same list. customersRelation is not copied
     * and keeps its default.
     */
    override fun clone(): Deposit {
        // recId and isDeleted are copied through the BaseRecord accessors.
        val deposit = Deposit()
        deposit.setRecId(getRecId())
        deposit.setIsDeleted(getIsDeleted())
        deposit.number = this.number
        // getAmount returns formatted text, so the clone's raw amount field holds the formatted
        // value.
        deposit.setAmount(getAmount())
        deposit.depositAmountState = this.depositAmountState
        deposit.withdrawableAmount = this.withdrawableAmount
        deposit.kind = this.kind
        deposit.shebaNumber = this.shebaNumber
        deposit.currency = this.currency
        deposit.haveWithdrawAccess = this.haveWithdrawAccess
        deposit.withdrawPossibility = this.withdrawPossibility
        deposit.isUpdate = this.isUpdate
        deposit.isSatchelActive = this.isSatchelActive
        deposit.depositName = this.depositName
        deposit.openingDate = this.openingDate
        deposit.expireDate = this.expireDate
        deposit.interestDay = this.interestDay
        deposit.interestRate = this.interestRate
        deposit.branchName = this.branchName
        deposit.depositType = this.depositType
        deposit.alias = this.alias
        deposit.depositAmountState = this.depositAmountState
        deposit.allAmounts = this.allAmounts
        deposit.isIdle = this.isIdle
        deposit.isUnclaimed = this.isUnclaimed
        deposit.branchCode = this.branchCode
        deposit.depositTypeNumber = this.depositTypeNumber
        deposit.hashedDepositNumber = this.hashedDepositNumber
        deposit.sequence = this.sequence
        deposit.mainWithdrawTool = this.mainWithdrawTool
        deposit.isRealDeposit = this.isRealDeposit
        deposit.depositOwnerNumber = this.depositOwnerNumber
        return deposit
    }

    /**
     * True only for a non-empty string made solely of digits and dots, e.g. "0101.12.345" gives
     * true and a string containing a letter or '+' gives false.
     */
    private fun isPlainDepositNumber(number: String?): Boolean {

        if (number == null || number.isEmpty())
            return false
        for (c in number.toCharArray()) {
            if (!c.isDigit() && c != '.')
                return false
        }
        return true
    }



    /**
     * Returns number alone; alias is not consulted.
     */
    val aliasORNumber
        get() = number


    /**
     * To get currency image
     *
     */
    val currencyImage
        get() = DepositUtil.getCurrencyIcon(currency)
    /**
     * To get currency name
     *
     */
    val currencyName
        get() = DepositUtil.getCurrencyName(currency)

    fun geAllAmounts(): MutableList<AmountInfo?>? {
        return allAmounts
    }

    fun setAllAmounts(allAmounts: MutableList<AmountInfo?>?) {
        this.allAmounts = allAmounts
    }

    fun getAmount(): String? {
        return AmountFormatter.format(amount)
    }

    fun setAmount(amount: String?) {
        this.amount = amount
    }

    /**
     * To check that deposit access available for withdraw or not
     *
     *
     * @return [Boolean]
     */
    fun canTransfer(): Boolean =
        if (haveWithdrawAccess && withdrawPossibility) {
            true
        } else false

    /**
     * To get deposit type based on kind
     */
    val depositKind: String
        get() {
            // A null or non-numeric kind falls back to 1 and gets the QarzolHasane label; numbers
            // other than 1–9 and 101 get the DepositType0 label.
            var depositType = 1

            kind?.let {
                if(StringUtils.isLong(it))
                    depositType = it.toInt()
            }

            // Resources come from BaseActivity.lastActivity, so this getter needs an activity to
            // be set.
            val resources: Resources = BaseActivity.lastActivity.resources
            return when (depositType) {
                1 -> resources.getString(R.string.deposit_DepositType_QarzolHasane)
                2 -> resources.getString(R.string.deposit_DepositType2)
                3 -> resources.getString(R.string.deposit_DepositType3)
                4 -> resources.getString(R.string.deposit_DepositType4)
                5 -> resources.getString(R.string.deposit_DepositType5)
                6 -> resources.getString(R.string.deposit_DepositType6)
                7 -> resources.getString(R.string.deposit_DepositType7)
                8 -> resources.getString(R.string.deposit_DepositType8)
                9 -> resources.getString(R.string.deposit_DepositType9)
                101 -> resources.getString(R.string.deposit_DepositTypeDigital)
                else -> resources.getString(R.string.deposit_DepositType0)
            }
        }

    /**
     * The kind's label with its colour (DrabeZaItem's second line shows the label, followed by the
     * satchel title), as the deposit lists pair them.
     */
    val depositComment: Pair<String, Int>
        get() = Pair(depositKind, depositKindColor)

    /**
     * To get deposit color based on kind
     */
    val depositKindColor: Int
        get() {

            // Same fallback as depositKind, e.g. kind "abc" becomes 1, and kind "12" gets the
            // DepositType0 colour.
            var depositType = 1

            kind?.let {
                if(StringUtils.isLong(it))
                    depositType = it.toInt()
            }

            return when (depositType) {
                1 -> ContextCompat.getColor(BaseActivity.lastActivity, R.color.deposit_DepositType_QarzolHasane)
                2 -> ContextCompat.getColor(BaseActivity.lastActivity, R.color.deposit_DepositType2)
                3 -> ContextCompat.getColor(BaseActivity.lastActivity, R.color.deposit_DepositType3)
                4 -> ContextCompat.getColor(BaseActivity.lastActivity, R.color.deposit_DepositType4)
                5 -> ContextCompat.getColor(BaseActivity.lastActivity, R.color.deposit_DepositType5)
                6 -> ContextCompat.getColor(BaseActivity.lastActivity, R.color.deposit_DepositType6)
                7 -> ContextCompat.getColor(BaseActivity.lastActivity, R.color.deposit_DepositType7)
                8 -> ContextCompat.getColor(BaseActivity.lastActivity, R.color.deposit_DepositType8)
                9 -> ContextCompat.getColor(BaseActivity.lastActivity, R.color.deposit_DepositType9)
                101 -> ContextCompat.getColor(BaseActivity.lastActivity, R.color.deposit_DepositTypeDigital)
                else -> ContextCompat.getColor(BaseActivity.lastActivity, R.color.deposit_DepositType0)
            }
        }

    override fun getRecStoreData(): ByteArray {
        var depositNumber: String?
        var currencies = StringBuilder()
        // number must be non-null here; otherwise this throws before anything is written.
        val plainNumber = number!!
        try {
            // If hashing fails, hashedDepositNumber stays null and the text "null" is written in
            // its place.
            val dig = MessageDigest.getInstance("SHA-256")
            val hash = dig.digest(plainNumber.toByteArray(Charsets.UTF_8))
            depositNumber = Base64Util.encode(Base64Codec.encode(hash.size, hash))
        } catch (ignored: Exception) {
            depositNumber = null
        }

        // The object keeps the hash, so this call changes state as well as returning bytes.
        hashedDepositNumber = depositNumber

        // Joins the trimmed, non-blank ISO codes with '#', e.g. [" IRR ", null, "USD"] gives
        // "IRR#USD"; setData splits them back on '#'.
        if (allAmounts != null) {
            for (i in allAmounts!!.indices) {
                if (allAmounts!![i] != null && allAmounts!![i]!!.currencyISOCode != null
                    && allAmounts!![i]!!.currencyISOCode!!.trim().isNotEmpty()
                ) {
                    if (currencies.isNotEmpty()) {
                        currencies.append("#")
                    }
                    currencies.append(allAmounts!![i]!!.currencyISOCode!!.trim())
                }
            }
        }

        // Empty strings keep field positions in the comma list; they stand where setData reads
        // shebaNumber, depositName, branchName and depositType. Booleans are written as
        // "true"/"false" for StringUtils.isTrue, and the default UTF-8 charset matches
        // String(data) in setData.
        return (header + "," +
                hashedDepositNumber + "," +
                currency + "," +
                kind + "," +
                haveWithdrawAccess + "," +
                withdrawPossibility + "," +
                "" + "," +
                isSatchelActive + "," +
                "" + "," +
                openingDate + "," +
                expireDate + "," +
                interestDay + "," +
                interestRate + "," +
                "" + "," +
                "" + "," +
                sequence + "," +
                alias + "," +
                depositOwnerNumber + "," +
                currencies + ",").toByteArray()
    }


    override fun setData(data: ByteArray) {
        // Tokens are read by position: indices 0–7 are required and elementAt throws if any is
        // missing, while later indices are optional, so shorter records still load and keep the
        // field defaults.
        val tokenizer = split(String(data))
        recId = tokenizer.elementAt(0).toInt()
        isDeleted = tokenizer.elementAt(1)
        val depositNumber = tokenizer.elementAt(2)
        // Plain deposit numbers are kept only as their hash
        if (isPlainDepositNumber(depositNumber)) {
            var hashedDepositNumber: String?
            try {
                val dig = MessageDigest.getInstance("SHA-256")
                val hash = dig.digest(
                    depositNumber.toByteArray(
                        Charsets.UTF_8
                    )
                )
                hashedDepositNumber = Base64Util.encode(Base64Codec.encode(hash.size, hash))
            } catch (ignored: Exception) {
                hashedDepositNumber = null
            }
            this.hashedDepositNumber = hashedDepositNumber
        } else {
            // Anything that is not plain digits and dots is taken as an existing hash and kept
            // unchanged.
            hashedDepositNumber = depositNumber
        }
        currency = tokenizer.elementAt(3)
        kind = tokenizer.elementAt(4)
        haveWithdrawAccess = StringUtils.isTrue(tokenizer.elementAt(5))
        withdrawPossibility = StringUtils.isTrue(tokenizer.elementAt(6))
        shebaNumber = tokenizer.elementAt(7)
        if (tokenizer.size > 8) {
            isSatchelActive = StringUtils.isTrue(tokenizer.elementAt(8))
        }
        if (tokenizer.size > 9) {
            depositName = tokenizer.elementAt(9)
        }
        if (tokenizer.size > 10) {
            openingDate = tokenizer.elementAt(10)
        }
        if (tokenizer.size > 11) {
            expireDate = tokenizer.elementAt(11)
        }
        if (tokenizer.size > 12) {
            interestDay = tokenizer.elementAt(12)
        }
        if (tokenizer.size > 13) {
            interestRate = tokenizer.elementAt(13)
        }
        if (tokenizer.size > 14) {
            branchName = tokenizer.elementAt(14)
        }
        if (tokenizer.size > 15) {
            depositType = tokenizer.elementAt(15)
        }
        if (tokenizer.size > 16) {
            // A non-numeric sequence token throws NumberFormatException.
            sequence = tokenizer.elementAt(16).toInt()
        }
        if (tokenizer.size > 17) {
            alias = tokenizer.elementAt(17)
        }
        if (tokenizer.size > 18) {
            depositOwnerNumber = tokenizer.elementAt(18)
        }
        if (tokenizer.size > 19) {
            val currency = tokenizer.elementAt(19)
            // An empty field still splits into one element, so allAmounts then holds one entry
            // with an empty code.
            val currencyArray = Pattern.compile("#").split(currency)
            if (currencyArray.isNotEmpty()) {
                allAmounts = ArrayList()
            }
            for (i in currencyArray.indices) {
                allAmounts!!.add(i, AmountInfo("", "", currencyArray[i]))
            }
        }
    }

    /**
     * Shows the raw, unformatted amount under the label amountEditText.
     */
    override fun toString(): String {
        return "Deposit [number=" + number + ", amountEditText=" + amount + ", withdrawableAmount=" + withdrawableAmount +
                ", kind=" + kind + ", shebaNumber=" + shebaNumber + ", currency=" + currency + ", haveWithdrawAccess=" + haveWithdrawAccess +
                ", withdrawPossibility=" + withdrawPossibility + ", isUpdate=" + isUpdate + ", isSatchelActive=" + isSatchelActive +
                ", depositName=" + depositName + ", openingDate=" + openingDate + ", expireDate=" + expireDate +
                ", interestDay=" + interestDay + ", interestRate=" + interestRate + ", branchName=" + branchName + ", depositType=" + depositType +
                ", sequence=" + sequence + ", recId=" + recId + ", isDeleted=" + isDeleted + ", alias=" + alias + ", depositAmountState=" +
                depositAmountState + ", allAmounts=" + allAmounts + ", branchCode=" + branchCode + ", depositTypeNumber=" + depositTypeNumber +
                ", hashedDepositNumber=$hashedDepositNumber" + "]"
    }


    /**
     * This getter and the other members below that use kind!! throw when kind is null; the
     * comparison is on text, so "01" does not count as "1".
     */
    val isShortTermOrSaving: Boolean
        get() = kind!! == "1" || kind == "4"



    /**
     * Excludes kind "2" and any non-rial currency.
     */
    fun canInsertToDeposit(): Boolean {
        return kind!! != "2" && isCurrencyRial
    }

    /**
     * Like canInsertToDeposit, but also excludes kind "101".
     */
    fun canBeEvdeViaDeposit(): Boolean {
        return kind!! != "2" && kind != "101" && isCurrencyRial
    }

    /**
     * Requires kind "5", rial currency, no active satchel and a real deposit.
     */
    val isPersonalJariWithoutSatchel: Boolean
        get() = kind!! == "5" && isCurrencyRial && !isSatchelActive && isRealDeposit

    /**
     * Parses kind as a number, so "02" also counts as 2; a null or non-numeric kind gives false
     * instead of throwing.
     */
    val isLongTimeDeposit: Boolean
        get() = if (kind == null) {
            false
        } else kind?.let { StringUtils.isLong(it) } == true && kind!!.toInt() == 2

    /**
     * True only for rial deposits without an active satchel whose kind is neither "2" nor "101".
     */
    val isNotLongTermOrSatchel: Boolean
        get() = kind!! != "2" && !isSatchelActive && kind != "101" && isCurrencyRial


    /**
     * Same parsing as isLongTimeDeposit, matching kind 5.
     */
    val isCheckingDeposit: Boolean
        get() = if (kind == null) {
            false
        } else kind?.let { StringUtils.isLong(it) } == true && kind!!.toInt() == 5;

    /**
     * Same rule as hasTelreVan: kinds "2" and "3" are excluded.
     */
    fun canTurnOver(): Boolean {
        return kind!! != "2" && kind != "3"
    }


    val isCurrencyRial: Boolean
        get() = DepositUtil.isRial(currency)

    fun hasTelreVan(): Boolean {
        return kind!! != "2" && kind != "3"
    }

    /**
     * Uses no kind!!, so a null kind passes; only the exact text "2" is excluded.
     */
    fun canUseAsDestination(): Boolean {
        return kind != "2"
    }

    /**
     * Only kinds "1", "4" and "5" qualify, and only when the deposit is real, rial and has no
     * active satchel.
     */
    val isClosable: Boolean
        get() = (kind!! == "1" || kind == "4" || kind == "5") && !isSatchelActive && isRealDeposit && isCurrencyRial

    fun canIssueNewCard(): Boolean {

        // The code c is the configured cardWithDrawToolCode, or 4 when there is no config. The
        // mask must lie in c..63 and contain every bit of c, and the deposit must also be rial,
        // real, without an active satchel and not kind "2". With c=4, mask 6 (110) passes, mask 3
        // fails the range and mask 8 fails the bit test.
        val configHolder = BankingUtils.postLoginConfigHolder
        // The card withdraw tool bit (default 4) has to be set in the withdraw tool mask
        if (mainWithdrawTool >= configHolder.getPostLoginConfig()?.cardWithDrawToolCode ?: 4 && mainWithdrawTool <= 63 &&
            mainWithdrawTool and (configHolder.getPostLoginConfig()?.cardWithDrawToolCode
                ?: 4) == (configHolder.getPostLoginConfig()?.cardWithDrawToolCode ?: 4
                    ) && isCurrencyRial && isRealDeposit && !isSatchelActive && kind!! != "2"
        ) {
            return true;
        }

        return false;

    }

    fun hasMultiCurrency(): Boolean {

        // A null allAmounts throws inside the try and yields false; a list with one entry or none
        // also yields false.
        try {
            if (allAmounts!!.size > 1)
                return true
        } catch (e: Exception) {
        }

        return false;

    }


}
