package mobile.banking.reactivation.repository

import kotlinx.coroutines.runBlocking
import mobile.banking.data.card.zaltano.api.abstraction.ZaltanoWebService
import mobile.banking.reactivation.state.ReactivationError
import mobile.banking.reactivation.state.ReactivationState
import mobile.banking.reactivation.state.ReactivationSuccess
import mobile.banking.rest.RestRequests
import mobile.banking.rest.RetrofitBuilder
import mobile.banking.rest.ServiceKind
import zaltano.entity.ReactivationRequest

/**
 * The payment-user reactivation's repository, held by PaymentUserReactivationViewModel. No endpoint of its own stands
 * in the tree, so [reactivate] hands the screen's request on to the card reactivation the tree holds
 * (ZaltanoWebService.zaltanoReactivation, whose body ReactivationRequest is), through the card service's headers: the
 * server decides; only its answer is a success, and a refusal, an error or no answer is ReactivationError.
 */
class ReactivationRepository : RestRequests() {

    override val serviceCallType: ServiceKind get() = ServiceKind.cardService

    /** The answer of the last [reactivate] (null before the first), which the view model hands on as its state. */
    @Volatile
    var lastState: ReactivationState? = null

    fun reactivate(request: ReactivationRequest): ReactivationState {
        val state = try {
            val service = RetrofitBuilder.getRetrofit().create(ZaltanoWebService::class.java)
            runBlocking { service.zaltanoReactivation(buildHeaders(), request) }
            ReactivationSuccess
        } catch (e: Exception) {
            ReactivationError
        }
        lastState = state
        return state
    }
}
