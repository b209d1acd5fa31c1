/*
 * Holds the form state of a phone charge screen and turns it into a request entity. The input
 * fields are TextFieldValue, and only their text is copied into the request.
 */
package app.simcard.charge3

import androidx.compose.ui.text.input.TextFieldValue
import app.simcard.charge.TorviToRequestDomainEntity as TorviToRequestEntity
import app.ui.components.IssueCardActivationEmpty
import app.ui.components.RemainedTimeState
import card.domain.CardTransactionSourceCardRequestDomainEntity as CardTransactionSourceCardRequestEntity
import mobile.banking.entity.EncryptedRecord2
import mobile.banking.viewmodel.FocusUtils
import mobile.core.model.common.SimCardOperator
import mobile.core.model.torvito.ChargeType

/**
 * card, isSourceCardSelectable and chargeType have no defaults and must always be passed; every
 * other field starts empty or null.
 */
data class TorviToUiModel(
    val card: EncryptedRecord2?,
    val chargeAmount: String? = null,
    val phoneNumber: TextFieldValue = TextFieldValue(),
    @JvmField
    val simOperator: SimCardOperator? = null,
    val secondPin: TextFieldValue = TextFieldValue(),
    val otpState: RemainedTimeState = IssueCardActivationEmpty,
    val cvv2: TextFieldValue = TextFieldValue(),
    val expireMonth: TextFieldValue = TextFieldValue(),
    val expireYear: TextFieldValue = TextFieldValue(),
    val isSourceCardSelectable: Boolean,
    @JvmField
    val chargeType: ChargeType,
) {
    /**
     * The card number comes from the card's accountNumber through FocusUtils.convertCardNumber and
     * stays null when card is null. Fields left blank are sent as empty strings, not null.
     */
    fun toRequest(): TorviToRequestEntity = TorviToRequestEntity(
        cardInformation = CardTransactionSourceCardRequestEntity(
            cardNumber = this.card?.accountNumber?.let { FocusUtils.convertCardNumber(it) },
            secondPin = this.secondPin.text,
            cvv2 = this.cvv2.text,
            expireMonth = this.expireMonth.text,
            expireYear = this.expireYear.text,
        ),
        mobile = this.phoneNumber.text,
        chargeAmount = this.chargeAmount,
        chargeCompany = this.simOperator,
        chargeType = chargeType,
    )
}
