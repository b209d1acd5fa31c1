/*
 * Carries the dependencies shared by the login OTP flows and the card transfer flows: a
 * repository, a validation source and dispatchers, all stored in untyped fields. Each of the seven
 * constructors fixes a type code from 0 to 6 and the concrete kinds held. The flows that receive
 * the provider cast the fields back, so a flow must be given a provider made by the matching
 * constructor. getServiceType reports depositService whatever the code, and invoke exposes the
 * card-to-IBAN confirm as a cold flow.
 */
package app.pipeline

import app.continuation3.CoreOtpUseCase
import app.continuation3.ShahkarOtpUseCase
import app.transfer.card2.CardTransferRepository
import app.transfer.card2.CardTransferUseCase
import app.validation.forms.ConfirmNewPasswordValidations
import app.validation.forms.MobileAndEmptyValidations
import mobile.banking.domain.common.BaseInteractor
import teldenor.CardTransactionValidators
import mobile.banking.data.account.login.repository.abstraction.ForceChangePasswordRepository
import kotlinx.coroutines.CoroutineDispatcher
import mobile.banking.rest.ServiceKind
import mobile.banking.validation.PaymentValidators
import mobile.banking.domain.account.login.interactors.common.OperationAfterSuccessLoginUseCase
import validation.form.ValidationSet
import app.transfer.cardflow.MellaRelFlowLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.event.DataState
import loan.event.StateEvent
import mobile.core.model.transfer.card.tosheba.MellaRelRequestDomainEntity

class TransferZoneProvider : BaseInteractor {

    /**
     * Set once by the constructor used: 0 CoreOtpUseCase, 1 ShahkarOtpUseCase, 2
     * ForceChangePasswordRepository, 3 CardTransferUseCase, and 4 to 6 CardTransferRepository with
     * ValidationSet, CardTransactionValidators or PaymentValidators.
     */
    private val type: Int
    @JvmField
    val zoneDataSource: Any
    /**
     * Cast by CoreOtpFlow to CoreOtpUseCase and by MobileNumberFlow and ShahkarOtpFlow to
     * ShahkarOtpUseCase.
     */
    val repository: Any
    /**
     * In the last four constructors this holds a CoroutineDispatcher.
     */
    val defaultDispatcher: Any
    /**
     * The dispatcher that CoreOtpFlow and MobileNumberFlow switch to for their checks.
     */
    val ioDispatcher: CoroutineDispatcher

    constructor(
        repository: CoreOtpUseCase,
        zoneDataSource: MobileAndEmptyValidations,
        remoteSource: OperationAfterSuccessLoginUseCase,
        ioDispatcher: CoroutineDispatcher
    ) {
        this.type = 0
        this.repository = repository
        this.zoneDataSource = zoneDataSource
        // In the first three constructors defaultDispatcher holds the after-login step, not a
        // dispatcher (TransferResultHandler 3-5 run it on a verified login).
        this.defaultDispatcher = remoteSource
        this.ioDispatcher = ioDispatcher
    }

    constructor(
        repository: ShahkarOtpUseCase,
        zoneDataSource: MobileAndEmptyValidations,
        remoteSource: OperationAfterSuccessLoginUseCase,
        ioDispatcher: CoroutineDispatcher,
        dummy: Byte
    ) {
        this.type = 1
        this.repository = repository
        this.zoneDataSource = zoneDataSource
        this.defaultDispatcher = remoteSource
        this.ioDispatcher = ioDispatcher
    }

    constructor(
        repository: ForceChangePasswordRepository,
        zoneDataSource: ConfirmNewPasswordValidations,
        remoteSource: OperationAfterSuccessLoginUseCase,
        ioDispatcher: CoroutineDispatcher
    ) {
        this.type = 2
        this.repository = repository
        this.zoneDataSource = zoneDataSource
        this.defaultDispatcher = remoteSource
        this.ioDispatcher = ioDispatcher
    }

    constructor(
        repository: CardTransferUseCase,
        zoneDataSource: PaymentValidators,
        ioDispatcher: CoroutineDispatcher,
        defaultDispatcher: CoroutineDispatcher
    ) {
        this.type = 3
        this.repository = repository
        this.zoneDataSource = zoneDataSource
        this.ioDispatcher = ioDispatcher
        this.defaultDispatcher = defaultDispatcher
    }

    constructor(
        repository: CardTransferRepository,
        zoneDataSource: ValidationSet,
        ioDispatcher: CoroutineDispatcher,
        defaultDispatcher: CoroutineDispatcher
    ) {
        this.type = 4
        this.repository = repository
        this.zoneDataSource = zoneDataSource
        this.ioDispatcher = ioDispatcher
        this.defaultDispatcher = defaultDispatcher
    }

    constructor(
        repository: CardTransferRepository,
        zoneDataSource: CardTransactionValidators,
        ioDispatcher: CoroutineDispatcher,
        defaultDispatcher: CoroutineDispatcher
    ) {
        this.type = 5
        this.repository = repository
        this.zoneDataSource = zoneDataSource
        this.ioDispatcher = ioDispatcher
        this.defaultDispatcher = defaultDispatcher
    }

    constructor(
        repository: CardTransferRepository,
        zoneDataSource: PaymentValidators,
        ioDispatcher: CoroutineDispatcher,
        defaultDispatcher: CoroutineDispatcher
    ) {
        this.type = 6
        this.repository = repository
        this.zoneDataSource = zoneDataSource
        this.ioDispatcher = ioDispatcher
        this.defaultDispatcher = defaultDispatcher
    }


    /**
     * Every branch and the fall-through return depositService, so the type code, including 6, does
     * not change the result.
     */
    override fun getServiceType(): ServiceKind {

        when (type) {
            0 -> {
                return ServiceKind.depositService
            }

            1 -> {
                return ServiceKind.depositService
            }

            2 -> {
                return ServiceKind.depositService
            }

            3 -> {
                return ServiceKind.depositService
            }

            4 -> {
                return ServiceKind.depositService
            }

            5 -> {
                return ServiceKind.depositService
            }
        }
        return ServiceKind.depositService
    }

    /** The card-to-IBAN confirm: the states MellaRelFlowLambda emits for [request]. */
    operator fun invoke(stateEvent: StateEvent, request: MellaRelRequestDomainEntity): Flow<DataState> =
        flow { MellaRelFlowLambda(this@TransferZoneProvider, stateEvent, request).invoke(this) }
}
