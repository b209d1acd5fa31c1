package renlador

import app.renlador.RenlaDorInternalPaperAsAgentRequestDomainEntity
import app.cheque5.RenlaDorPaperAsAgentRequest
import mobile.banking.util.DialogUtil

/**
 * Internal paper agent deposit; the domain field rearChequeImage feeds the API's backChequeImage.
 */
class SubmitInternalPaperChequeAsAgent(private val repository: RenlaDorRepository,private val request: RenlaDorInternalPaperAsAgentRequestDomainEntity) {
    suspend operator fun invoke(): Any?{
        with(repository){
            // Keep the rear-to-back mapping if either field is renamed, or the back image is lost.
            val entity = RenlaDorPaperAsAgentRequest(
                belnotixId = DialogUtil.normalizeText(request.belnotixId),
                acquireDepositNumber = request.acquireDepositNumber,
                canBouncedCheque = request.canBouncedCheque,
                beneficiaryNationalCode = request.beneficiaryNationalCode,
                reason = request.reason?.code,
                backChequeImage = request.rearChequeImage,
                frontChequeImage = request.frontChequeImage,
            )
            return apiService.webService.depositInternalPaperChequeAsAgent(apiService.buildHeaders(),entity)
        }
    }
}
