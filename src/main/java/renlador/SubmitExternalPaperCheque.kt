/*
 * Builds an external paper cheque deposit entity, carrying the front and back cheque images
 * alongside the owner and reason fields. It posts the entity to the paper deposit endpoint with
 * freshly built headers.
 */
package renlador

import cheque.deposit.request.RenlaDorExternalPaperRequest
import app.cheque.request.RenlaDorExternalPaperRequestApiEntity
import mobile.banking.data.cheque.deposit.api.abstraction.RenlaDorWebService
import app.cheque.deposit2.RenlaDorResponseApiEntity
import mobile.banking.util.DialogUtil

class SubmitExternalPaperCheque(private val repository: RenlaDorRepository,private val request: RenlaDorExternalPaperRequest) {
    suspend operator fun invoke(): RenlaDorResponseApiEntity {
        with(repository){
            // ownerType sends the enum name, while nationality and reason send their codes, each
            // left null when unset; both images pass through untouched.
            val entity = RenlaDorExternalPaperRequestApiEntity(
                belnotixId = DialogUtil.normalizeText(request.belnotixId),
                acquireDepositNumber = request.acquireDepositNumber,
                canBouncedCheque = request.canBouncedCheque,
                ownerType = request.ownerType?.name,
                ownerNationalityCode = request.ownerNationalityCode?.code,
                ownerIdentifierCode = DialogUtil.normalizeText(request.ownerIdentifierCode),
                reason = request.reason?.code,
                backChequeImage = request.backChequeImage,
                frontChequeImage = request.frontChequeImage
            )
            return (apiService.webService as RenlaDorWebService).depositExternalPaperCheque(apiService.buildHeaders(),entity)
        }
    }
}
