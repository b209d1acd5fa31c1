package mobile.banking.viewmodel

import androidx.lifecycle.viewModelScope
import app.error.model.GenericErrorResponse
import card.domain.CardTransactionSourceCardRequestDomainEntity as CardTransactionSourceCardRequestEntity
import app.billpayment.domain.PayBillWithCardRequestDomainEntity
import app.billpayment.domain.PayBillWithDepositRequestDomainEntity
import billpayment3.BillPaymentFlow
import billpayment3.SavePayBillFlow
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

/**
 * Pays a bill from a deposit, as payBill does with a card: the deposit payment flow
 * (SavePayBillFlow) runs and its states go to successEvent; a failure goes to navigationEvent.
 * The request's payment id is the paid bill's, as the bill inquiry gave it (paymentFormState), else payId.
 */
fun BillViewModel.payByDeposit(
    depositNumber: String?,
    payBillId: String,
    amount: Any?,
    payId: String?,
) =
    viewModelScope.launch {
        try {
            SavePayBillFlow(billRepository,
                PayBillWithDepositRequestDomainEntity(
                    depositNumber,
                    payBillId,
                    paymentFormState?.podInvoiceBills?.firstOrNull { it.billId == payBillId }?.paymentId ?: payId,
                    mobileNumber = mobileNumber,
                    amount = amount?.toString()?.normalizeAmount()?.toString()
                )
            )
                .collect { BillStateEmitter(
                    this@payByDeposit,
                    3
                ).emit(it) }
        } catch (exception: Exception) {
            exception.message
            navigationEvent.postValue(GenericErrorResponse(errorState))
        }
    }

/** An amount as typed (any digits, with separators) as the number the payment request carries. */
fun String.normalizeAmount(): Long? =
    DialogUtil.convertToEnglishNumber(this)?.filter { it.isDigit() }?.toLongOrNull()
