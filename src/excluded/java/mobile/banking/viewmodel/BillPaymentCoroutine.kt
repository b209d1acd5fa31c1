package mobile.banking.viewmodel

import androidx.lifecycle.viewModelScope
import app.error.model.GenericErrorResponse
import card.domain.CardTransactionSourceCardRequestDomainEntity as CardTransactionSourceCardRequestEntity
import app.billpayment.domain.PayBillWithCardRequestDomainEntity
import kotlinx.coroutines.launch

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
            billRepository.payBillWithCard(
                PayBillWithCardRequestDomainEntity(
                    card,
                    payBillId, payId,
                    amount?.normalizeAmount(),
                    descriptionText
                )
            )
                .collect(BillStateEmitter(
                    this@payBill,
                    3
                ))
        } catch (exception: Exception) {
            exception.message
            // Payment failures go to navigationEvent, unlike inquiry failures which use
            // failureEvent.
            navigationEvent.postValue(GenericErrorResponse(errorState))
        }
    }
