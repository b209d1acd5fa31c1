package app.cache2

import app.card.repository2.CardRepository
import conversion.ConverterApiDataSource
import kotlinx.coroutines.CoroutineDispatcher
import validation.TransactionValidators

/**
 * An R8-merged holder of several roles, each filled by its own constructor:
 * - the internet-package purchase use case (ZaltaRexConfirmViewModel's useCase; ChequeDialogTask
 *   reads it): the internet-package repository (ServiceComponent.createZaltaRexUseCase), the
 *   purchase's validators (mobile number and source card) and the dispatcher the checks run on;
 * - the account converter's lookup source (depositInfoFlow, depositAndIbanFlow): the converter web
 *   service with its headers and the dispatcher the calls run on.
 * Each role's members cast the slots to the types that role holds.
 */
class CardDataSource private constructor(
    private val first: Any?,
    private val second: Any?,
    private val third: CoroutineDispatcher,
) {
    constructor(
        repository: CardRepository,
        validator: TransactionValidators,
        io: CoroutineDispatcher,
    ) : this(repository as Any?, validator as Any?, io)

    constructor(
        remoteDataSource: ConverterApiDataSource,
        dispatcher: CoroutineDispatcher,
    ) : this(remoteDataSource as Any?, null, dispatcher)

    val repository: CardRepository
        get() = first as CardRepository

    val validator: TransactionValidators
        get() = second as TransactionValidators

    val io: CoroutineDispatcher
        get() = third

    /** The account converter role: the converter web service and the headers its calls send. */
    val remoteDataSource: ConverterApiDataSource
        get() = first as ConverterApiDataSource

    val dispatcher: CoroutineDispatcher
        get() = third
}
