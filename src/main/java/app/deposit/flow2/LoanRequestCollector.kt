/*
 * Streams updates for the request's deposit into the caller's collector. The validator's delegate
 * is used as DepositUseCases, and its observeDeposit flow for request.deposit is collected through
 * a FlowOperator. That operator also gets the validator, the request and the value 16.
 */
package app.deposit.flow2

import account.validation.UsernameValidator
import app.deposit.DepositUseCases
import app.deposit.fetch.FlowOperator
import solderex.DeleteDepositError
import kotlinx.coroutines.flow.FlowCollector

class LoanRequestCollector(
    private val service: UsernameValidator,
    private val request: DeleteDepositError,
) {


    suspend fun collect(collector: FlowCollector<Any>) {

        // The cast fails with an exception unless delegate is a DepositUseCases.
        val flow =
            (service.delegate as DepositUseCases)
                .observeDeposit(request.deposit)

        val operator =
            FlowOperator(
                collector,
                service,
                16,
                request
            )

        flow.collect(operator)
    }
}
