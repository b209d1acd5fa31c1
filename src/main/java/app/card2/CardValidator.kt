/*
 * Checks a destination card before it is saved and returns a ZonePolicyResult: either the first
 * error found or a success. The checks run in a fixed order and stop at the first failure. They
 * cover wallet data availability, card number format, ownership of the card (only when logged
 * out), an identifier clash with currentCard, and finally the card name.
 */
package app.card2

import sourcecard.CardNameValidation
import presentation.simcard.ValidationUtils
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult
import input.validation.CardNumberValidator
import mobile.banking.util.AppUtils
import mobile.banking.util.CardDataStore
import mobile.banking.viewmodel.FocusUtils
import mobile.core.model.notebook.DestinationCardDomainEntity
import wallet.state.WalletState

class CardValidator(
    private val cardNumberValidation: CardNumberValidator,
    private val cardNameValidation: CardNameValidation
) {
    /**
     * A non-null currentCard counts as a clash unless it carries the same identifier as newCard:
     * mbsId when logged out, id when logged in. Passing null for currentCard skips the clash check
     * entirely.
     */
    fun validate(newCard: DestinationCardDomainEntity, currentCard: DestinationCardDomainEntity?): ZonePolicyResult {
        val firstList = WalletState.firstList
        // A missing WalletState.firstList ends validation with an error before any field of
        // newCard is read.
        if (firstList == null) {
            return ZonePolicyResult(
                ZonePolicyResultType.Error,
                "در حال حاضر امکان ذخیره کارت مقصد وجود ندارد، لطفا مجددا تلاش کنید."
            )
        }

        val cleanedCardNumber =
            newCard.cardNumber?.trim()
        val cardNumberResult =
            cardNumberValidation.validateCardNumber(cleanedCardNumber)
        if (ValidationUtils.hasError(cardNumberResult)) {
            return cardNumberResult
        }
        // The card number is reduced to its pure digits and looked up in CardDataStore. A hit
        // rejects the card as one the user already holds.
        if (!AppUtils.isLoggedIn()) {
            val rawCardNumber = newCard.cardNumber
            val pureNumber = FocusUtils.getPureNumber(rawCardNumber?.trim())
            val matchedCard = CardDataStore.findCardByNumber(pureNumber)
            if (matchedCard != null) {
                return ZonePolicyResult(
                    ZonePolicyResultType.Error,
                    "این کارت متعلق به شماست و امکان ذخیره آن به عنوان کارت مقصد وجود ندارد."
                )
            }
        }
        if (!AppUtils.isLoggedIn()){

            val mbsIdA = newCard.mbsId
            // A null mbsId clashes with any currentCard. A non-null mbsId clashes only when it
            // differs: 7 against 9 fails, while 7 against 7 passes as the same card.
            if (mbsIdA == null) {
                currentCard?.let {
                    return ZonePolicyResult(
                        ZonePolicyResultType.Error,
                        "شماره کارت تکراری است."
                    )
                }
            } else if (currentCard != null && mbsIdA != currentCard.mbsId) {
                return ZonePolicyResult(
                    ZonePolicyResultType.Error,
                    "شماره کارت تکراری است."
                )
            }
        }else{
            val idA = newCard.id
            // An id of 0L is handled like a null mbsId above: it fails against any currentCard. An
            // id of 5 against currentCard.id 5 passes.
            if (idA == 0L){
                currentCard?.let {
                    return ZonePolicyResult(
                        ZonePolicyResultType.Error,
                        "شماره کارت تکراری است."
                    )
                }
            }else{
                if (currentCard != null && idA != currentCard.id) {
                    return ZonePolicyResult(
                        ZonePolicyResultType.Error,
                        "شماره کارت تکراری است."
                    )
                }
            }
        }

        val text = newCard.cardName?.trim()
        val cardNameResult = cardNameValidation.validate(text)
        if (ValidationUtils.hasError(cardNameResult)) {
            return cardNameResult
        }
        return ZonePolicyResult(ZonePolicyResultType.Success, "اطلاعات کارت مقصد صحیح است.")
    }
}
