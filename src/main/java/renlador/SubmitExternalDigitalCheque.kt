/*
 * Turns an external digital cheque request into its API entity and posts it to the deposit web
 * service, returning the service's response. Text ids pass through DialogUtil.normalizeText and
 * enum-like fields become strings. The call runs only when invoke is awaited from a coroutine.
 */
package renlador

import cheque.deposit.request.RenlaDorExternalDigitalRequest
import app.cheque.request.RenlaDorExternalDigitalRequestApiEntity
import mobile.banking.data.cheque.deposit.api.abstraction.RenlaDorWebService
import app.cheque.deposit2.RenlaDorResponseApiEntity
import mobile.banking.util.DialogUtil

class SubmitExternalDigitalCheque(private val repository: RenlaDorRepository,private val request: RenlaDorExternalDigitalRequest) {
    suspend operator fun invoke(): RenlaDorResponseApiEntity {
        with(repository){
            // Belnotix id and owner identifier are normalized; enum-like fields send name or code,
            // and stay null when unset.
            val entity = RenlaDorExternalDigitalRequestApiEntity(
                belnotixId = DialogUtil.normalizeText(request.belnotixId),
                acquireDepositNumber = request.acquireDepositNumber,
                canBouncedCheque = request.canBouncedCheque,
                ownerType = request.ownerType?.name,
                ownerNationalityCode = request.ownerNationalityCode?.code,
                ownerIdentifierCode = DialogUtil.normalizeText(request.ownerIdentifierCode),
                reason = request.reason?.code
            )
            // Headers are built fresh for each submission. Nothing here catches errors, so a
            // failed request, or a failed cast of apiService.webService to RenlaDorWebService,
            // throws to the caller.
            return (apiService.webService as RenlaDorWebService).depositExternalDigitalCheque(apiService.buildHeaders(),entity)
        }
    }
}
