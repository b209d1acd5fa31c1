package renlador

import app.renlador.RenlaDorInternalPaperAsAgentRequestDomainEntity
import app.cheque5.RenlaDorPaperAsAgentRequest
import mobile.banking.data.cheque.deposit.api.abstraction.RenlaDorWebService
import app.cheque.deposit2.RenlaDorResponseApiEntity
import mobile.banking.util.DialogUtil

/**
 * Internal paper agent deposit; the domain field backChequeImage feeds the API's rearChequeImage.
 */
class SubmitInternalPaperChequeAsAgent(private val repository: RenlaDorRepository,private val request: RenlaDorInternalPaperAsAgentRequestDomainEntity) {
    suspend operator fun invoke(): RenlaDorResponseApiEntity {
        with(repository){
            // Keep the back-to-rear mapping if either field is renamed, or the back image is lost.
            val entity = RenlaDorPaperAsAgentRequest(
                belnotixId = DialogUtil.normalizeText(request.belnotixId),
                acquireDepositNumber = request.acquireDepositNumber,
                canBouncedCheque = request.canBouncedCheque,
                beneficiaryNationalCode = request.beneficiaryNationalCode,
                causeType = request.reason?.code,
                rearChequeImage = request.backChequeImage,
                frontChequeImage = request.frontChequeImage,
            )
            return (apiService.webService as RenlaDorWebService).depositInternalPaperChequeAsAgent(apiService.buildHeaders(),entity)
        }
    }
}
