/*
 * Agent variant of the internal digital deposit: the internal digital fields plus the beneficiary
 * national code, posted to the internal agent endpoint with freshly built headers.
 */
package renlador

import app.renlador.RenlaDorInternalDigitalAsAgentRequestDomainEntity
import app.cheque5.RenlaDorDigitalAsAgentRequest
import mobile.banking.data.cheque.deposit.api.abstraction.RenlaDorWebService
import app.cheque.deposit2.RenlaDorResponseApiEntity
import mobile.banking.util.DialogUtil

class SubmitInternalDigitalChequeAsAgent(private val repository: RenlaDorRepository,private val request: RenlaDorInternalDigitalAsAgentRequestDomainEntity) {
    suspend operator fun invoke(): RenlaDorResponseApiEntity {
        with(repository){
            // Only belnotixId is normalized; the beneficiary code is sent unchanged.
            val entity = RenlaDorDigitalAsAgentRequest(
                canBouncedCheque = request.canBouncedCheque,
                belnotixId = DialogUtil.normalizeText(request.belnotixId),
                acquireDepositNumber = request.acquireDepositNumber,
                beneficiaryNationalCode = request.beneficiaryNationalCode,
                causeType = request.reason?.code
            )
            // The reason code travels as causeType, as in the non-agent internal request; any
            // exception from the cast or the call reaches the caller.
            return (apiService.webService as RenlaDorWebService).depositInternalDigitalChequeAsAgent(apiService.buildHeaders(),entity)
        }
    }
}
