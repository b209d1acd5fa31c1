/*
 * Looks up a deposit by deposit number or IBAN and emits a loading marker, then whatever
 * safeApiCall returns for a block that builds a map from each value to its destination entry. The
 * map first gets a deposit entry from the account number, then an IBAN entry from the stripped
 * IBAN, then card entries. Because later writes overwrite earlier ones with the same key, cards
 * take precedence over the IBAN, and the IBAN over the deposit.
 */
package app.deposit.lookup

import app.cache2.CardDataSource
import app.deposit5.ConvertDepositOrIbanInformationRequestApiEntity
import app.error.model.LoadingMarker
import evdanor.TitleStateText as ClientRequestDestination
import evdanor.ConvertResponseDomainEntity
import evdanor.DestinationDefaults
import evdanor.DestinationType
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.util.isMeaningful
import mobile.banking.viewmodel.safeApiCall
import mobile.banking.util.DepositUtil

suspend fun CardDataSource.depositInfoFlow(
    emit: FlowCollector<Any?>,
    iban: String?,
    deposit: String?
) {
    val loadingMarker = LoadingMarker
    emit.emit(loadingMarker)
    val result = safeApiCall(this.dispatcher) {
        val cardLookupResult = remoteDataSource.webService.getDepositOrIbanInformation(
            remoteDataSource.headers(),
            ConvertDepositOrIbanInformationRequestApiEntity(depositNumber = deposit, ibanNumber = iban)
        )
        val map = mutableMapOf<String, ConvertResponseDomainEntity>()
        val ibanCardsAccountNumber: String? = cardLookupResult.accountNumber
        if (ibanCardsAccountNumber != null) {
            map[ibanCardsAccountNumber] =
                ConvertResponseDomainEntity(
                    titleState = ClientRequestDestination(cardLookupResult.accountTitle),
                    value = ibanCardsAccountNumber,
                    convertItemType = DestinationType.Deposit
                )
        }
        val ibanCardsIban = cardLookupResult.iban
        // Added after the deposit entry, so a stripped IBAN equal to the account number replaces
        // the deposit entry.
        ibanCardsIban
            ?.let { DepositUtil.stripIrPrefix(it) }
            ?.let {
                map[it] = ConvertResponseDomainEntity(
                    titleState = ClientRequestDestination(cardLookupResult.accountTitle),
                    value = it,
                    convertItemType = DestinationType.Iban
                )
            }
        val ibanCardsCardNumber = cardLookupResult.cardNumbers
        // Card entries are merged in last and replace any deposit or IBAN entry with the same key;
        // a null cardNumbers list adds nothing because orEmpty turns the null into an empty map.
        map +=
            when {
                // A single card takes the first name as its holder
                ibanCardsCardNumber != null && ibanCardsCardNumber.size == 1 -> {
                    // getOrNull(0) yields null when names is null or empty; whether that still
                    // counts as meaningful is left to isMeaningful, otherwise the default
                    // destination is used.
                    ConvertResponseDomainEntity(
                        titleState =
                            cardLookupResult.names
                                ?.getOrNull(0)
                                .let {
                                    if (it.isMeaningful())
                                        ClientRequestDestination(it)
                                    else
                                        DestinationDefaults.defaultDestination
                                },
                        value = ibanCardsCardNumber[0],
                        convertItemType = DestinationType.Card
                    ).let { mapOf(ibanCardsCardNumber[0] to it) }.toMutableMap()
                }
                else -> {
                    // Reached for two or more cards, for an empty list or for null; every card
                    // gets the default destination and names are ignored, so cards A and B give
                    // two entries, both untitled.
                    cardLookupResult.cardNumbers?.map {
                        it to
                            ConvertResponseDomainEntity(
                                titleState = DestinationDefaults.defaultDestination,
                                value = it,
                                convertItemType = DestinationType.Card
                            )
                    }?.toMap()?.toMutableMap()
                }
            }.orEmpty()

        map
    }
    emit.emit(result)
}
