/*
 * Holds a bank and a payment IbanService and builds a default error result for an update-order
 * action.
 */
package app.routing

import app.deposit.DispatchingStateHandler
import app.error.model.GenericErrorResponse
import belnelix.BelneLixUpdateOrder
import iban.IbanService
import mobile.core.model.common.ErrorResponseDomainEntity

class UserRepositories(
    val bankUserRepository: IbanService,
    val paymentUserRepository: IbanService,
) {
    /** The member form mirorel.SortOrderLambda calls: the companion's default error for [order]. */
    suspend fun fetchOrError(order: BelneLixUpdateOrder): Any? = fetchOrError(this, order)

    companion object {
        @JvmStatic
        suspend fun fetchOrError(repositories: UserRepositories, order: BelneLixUpdateOrder): Any? {
            val errorResponse = GenericErrorResponse(ErrorResponseDomainEntity())
            return DispatchingStateHandler(errorResponse, order, 19).map()
        }
    }
}
