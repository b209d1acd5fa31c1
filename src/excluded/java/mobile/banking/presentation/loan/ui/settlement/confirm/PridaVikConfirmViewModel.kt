package mobile.banking.presentation.loan.ui.settlement.confirm

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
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

    override fun onViewStateChanged(data: CardStoreRequest) {
        setViewState(data)
    }

    /**
     * The screen starts in ReportCallback until a new state is pushed through onViewStateChanged.
     */
    override fun createInitialState(): CardStoreRequest = ReportCallback
}
