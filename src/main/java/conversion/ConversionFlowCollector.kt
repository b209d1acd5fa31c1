/*
 * Converts the request input according to the issuer kind that RecordStore resolves for it. IBAN
 * or detected-deposit input goes to the deposit converter, card input goes to the card converter,
 * and a failed resolution emits an error. Every result, success or error, is wrapped by
 * ConvertResultMapper with the request and issuer before it reaches the collector.
 */
package conversion

import app.cache2.CardDataSource
import app.cache2.ConversionCollector
import app.error.model.GenericErrorResponse
import app.error.model.SealedMarker
import app.model.ConvertStateEvent
import app.network.result.SuspendResultMapper
import app.recordstore.RecordStore
import evdanor.Card
import evdanor.Incomplete as EvdaNorFailure
import evdanor.DepositDetectedResult
import evdanor.Iban
import kotlinx.coroutines.flow.FlowCollector
import mobile.core.model.common.ErrorResponseDomainEntity

class ConversionFlowCollector(private val repository: EvdaNorRepository, private val request: ConvertStateEvent) {

    suspend fun collect(scope: FlowCollector<Any?>) {
        val inputValue = request.input
        val issuer = RecordStore.resolveCardIssuer(inputValue)
        val issuerHandledExternally: (Any?) -> Any? = { result -> ConvertResultMapper(result as SealedMarker, request, issuer) }

        // DepositDetectedResult and EvdaNorFailure are matched by equality, while Iban and Card
        // are matched by type; an issuer that matches none of them emits nothing.
        when (issuer) {
            is Iban, DepositDetectedResult -> {
                val dataSource = (repository.depositConverter as CardDataSource)
                dataSource.convert(inputValue, issuer).collect(ConversionCollector(scope, issuerHandledExternally))
            }
            is Card -> {
                val cardConverter = repository.cardConverter as EvdaNorRepository
                // Both paths map their results through the same ActionLambda.
                cardConverter.convertCard(inputValue).collect(ConversionCollector(scope, issuerHandledExternally))
            }
            EvdaNorFailure -> {
                val message = "خطا در تبدیل عملیات مقادیر"
                val errorResponse = GenericErrorResponse(
                    ErrorResponseDomainEntity(errorMessage = message)
                )
                // The error path emits directly: the wrapped error is cast to SuspendResultMapper
                // and the result of its map() call is emitted.
                scope.emit((issuerHandledExternally.invoke(errorResponse) as SuspendResultMapper<*>).map())
            }
        }
    }
}
