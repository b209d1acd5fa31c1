package mobile.banking.presentation.loan.ui.settlement.confirm

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import kotlinx.coroutines.flow.MutableStateFlow
import app.composables2.BaseViewModel2
import app.card.store.CardStoreRequest
import app.card.store.CardStoreIdle as ReportCallback
import mobile.banking.presentation.loan.navigation.LoanScreens
import mobile.banking.presentation.loan.ui.settlement.model.PridaVikUiModel
import app.loan.payment.PayInstallmentDependencies

@Suppress("unused")
class PridaVikConfirmViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    @JvmField
    val useCase: PayInstallmentDependencies,
) : BaseViewModel2<CardStoreRequest>(application) {
    /**
     * Read once at construction from the navigation route; the typeMap is needed so the custom
     * PridaVikUiModel argument can be decoded from the saved state.
     */
    @JvmField
    val settlement: PridaVikUiModel? =
        savedStateHandle
            .toRoute<LoanScreens.SettlementConfirm>(LoanScreens.SettlementConfirm.typeMap)
            .pridaVikUiModel

    /** True once back is asked (correction, PridaVikConfirmAction types 0/1); the route goes back and resets it. */
    val navigateBackFlow = MutableStateFlow(false)

    fun back() {
        navigateBackFlow.value = true
    }

    override fun onViewStateChanged(data: CardStoreRequest) {
        setViewState(data)
    }

    /**
     * The screen starts in ReportCallback until a new state is pushed through onViewStateChanged.
     */
    override fun createInitialState(): CardStoreRequest = ReportCallback
}
