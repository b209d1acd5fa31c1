/*
 * Inquires a bill through selnoRelFlow, collecting each state into a BillStateEmitter built with
 * 2. Any exception posts a GenericErrorResponse of errorState to failureEvent.
 */
package mobile.banking.viewmodel

import androidx.lifecycle.viewModelScope
import app.billpayment.domain.PayBillPeriodicRequestDomainEntity
import app.error.model.GenericErrorResponse
import billpayment3.selnoRelFlow
import kotlinx.coroutines.launch

fun BillViewModel.inquireBill(payBillRequestEntity: PayBillPeriodicRequestDomainEntity) =
    viewModelScope.launch {
        try {
            billRepository.selnoRelFlow(payBillRequestEntity)
                .collect(BillStateEmitter(
                    this@inquireBill,
                    2
                ))
        } catch (exception: Exception) {
            exception.message
            failureEvent.postValue(GenericErrorResponse(errorState))
        }
    }
