/*
 * Validates card input in a fixed order (card number, second pin, CVV2, then expiry date for a
 * transaction request) and returns the first result that isError flags, or the expiry date result
 * when all earlier checks pass.
 */
package input.validation

import card.domain.CardTransactionSourceCardRequestDomainEntity as CardTransactionSourceCardRequestEntity
import mobile.banking.domain.transfer.deposit.zone.abstraction.ExpireDateValidation
import presentation.simcard.ValidationUtils.hasError as isError
import mobile.banking.domain.common.zone.ZonePolicyResult

class CardValidator(
    private val cardNumberValidation: CardNumberValidator,
    private val emptyOrNullValidation: EmptyOrNullValidator,
    private val expireDateValidation: ExpireDateValidation
) {
    /**
     * A null data passes null to each check, so the card number check is the first to see the
     * missing card.
     */
    fun validate(data: CardTransactionSourceCardRequestEntity?): ZonePolicyResult {

        with(cardNumberValidation.validateCardNumber(data?.cardNumber)) {
            if (isError(this))
                return this
        }

        // The second label is the keyword EmptyOrNullValidator puts into its messages for the
        // second pin.
        with(emptyOrNullValidation.validate(data?.secondPin, "رمز پویا")) {
            if (isError(this))
                return this
        }

        with(emptyOrNullValidation.validate(data?.cvv2, "CVV2")) {
            if (isError(this))
                return this
        }

        return expireDateValidation.validateExpireDate(data?.expireDate)
    }

    /** A stored source card's check (its edit): the card number, then the expiry date, the first error returned. */
    fun validateCard(card: mobile.core.model.card.common.SourceCardResponseDomainModel?): ZonePolicyResult {
        with(cardNumberValidation.validateCardNumber(card?.cardNumber)) {
            if (isError(this))
                return this
        }
        // When the card number passes, the expiry result is returned as is, Success or Error.
        return expireDateValidation.validateExpireDate(card?.expireDate)
    }
}
