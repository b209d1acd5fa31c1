/*
 * Reads the TelreDex route's arguments from the saved state into a SelnoRelNavigationArgs holder
 * and sets that holder's bill-menu flags from the payment type. It also exposes the flow that the
 * bill components return. All of this runs once in init, and later view states arrive through
 * onViewStateChanged, which expects an OptionViewState.
 */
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
import mobile.banking.util.BillMenuFlags
import mobile.banking.util.isOptionFour
import mobile.banking.util.isOptionOne
import mobile.banking.util.isOptionThree
import mobile.banking.util.isOptionTwo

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
        // A null payment type becomes -1 before it goes to the four isOption checks.
        val type = nav.paymentType ?: -1
        // The menu offers the bill kinds that the payment type enables (BillOptions).
        state.menuFlags = BillMenuFlags(isOptionOne(type), isOptionTwo(type), isOptionThree(type), isOptionFour(type))

        // The components are invoked once per ViewModel, so every collector of actionLauncher
        // shares this one flow instance.
        actionLauncher = components.invoke()
    }

    override fun createInitialState(): OptionViewState = OptionViewState

    override fun onViewStateChanged(viewState: ViewState) {
        // Any view state other than an OptionViewState makes this cast throw a ClassCastException.
        setViewState(viewState as OptionViewState)
    }
}
