/*
 * Resolves a card number to its deposit account and IBAN and reports progress through the given
 * flow collector. A loading marker is emitted first. Then comes whatever safeApiCall returns for a
 * block that calls the web service and builds a map from each value to its destination entry.
 */
package app.deposit.lookup

import app.cache2.CardDataSource
import app.error.model.LoadingMarker
import evdanor.TitleStateText as ClientRequestDestination
import evdanor.ConvertResponseDomainEntity
import evdanor.DestinationType
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.safeApiCall
import mobile.banking.util.DepositUtil

suspend fun CardDataSource.depositAndIbanFlow(
    emit: FlowCollector<Any?>,
    cardNo: String
) {
    val loadingMarker = LoadingMarker
    emit.emit(loadingMarker)
    val result = safeApiCall(this.dispatcher) {
        val cardLookupResult = remoteDataSource.webService.cardToDepositAndIbanNumber(
            remoteDataSource.headers(),
            cardNo
        )

        val map = mutableMapOf<String, ConvertResponseDomainEntity>()
        // No deposit entry is added when the response has no account number.
        cardLookupResult.accountNumber?.let {
            map[it] = ConvertResponseDomainEntity(
                ClientRequestDestination(cardLookupResult.accountTitle),
                it,
                DestinationType.Deposit
            )
        }
        // Added after the deposit entry, so if the formatted IBAN equals the account number the
        // IBAN entry replaces it. The key is the IR-prefixed form, not the raw value.
        cardLookupResult
            .iban
            ?.let { DepositUtil.stripIrPrefix(it) }
            ?.let {
                map[it] = ConvertResponseDomainEntity(
                    ClientRequestDestination(cardLookupResult.accountTitle),
                    it,
                    DestinationType.Iban
                )
            }

        // The map is empty when both the account number and the IBAN are null.
        map
    }

    emit.emit(result)
}
