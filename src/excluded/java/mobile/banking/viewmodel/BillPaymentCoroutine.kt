package mobile.banking.viewmodel

import androidx.lifecycle.viewModelScope
import app.error.model.GenericErrorResponse
import card.domain.CardTransactionSourceCardRequestDomainEntity as CardTransactionSourceCardRequestEntity
import app.billpayment.domain.PayBillWithCardRequestDomainEntity
import billpayment3.BillPaymentFlow
import kotlinx.coroutines.launch
import mobile.banking.util.DialogUtil

/**
 * A null amount is passed through as null instead of being normalized.
 */
fun BillViewModel.payBill(
    card: CardTransactionSourceCardRequestEntity,
    payBillId: String,
    payId: String,
    amount: String?,
    descriptionText: String,
) =
    viewModelScope.launch {
        try {
            BillPaymentFlow(billRepository,
                PayBillWithCardRequestDomainEntity(
                    card,
                    payBillId, payId,
                    amount?.normalizeAmount(),
                    descriptionText
                )
            )
                .collect { BillStateEmitter(
                    this@payBill,
                    3
                ).emit(it) }
        } catch (exception: Exception) {
            exception.message
            // Payment failures go to navigationEvent, unlike inquiry failures which use
            // failureEvent.
            navigationEvent.postValue(GenericErrorResponse(errorState))
        }
    }

/** An amount as typed (any digits, with separators) as the number the payment request carries. */
fun String.normalizeAmount(): Long? =
    DialogUtil.convertToEnglishNumber(this)?.filter { it.isDigit() }?.toLongOrNull()
