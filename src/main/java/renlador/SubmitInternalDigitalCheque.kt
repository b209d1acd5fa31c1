/*
 * Maps an internal digital cheque request to the smaller API body and posts it to the internal
 * digital endpoint, returning the service response.
 */
package renlador

import app.renlador.RenlaDorInternalDigitalRequestDomainEntity
import app.cheque5.RenlaDorDigitalRequest
import mobile.banking.data.cheque.deposit.api.abstraction.RenlaDorWebService
import app.cheque.deposit2.RenlaDorResponseApiEntity
import mobile.banking.util.DialogUtil

/**
 * Internal digital deposit sends no owner fields, only belnotix id, bounce flag, deposit number and
 * reason.
 */
class SubmitInternalDigitalCheque(private val repository: RenlaDorRepository,private val request: RenlaDorInternalDigitalRequestDomainEntity) {
    suspend operator fun invoke(): RenlaDorResponseApiEntity {
        with(repository){
            // The domain reason's code fills the API field causeType, and only belnotixId is
            // normalized; the deposit number and bounce flag pass through unchanged.
            val entity = RenlaDorDigitalRequest(
                belnotixId = DialogUtil.normalizeText(request.belnotixId),
                canBouncedCheque = request.canBouncedCheque,
                acquireDepositNumber = request.acquireDepositNumber,
                causeType = request.reason?.code
            )
            return (apiService.webService as RenlaDorWebService).depositInternalDigitalCheque(apiService.buildHeaders(),entity)
        }
    }
}
