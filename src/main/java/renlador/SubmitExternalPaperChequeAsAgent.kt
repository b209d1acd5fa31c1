/*
 * Agent variant of the external paper deposit: it maps the owner, reason and image fields as the
 * non-agent paper request does, adds the beneficiary national code, and posts to the agent paper
 * endpoint.
 */
package renlador

import cheque.deposit.request.RenlaDorExternalPaperAsAgentRequest
import app.cheque.request.RenlaDorExternalPaperAsAgentRequestApiEntity
import mobile.banking.data.cheque.deposit.api.abstraction.RenlaDorWebService
import app.cheque.deposit2.RenlaDorResponseApiEntity
import mobile.banking.util.DialogUtil

class SubmitExternalPaperChequeAsAgent(private val repository: RenlaDorRepository,private val request: RenlaDorExternalPaperAsAgentRequest) {
    /**
     * Runs in the caller's coroutine with the repository as receiver, so apiService and
     * buildHeaders below are the repository's.
     */
    suspend operator fun invoke(): RenlaDorResponseApiEntity {
        with(repository){
            // beneficiaryNationalCode and the images are copied without normalization, unlike
            // belnotixId and ownerIdentifierCode.
            val entity = RenlaDorExternalPaperAsAgentRequestApiEntity(
                belnotixId = DialogUtil.normalizeText(request.belnotixId),
                acquireDepositNumber = request.acquireDepositNumber,
                canBouncedCheque = request.canBouncedCheque,
                ownerType = request.ownerType?.name,
                ownerNationalityCode = request.ownerNationalityCode?.code,
                ownerIdentifierCode = DialogUtil.normalizeText(request.ownerIdentifierCode),
                reason = request.reason?.code,
                beneficiaryNationalCode = request.beneficiaryNationalCode,
                backChequeImage = request.backChequeImage,
                frontChequeImage = request.frontChequeImage
            )
            // Headers are rebuilt on every call, and errors from the request or the cast are not
            // caught here but reach the caller.
            return (apiService.webService as RenlaDorWebService).depositExternalPaperChequeAsAgent(apiService.buildHeaders(),entity)
        }
    }
}
