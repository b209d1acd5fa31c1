package conversion

import app.cache2.CardDataSource
import app.deposit.lookup.depositAndIbanFlow
import app.deposit.lookup.depositInfoFlow
import app.error.model.SealedMarker
import app.model.ConvertStateEvent
import evdanor.ConvertSourceType
import evdanor.Iban
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import mobile.banking.util.DepositUtil

/**
 * The account converter's repository (ConversionFlowCollector): the deposit and IBAN lookup runs
 * over the converter source [depositConverter]; the card lookup ([cardConverter]) is this
 * repository's own [convertCard] over the same source.
 */
class EvdaNorRepository(val depositConverter: CardDataSource) {

    val cardConverter: EvdaNorRepository
        get() = this

    /** The deposit and IBAN numbers of a card: the loading marker, then the lookup's result. */
    fun convertCard(cardNumber: String): Flow<SealedMarker> =
        flow<Any?> { depositConverter.depositAndIbanFlow(this, cardNumber) }.map { it as SealedMarker }
}

/**
 * The information of a deposit or IBAN number: an input recognised as an IBAN is sent as the IBAN
 * number with its "IR" prefix (the field keeps the digits only; the transfers send an IBAN through
 * DepositUtil.addIrPrefix too), any other as the deposit number; the loading marker, then the
 * lookup's result.
 */
fun CardDataSource.convert(input: String, issuer: ConvertSourceType): Flow<SealedMarker> =
    flow<Any?> {
        if (issuer is Iban) depositInfoFlow(this, DepositUtil.addIrPrefix(input), null) else depositInfoFlow(this, null, input)
    }.map { it as SealedMarker }

/** The conversion of the converter's input (AccountConverterViewModel): the repository held in primary. */
fun AlertCacheStore.convertFlow(event: ConvertStateEvent): Flow<Any?> =
    flow { ConversionFlowCollector(primary as EvdaNorRepository, event).collect(this) }
