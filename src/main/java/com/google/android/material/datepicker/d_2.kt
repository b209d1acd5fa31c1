package com.google.android.material.datepicker

import app.error.model.SealedMarker
import app.network.result.SuspendResultMapper
import deposit.repository.DepositRepository
import iban.IbanService
import loan.event.DataState
import tn.LoginContext
import tn.LoginViewState

/**
 * The card service login's use cases, merged into one provider (cardservice.login.CardServiceLoginCollector):
 * a loads the destination cards, b the destination deposits, c_2 checks the saved IBANs, e refreshes and
 * f, g, h clear the stored charges, cheques and bills. [e] maps a step's result to the login's state.
 */
class d_2(
    @JvmField val a: StoreUseCase,
    @JvmField val b: DepositUseCase,
    @JvmField val c_2: IbanUseCase,
    @JvmField val e: StoreUseCase,
    @JvmField val f: StoreUseCase,
    @JvmField val g: StoreUseCase,
    @JvmField val h: StoreUseCase,
) {

    /** A login step over one of the notebook's stores. */
    interface LoginStore {
        suspend fun load(): SealedMarker

        suspend fun refresh(): SealedMarker

        suspend fun clear(): SealedMarker
    }

    class StoreUseCase(@JvmField val repository: LoginStore)

    class DepositUseCase(@JvmField val depositRepository: DepositRepository)

    class IbanUseCase(@JvmField val ibanService: IbanService)

    /** The clearing step's use case (the getter of [f]). */
    fun f(): StoreUseCase = f

    /** A step's result as the login's state: success for ApiSuccess, else the mapped error. */
    suspend fun e(result: SealedMarker, context: LoginContext): DataState {
        val mapper = object : SuspendResultMapper<Any?>(result, context) {
            override suspend fun mapData(data: Any?): DataState? = DataState(null, LoginViewState.SUCCESS, context)
        }
        val state = mapper.map() as DataState?
        return state?.takeIf { it.viewState != null } ?: DataState(state?.responseStateMessage, LoginViewState.ERROR, context)
    }
}
