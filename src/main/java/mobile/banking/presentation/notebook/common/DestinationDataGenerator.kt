/*
 * Builds sample notebook destination data in memory. Fixed bank and bin models, a list of
 * placeholder names and random number builders feed four list generators, one each for cards,
 * deposits, IBANs and loans. Each generator maps a fixed index range to UI models that wrap domain
 * entities, taking ids and order from the index and picking the name and bank at random. The bank
 * fields are built once, on the object's first access, and the random values differ on every call.
 */
package mobile.banking.presentation.notebook.common

import kotlin.random.Random

import mob.banking.android.R

import mobile.banking.activity.GeneralActivity
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.core.model.notebook.CydeRexDomainEntity as DestinationDepositDomainEntity
import mobile.core.model.notebook.BelneLixDomainEntity as DestinationIbanDomainEntity
import mobile.core.model.notebook.LannoRaDomainEntity as OtherLoanDomainEntity
import mobile.core.model.bank.BankBinModel
import mobile.core.model.bank.BankModel
import mobile.banking.presentation.notebook.uimodel.DestinationCardUiModel
import mobile.banking.presentation.notebook.uimodel.CydeRexUiModel
import mobile.banking.presentation.notebook.uimodel.BelneLixUiModel
import mobile.banking.presentation.notebook.uimodel.LannoRaUiModel
import mobile.banking.util.BankListHelper
import mobile.banking.util.ValidationUtil

object DestinationDataGenerator {
     /**
      * Every bank model gets number "2", a display name from getBankNameWithParentheses and a
      * drawable resource as its id.
      */
     val pasargad = BankModel().apply {
        name = getBankNameWithParentheses("پاسارگاد")
        id = R.drawable.pasargad
        number = "2"
    }
     val mellat = BankModel().apply {
        name = getBankNameWithParentheses("ملت")
        id = R.drawable.mellat
        number = "2"
    }
     val sepah = BankModel().apply {
        name = getBankNameWithParentheses("سپه")
        id = R.drawable.sepah
        number = "2"
    }
     val taavon = BankModel().apply {
        name = getBankNameWithParentheses("تعاون")
        id = R.drawable.taavon
        number = "2"
    }
     val saman = BankModel().apply {
        name = getBankNameWithParentheses("سامان")
        id = R.drawable.saman
        number = "2"
    }
     val tejarat = BankModel().apply {
        name = getBankNameWithParentheses("تجارت")
        id = R.drawable.tejarat
        number = "2"
    }
     val meli = BankModel().apply {
        name = getBankNameWithParentheses("ملی")
        id = R.drawable.melli
        number = "2"
    }
     val eghtesad = BankModel().apply {
        name = getBankNameWithParentheses("اقتصاد نوین")
        id = R.drawable.eghtesad
        number = "2"
    }

    /**
     * Only generateIbanList draws from this list, and random() picks uniformly, so the order of
     * entries does not change the odds.
     */
    private val banksModels = listOf(pasargad, meli, mellat, sepah, taavon, eghtesad, tejarat, saman)



     /**
      * The bin field receives the same parenthesised bank name as the matching bank model, not
      * digits, and bankId holds the drawable resource.
      */
     val pasargadBin = BankBinModel().apply {
        bin = getBankNameWithParentheses("پاسارگاد")
        bankId = R.drawable.pasargad
    }
     val mellatBin = BankBinModel().apply {
        bin = getBankNameWithParentheses("ملت")
        bankId = R.drawable.mellat
    }
     val sepahBin = BankBinModel().apply {
        bin = getBankNameWithParentheses("سپه")
        bankId = R.drawable.sepah
    }
     val taavonBin = BankBinModel().apply {
        bin = getBankNameWithParentheses("تعاون")
        bankId = R.drawable.taavon
    }
     val samanBin = BankBinModel().apply {
        bin = getBankNameWithParentheses("سامان")
        bankId = R.drawable.saman
    }
     val tejaratBin = BankBinModel().apply {
        bin = getBankNameWithParentheses("تجارت")
        bankId = R.drawable.tejarat
    }
     val meliBin = BankBinModel().apply {
        bin = getBankNameWithParentheses("ملی")
        bankId = R.drawable.melli
    }
     val eghtesadBin = BankBinModel().apply {
        bin = getBankNameWithParentheses("اقتصاد نوین")
        bankId = R.drawable.eghtesad
    }

    /**
     * Only generateCardList draws from this list.
     */
    private val bankBins = listOf(pasargadBin, meliBin, mellatBin, sepahBin, taavonBin, eghtesadBin, tejaratBin, samanBin)

    /**
     * Holds 41 names, and every generator picks from them with replacement, so several items in
     * one list usually share a name.
     */
    private val persianNames = listOf(
        "نام نمونه ۱",
        "نام نمونه ۲",
        "نام نمونه ۳",
        "نام نمونه ۴",
        "نام نمونه ۵",
        "نام نمونه ۶",
        "نام نمونه ۷",
        "نام نمونه ۸",
        "نام نمونه ۹",
        "نام نمونه ۱۰",
        "نام نمونه ۱۱",
        "نام نمونه ۱۲",
        "نام نمونه ۱۳",
        "نام نمونه ۱۴",
        "نام نمونه ۱۵",
        "نام نمونه ۱۶",
        "نام نمونه ۱۷",
        "نام نمونه ۱۸",
        "نام نمونه ۱۹",
        "نام نمونه ۲۰",
        "نام نمونه ۲۱",
        "نام نمونه ۲۲",
        "نام نمونه ۲۳",
        "نام نمونه ۲۴",
        "نام نمونه ۲۵",
        "نام نمونه ۲۶",
        "نام نمونه ۲۷",
        "نام نمونه ۲۸",
        "نام نمونه ۲۹",
        "نام نمونه ۳۰",
        "نام نمونه ۳۱",
        "نام نمونه ۳۲",
        "نام نمونه ۳۳",
        "نام نمونه ۳۴",
        "نام نمونه ۳۵",
        "نام نمونه ۳۶",
        "نام نمونه ۳۷",
        "نام نمونه ۳۸",
        "نام نمونه ۳۹",
        "نام نمونه ۴۰",
        "نام نمونه ۴۱"
    )


    /**
     * Builds four groups joined by hyphens, for example "4821-1093-7754-2300". The upper bound of
     * nextInt is exclusive, so each group falls in 1000..9998 and always has four digits, which
     * means padStart never adds zeros.
     */
    private fun generateCardNumber(): String {
        val cardNumber = StringBuilder()
        repeat(4) { index ->
            val partRandom = Random.nextInt(1000, 9999).toString().padStart(4, '0')
            cardNumber.append(partRandom)
            // A hyphen follows only the first three groups, so the result is always 19 characters
            // long.
            if (index < 3) {
                cardNumber.append("-")
            }
        }
        return cardNumber.toString()
    }

    /**
     * Produces four dot-separated parts of 4, 4, 8 and 2 digits, for example
     * "1234.5678.12345678.42". Each range starts at the smallest number with that many digits, so
     * the padding never changes a part.
     */
    private fun generateDepositNumber(): String {
        val ownerNumber = Random.nextInt(1000, 9999).toString().padStart(4, '0')
        val branchNumber = Random.nextInt(1000, 9999).toString().padStart(4, '0')
        val depositNumber = Random.nextInt(10000000, 99999999).toString().padStart(8, '0')
        val controlNumber = Random.nextInt(10, 99).toString().padStart(2, '0')
        return "$ownerNumber.$branchNumber.$depositNumber.$controlNumber"
    }

    /**
     * Joins "IR" with random parts of 2, 8, 8 and 4 digits, always giving 24 characters. The check
     * digits are random, like the other parts, and are not derived from them.
     */
    private fun generateIbanNumber(): String {
        val countryCode = "IR"
        val checkDigits = Random.nextInt(10, 99).toString().padStart(2, '0')
        val accountNumber1 = Random.nextInt(10000000, 99999999).toString().padStart(8, '0')
        val accountNumber2 = Random.nextInt(10000000, 99999999).toString().padStart(8, '0')
        val accountNumber3 = Random.nextInt(1000, 9999).toString().padStart(4, '0')
        return "$countryCode$checkDigits$accountNumber1$accountNumber2$accountNumber3"
    }

    /**
     * The input is translated through BankListHelper, prefixed and wrapped in parentheses. The
     * emptiness test looks at the input bankName, not at the translated name.
     */
    private fun getBankNameWithParentheses(bankName: String): String {
        val prefix = "بانک "
        // GeneralActivity.lastActivity is read at the moment the object's bank fields are
        // initialised.
        var name = BankListHelper.getBankDisplayName(GeneralActivity.lastActivity, bankName)
        name = prefix + name
        if (!ValidationUtil.isEmpty(bankName)) {
            return String.format("(%s)", name)
        }
        // An empty bank name is returned unchanged
        return bankName
    }

    /**
     * Creates 1000 cards whose mbsId and order come from the index and whose id is offset by 10,
     * so index 0 gives mbsId 0, id 10 and order 0.0.
     */
    fun generateCardList(): List<DestinationCardUiModel> {
        return (0 until 1000).map { index ->
            DestinationCardUiModel(
                card = DestinationCardDomainEntity(
                    mbsId = index.toLong(),
                    id = (10 + index).toLong(),
                    order = index.toFloat(),
                    cardNumber = generateCardNumber(),
                    cardName = persianNames.random(),
                    isSourceCard = false,
                    bankBinModel = bankBins.random()
                )
            )
        }
    }

    /**
     * Creates 500 deposits, with id, mbsId and order all equal to the index.
     */
    fun generateDepositList(): List<CydeRexUiModel> {
        return (0 until 500).map { index ->
            CydeRexUiModel(
                deposit = DestinationDepositDomainEntity(
                    mbsId = index.toLong(),
                    id = index.toLong(),
                    order = index.toFloat(),
                    depositNumber = generateDepositNumber(),
                    depositName = persianNames.random(),
                    isSource = false
                )
            )
        }
    }

    /**
     * Creates 500 IBAN entries, each paired with a random bank model from banksModels.
     */
    fun generateIbanList(): List<BelneLixUiModel> {
        return (0 until 500).map { index ->
            BelneLixUiModel(
                iban = DestinationIbanDomainEntity(
                    id = index.toLong(),
                    mbsId = index.toLong(),
                    order = index.toFloat(),
                    ibanNumber = generateIbanNumber(),
                    ibanName = persianNames.random(),
                    bankModel = banksModels.random()
                )
            )
        }
    }

    /**
     * Creates 500 loans that reuse the deposit number format for loanNumber and carry no bank.
     */
    fun generateLoanList(): List<LannoRaUiModel> {
        return (0 until 500).map { index ->
            LannoRaUiModel(loan = OtherLoanDomainEntity(
                    id = index.toLong(),
                    mbsId = index.toLong(),
                    order = index.toFloat(),
                    loanNumber = generateDepositNumber(),
                    loanName = persianNames.random()
            ))
        }
    }
}
