/*
 * Maps an internal paper cheque request, including both cheque images, to the API body and posts
 * it to the internal paper endpoint, returning the response.
 */
package renlador

import app.renlador.RenlaDorInternalPaperRequestDomainEntity
import app.cheque5.RenlaDorPaperRequest
import mobile.banking.data.cheque.deposit.api.abstraction.RenlaDorWebService
import app.cheque.deposit2.RenlaDorResponseApiEntity
import mobile.banking.util.DialogUtil

class SubmitInternalPaperCheque(private val repository: RenlaDorRepository,private val request: RenlaDorInternalPaperRequestDomainEntity) {
    suspend operator fun invoke(): RenlaDorResponseApiEntity {
        with(repository){
            // The domain backChequeImage feeds the API's rearChequeImage and the reason code feeds
            // causeType; only belnotixId is normalized.
            val entity = RenlaDorPaperRequest(
                belnotixId = DialogUtil.normalizeText(request.belnotixId),
                acquireDepositNumber = request.acquireDepositNumber,
                canBouncedCheque = request.canBouncedCheque,
                causeType = request.reason?.code,
                rearChequeImage = request.backChequeImage,
                frontChequeImage = request.frontChequeImage
            )
            return (apiService.webService as RenlaDorWebService).depositInternalPaperCheque(apiService.buildHeaders(),entity)
        }
    }
}
