@file:JvmName("IssueCardDeliveryRequestUiModelKt")

package mobile.banking.presentation.card.issue.delivery.model

import app.card.serializers.IssueCardDeliveryRequestDomainEntity
import mobile.banking.presentation.card.common.CardUtils
import mobile.banking.util.Log

/**
 * Passes only the plain text of each field; selection and composition state are dropped.
 * This form has no commission deposit (carddelivery's model carries one), so none is sent.
 */
internal fun IssueCardDeliveryRequestUiModel.asDomainRequest() =
    IssueCardDeliveryRequestDomainEntity(
        cardNumber = cardNumber,
        address = address.text,
        postalCode = postalCode.text,
        commissionDepositNumber = null,
    )

/**
 * True only when the card number is non-null and non-empty and both text fields hold text.
 */
internal fun IssueCardDeliveryRequestUiModel.isAllPropertiesFilled(): Boolean =
    !cardNumber.isNullOrEmpty() &&
            address.text.isNotEmpty() &&
            postalCode.text.isNotEmpty()


/**
 * Any exception from formatting is logged and turned into null, so callers must handle a missing
 * separated number.
 */
internal fun IssueCardDeliveryRequestUiModel.getSeparatedCardNumber(): String? = try {
    CardUtils.getSeparatedCardNumber(cardNumber)
} catch (e: Exception) {
    Log.e("getSeparatedCardNumberException", e.message)
    null
}
