/*
 * Maps the session's source-card domain models into Card and MBSCard entities, and looks up source
 * and destination cards held in DomainSessionData. It also formats card numbers and expiry dates,
 * and builds non-cancelable alert dialogs whose buttons hand the DialogInterface back to caller
 * callbacks. When a session map or list is absent, lookups return null or an empty string. The
 * DataState predicates all reduce to isSuccess, and getStatusText builds on getStatusStyle over
 * the same promissory state codes.
 */
package mobile.banking.presentation.card.common

import android.content.Context
import android.content.DialogInterface

import mob.banking.android.R

import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.banking.data.common.session.DomainSessionData
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.banking.entity.Card
import mobile.banking.entity.SymeNex
import mobile.banking.entity.MbsCard as MBSCard
import mobile.banking.enums.CardState as CardPin2State
import mobile.banking.enums.AuthType as CardPinValidationType
import mobile.banking.extension.onlyDigits
import mobile.banking.util.BankingUtils
import mobile.banking.util.CardDataStore
import mobile.banking.util.Log
import mobile.banking.util.PersianUtil
import mobile.banking.util.AppUtils
import loan.event.DataState
import loan.event.ErrorTypes

object CardUtils {

    /**
     * Fields are copied one to one; only a null order is replaced, by 0.
     */
    fun sourceCardDomainModelToCardModel(domainModel: SourceCardResponseDomainModel): Card {
        return Card().apply {
            cardNumber = domainModel.cardNumber
            maskedCardNumber = domainModel.maskedCardNumber
            order = domainModel.order ?: 0
            expDate = domainModel.expireDate
            name = domainModel.holderName
        }
    }

    fun convertZaltanoSourceCardToMBSCard(domainModel: SourceCardResponseDomainModel): MBSCard {

        return MBSCard().apply {
            number = domainModel.cardNumber
            expireDate = domainModel.expireDate
            holderName = domainModel.holderName
            relatedDeposit = domainModel.relatedDeposit
            // Only an explicit true gives "1"; false and null both give "0".
            hasThirdPassword = if (domainModel.hasThirdPassword == true) "1" else "0"
            thirdPasswordExpireDate = domainModel.thirdPasswordExpireDate
            // Each enum is looked up from the domain value's code, and a missing value falls back
            // to Unknown.
            pin2State =
                domainModel.pin2State?.let { CardPin2State.fromCode(it.code) } ?: CardPin2State.Unknown
            pin2ValidationType =
                domainModel.pin2Type?.let { CardPinValidationType.fromCode(it.code) } ?: CardPinValidationType.Unknown
            cardType =
                domainModel.cardType?.let { mobile.banking.enums.CardKind.fromZaltanoCardType(it.code) } ?: mobile.banking.enums.CardKind.Unknown
            mainDepositNumber = domainModel.mainChainedDepositNumber
        }
    }

    /**
     * Both flags are true only while AppUtils reports no logged-in user, so they change together
     * on login and logout.
     */
    fun hasZaltanoFeatures(): Boolean = !AppUtils.isLoggedIn()
    fun hasGen2CardList(): Boolean = !AppUtils.isLoggedIn()

    /**
     * Built non-cancelable, so the two buttons are the way out; each callback receives the dialog
     * and decides what to do with it.
     */
    fun zaltanoHubRegisterDialog(
        context: Context,
        onPositiveButtonClicked: (DialogInterface) -> Unit,
        onNegativeButtonClicked: (DialogInterface) -> Unit
    ) {
        AppUtils.createAlertDialogBuilder(context)
            .setTitle(context.getString(R.string.zaltano_authentication_title))
            .setTitleColor(R.color.colorAccept)
            .setIcon(R.drawable.card_button)
            .setIconTint(R.color.colorAccept)
            .setCancelable(false)
            .setMessage(context.getString(R.string.zaltano_description))
            .setPositiveButton(context.getText(R.string.zaltano_register_action_title)) { dialog, _ ->
                onPositiveButtonClicked.invoke(dialog)
            }
            .setNegativeButton(context.getText(R.string.cmd_Cancel)) { dialog, _ ->
                onNegativeButtonClicked.invoke(dialog)
            }.show()
    }

    /**
     * Same layout as the register dialog, with reactivation title, message and action text.
     */
    fun zaltanoHubReactivationDialog(
        context: Context,
        onPositiveButtonClicked: (DialogInterface) -> Unit,
        onNegativeButtonClicked: (DialogInterface) -> Unit
    ) {
        AppUtils.createAlertDialogBuilder(context)
            .setTitle(context.getString(R.string.zaltano_reactivation_title))
            .setTitleColor(R.color.colorAccept)
            .setIcon(R.drawable.card_button)
            .setIconTint(R.color.colorAccept)
            .setCancelable(false)
            .setMessage(context.getString(R.string.zaltano_reativation_description))
            .setPositiveButton(context.getText(R.string.zaltano_reactivation_action_title)) { dialog, _ ->
                onPositiveButtonClicked.invoke(dialog)
            }
            .setNegativeButton(context.getText(R.string.cmd_Cancel)) { dialog, _ ->
                onNegativeButtonClicked.invoke(dialog)
            }.show()
    }

    /**
     * Error variant with a fixed title and no message; the positive button offers a retry.
     */
    fun zaltanoHubActivationErrorDialog(
        context: Context,
        onPositiveButtonClicked: (DialogInterface) -> Unit,
        onNegativeButtonClicked: (DialogInterface) -> Unit,
    ) {
        AppUtils.createAlertDialogBuilder(context)
            .setTitle(context.getString(R.string.zaltano_authentication_error_title))
            .setIcon(R.drawable.ic_cancel)
            .setTitleColor(R.color.error_color)
            .setCancelable(false)
            .setPositiveButton(context.getText(R.string.retry)) { dialog, _ ->
                onPositiveButtonClicked.invoke(dialog)
            }
            .setNegativeButton(context.getText(R.string.cmd_Cancel)) { dialog, _ ->
                onNegativeButtonClicked.invoke(dialog)
            }.show()
    }

    /**
     * Overload taking the caller's title; button texts are given as resource ids, and again no
     * message is set.
     */
    fun zaltanoHubActivationErrorDialog(
        title: CharSequence,
        context: Context,
        onPositiveButtonClicked: (DialogInterface) -> Unit,
        onNegativeButtonClicked: (DialogInterface) -> Unit,
    ) {
        AppUtils.createAlertDialogBuilder(context)
            .setCancelable(false)
            .setPositiveButton(R.string.retry) { dialog, _ ->
                onPositiveButtonClicked.invoke(dialog)
            }
            .setTitle(title)
            .setTitleColor(R.color.error_color)
            .setIcon(R.drawable.ic_cancel)
            .setNegativeButton(R.string.cmd_Cancel) { dialog, _ ->
                onNegativeButtonClicked.invoke(dialog)
            }.show()
    }

    /**
     * Null when the session map is absent or has no entry under this exact card number.
     */
    fun getSourceCardResponseDomainModel(cardNumber: String): SourceCardResponseDomainModel? =
        DomainSessionData.renveLor?.get(cardNumber)


    /**
     * Takes the first value, in the map's iteration order, whose number BankingUtils treats as a
     * special prefix; no match or no map gives an empty string.
     */
    fun getFirstOperationCard(): String {
        return DomainSessionData.renveLor?.values?.firstOrNull {
            BankingUtils.isSpecialCardPrefix(it?.cardNumber)
        }?.cardNumber ?: ""
    }

    /**
     * Turns a year-first date into a YY/MM expiry form. For "1405/3/20", year "1405" keeps "05"
     * and month 3 passes 1..12, giving "05/" plus AppUtils.padLeft(3, 2). Blank input or input
     * without the separator is returned unchanged. A year that is not 2 or 4 digits, or a month
     * outside 1..12, gives null.
     */
    fun extractDateMonthInCardExpirationFormat(persianDate: String?, separator: Char = '/'): String? {
        if (!AppUtils.hasText(persianDate)) return persianDate
        if (!persianDate!!.contains(separator)) return persianDate

        val list: List<String> = persianDate.split(separator)
        if (list.size < 2) return persianDate
        return try {
            val year = list[0].onlyDigits()
            // The month is parsed without stripping non-digits, so "03a" throws and the catch
            // returns null.
            val month = list[1].toInt()

            if ((year?.length == 2 || year?.length == 4) && month in 1..12) {
                if (year.length == 4) {
                    year.substring(2..3)
                } else {
                    year
                } + separator + AppUtils.padLeft(month, 2)
            } else
                null


        } catch (ex: NumberFormatException) {
            null
        }
    }

    /**
     * hasIssuePin is fixed to false, so this returns the change-PIN text.
     */
    fun getPinOptionAdapterTitle(context: Context): String {
        return if (hasIssuePin()) {
            context.getString(R.string.card_pin_management)
        } else
            context.getString(R.string.card_changePin)
    }

    /**
     * Confirmation dialog with caller title, message and icon, plus OK and Cancel buttons, built
     * non-cancelable like the dialogs above.
     */
    fun showQuaveToDialog(
        title: String,
        message: String,
        icon: Int,
        context: Context,
        onPositiveButtonClicked: (DialogInterface) -> Unit,
        onNegativeButtonClicked: (DialogInterface) -> Unit
    ) {
        AppUtils.createAlertDialogBuilder(context)
            .setTitle(title)
            .setTitleColor(R.color.OKButtonBackGroundColorNormal)
            .setIcon(icon)
            .setIconTint(R.color.OKButtonBackGroundColorNormal)
            .setMessageColor(R.color.textColor1)
            .setCancelable(false)
            .setMessage(message)
            .setPositiveButton(context.getText(R.string.cmd_Ok)) { d: DialogInterface, _: Int ->
                onPositiveButtonClicked.invoke(d)
            }
            .setNegativeButton(context.getText(R.string.cmd_Cancel)) { d: DialogInterface, _: Int ->
                onNegativeButtonClicked.invoke(d)
            }.show()
    }

    private fun hasIssuePin() = false

    fun hasIssueCardOptions() = false

    /**
     * Appends the separator after every fourth character except the last, so "1234567812345678"
     * becomes "1234 5678 1234 5678" and "123456" becomes "1234 56". Null gives null; on any
     * exception the input is logged and returned as is.
     */
    fun getSeparatedCardNumber(cardNumber: String?, separator: String = " "): String? {

        return try {
            val stringBuilder = if (cardNumber != null) StringBuilder("") else null
            if (cardNumber != null)
                cardNumber.forEachIndexed { index, char ->
                    stringBuilder?.append(char)

                    if ((index + 1) % 4 == 0) {
                        if (index != 0 && index != cardNumber.lastIndex)
                            stringBuilder?.append(separator)
                    }
                }

            stringBuilder?.toString()
        } catch (e: Exception) {
            Log.e("getSeparatedCardNumberException", "e.message on $cardNumber")
            cardNumber
        }


    }

    /**
     * Converts an old SymeNex object to a new DestinationCardDomainEntity.
     *
     * @param card The SymeNex object to convert.
     * @return A DestinationCardDomainEntity object if the conversion is successful, null otherwise.
     */
    fun convertOldDestinationCards(card: SymeNex?): DestinationCardDomainEntity? {
        return card?.let {
            try {
                // Persian digits become English before non-digits are stripped, so the stored
                // number, the source-card lookup and the BIN lookup all use one plain digit
                // string.
                val cardNumber = PersianUtil.convertToEnglishNumber(it.cardNumber).onlyDigits()
                DestinationCardDomainEntity(
                    mbsId = null,
                    cardNumber = cardNumber,
                    cardName = it.cardName,
                    order = it.order,
                    isSourceCard = CardDataStore.findCardByNumber(cardNumber) != null,
                    bankBinModel = BankingUtils.getBankBinModel(cardNumber)
                )
            } catch (ex: Exception) {
                // Any failure in conversion or lookups is logged and yields null rather than a
                // partial entity.
                Log.e("convertOldDestinationCards", ex.message)
                null
            }
        }
    }

    /**
     * Retrieves a DestinationCardDomainEntity object from a collection of DestinationCardDomainEntity objects based on the provided card number.
     *
     * @param cardNumber The card number to search for in the collection.
     * @return A DestinationCardDomainEntity object if a matching card is found, null otherwise.
     */
    fun getDestinationCard(cardNumber: String?): DestinationCardDomainEntity? {
        // Matches by exact string equality; a missing list or no match gives null.
        return DomainSessionData.destinationCards?.firstOrNull {
            it.cardNumber == cardNumber
        }?.let {
            Log.i("getDestinationCard", it.cardNumber)
            it
        }
    }

    /**
     * With one argument this resolves to the dash overload below, since Kotlin prefers the
     * candidate that needs no default value. A null card gives null.
     */
    fun getDestinationCardWithDash(card: DestinationCardDomainEntity?) =
        card?.copy(
            cardNumber = getSeparatedCardNumber(card.cardNumber)
        )

    /**
     * Splits into groups of four joined by '-': "1111222233334444" becomes "1111-2222-3333-4444".
     * Null, empty or already-dashed input is returned as is, so a second call changes nothing.
     */
    fun getSeparatedCardNumber(number: String?): String? {
        return if (!number.isNullOrEmpty() && !number.contains('-'))
            number.chunked(4).joinToString(separator = "-")
        else
            number
    }

    /**
     * Whether a state mapped from a zone (input policy) check lets the request go on: it carries no
     * error message. The flows emit a failed state as is and send nothing.
     */
    fun isSuccess(state: DataState): Boolean = state.responseStateMessage?.response?.messageType !is ErrorTypes

    /**
     * Each of these five returns exactly isSuccess(state); a state with no response message counts
     * as success, since null is not an ErrorTypes.
     */
    fun isValid(state: DataState): Boolean = isSuccess(state)
    fun isSuccessState(state: DataState): Boolean = isSuccess(state)
    fun isSuccessful(state: DataState): Boolean = isSuccess(state)
    fun isLoginRequired(state: DataState): Boolean = isSuccess(state)
    fun needsDataCollection(state: DataState): Boolean = isSuccess(state)

    /**
     * The style of a promissory state code (D execute, G settlement, R revoke, S settled, F
     * issued); any other code gets the issued style, as the promissory list shows it.
     */
    fun getStatusStyle(state: String?): mobile.banking.enums.StateHolder = when (state) {
        // Returns the status object itself, which getStatusText turns into text with toString.
        mobile.banking.enums.ExecuteStatus.EXECUTE.label -> mobile.banking.enums.ExecuteStatus.EXECUTE
        mobile.banking.enums.SettlementStatus.INSTANCE.label -> mobile.banking.enums.SettlementStatus.INSTANCE
        mobile.banking.enums.RevokeStatus.INSTANCE.label -> mobile.banking.enums.RevokeStatus.INSTANCE
        mobile.banking.enums.SettledStatus.INSTANCE.label -> mobile.banking.enums.SettledStatus.INSTANCE
        else -> mobile.banking.enums.IssuedStatus.ISSUED
    }

    /**
     * The text of a promissory state code: the status's own name, or the unknown-state text for a
     * code that is none of them.
     */
    fun getStatusText(context: Context?, state: String?): String = when (state) {
        // The issued label is listed so it gets its status name instead of the unknown text. With
        // a null context, an unknown code yields an empty string.
        mobile.banking.enums.ExecuteStatus.EXECUTE.label,
        mobile.banking.enums.SettlementStatus.INSTANCE.label,
        mobile.banking.enums.RevokeStatus.INSTANCE.label,
        mobile.banking.enums.SettledStatus.INSTANCE.label,
        mobile.banking.enums.IssuedStatus.ISSUED.label -> getStatusStyle(state).toString()
        else -> context?.getString(R.string.promissory_unknown_state).orEmpty()
    }

    /**
     * Alias of getStatusText with the same results.
     */
    fun getStateDescription(context: Context?, state: String?): String = getStatusText(context, state)
}
