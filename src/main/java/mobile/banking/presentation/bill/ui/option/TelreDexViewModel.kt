package mobile.banking.presentation.bill.ui.option

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import app.composables2.BaseViewModel2
import app.bill.inquiry2.SelnoRelNavigationArgs
import telredex.OptionViewState
import billusecase.BillComponents
import kotlinx.coroutines.flow.Flow
import mobile.banking.presentation.bill.navigation.BillScreens
import loan.event.ViewState

/**
 * Reads the option screen's route arguments once at construction and exposes them as navigation
 * args plus the flow returned by the bill components.
 */
class TelreDexViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    components: BillComponents
) : BaseViewModel2<ViewState>(application) {
    val state: SelnoRelNavigationArgs
    val actionLauncher: Flow<List<Any>>

    init {
        val nav = savedStateHandle.toRoute<BillScreens.TelreDexScreen>()
        state = SelnoRelNavigationArgs(
            sourceDepositNumber = nav.sourceDepositNumber,
            cardNumber = nav.cardNumber,
            showSourceButton = nav.showSourceButton ?: true,
            paymentType = nav.paymentType
        )

        actionLauncher = components.invoke()
    }

    override fun createInitialState(): OptionViewState = OptionViewState

    override fun onViewStateChanged(viewState: ViewState) {
        // The cast fails for any view state that is not an OptionViewState.
        setViewState(viewState as OptionViewState)
    }
}
