/*
 * Agent variant of the external digital submission: it maps the shared fields the same way, adds
 * the beneficiary national code, and posts to the agent endpoint, returning its response.
 */
package renlador

import cheque.deposit.request.RenlaDorExternalDigitalAsAgentRequest
import app.cheque.request.RenlaDorExternalDigitalAsAgentRequestApiEntity
import mobile.banking.data.cheque.deposit.api.abstraction.RenlaDorWebService
import app.cheque.deposit2.RenlaDorResponseApiEntity
import mobile.banking.util.DialogUtil

class SubmitExternalDigitalChequeAsAgent(private val repository: RenlaDorRepository,private val request: RenlaDorExternalDigitalAsAgentRequest) {
    /**
     * Like the other submit classes, this must be called from a coroutine; the repository supplies
     * both the API service and its header builder.
     */
    suspend operator fun invoke(): RenlaDorResponseApiEntity {
        with(repository){
            // Only belnotixId and ownerIdentifierCode are normalized; beneficiaryNationalCode is sent
            // exactly as entered.
            val entity = RenlaDorExternalDigitalAsAgentRequestApiEntity(
                belnotixId = DialogUtil.normalizeText(request.belnotixId),
                acquireDepositNumber = request.acquireDepositNumber,
                canBouncedCheque = request.canBouncedCheque,
                ownerType = request.ownerType?.name,
                ownerNationalityCode = request.ownerNationalityCode?.code,
                ownerIdentifierCode = DialogUtil.normalizeText(request.ownerIdentifierCode),
                reason = request.reason?.code,
                beneficiaryNationalCode = request.beneficiaryNationalCode
            )
            // Any failure from the service call or the cast propagates uncaught to the caller.
            return (apiService.webService as RenlaDorWebService).depositExternalDigitalChequeAsAgent(apiService.buildHeaders(),entity)
        }
    }
}
