package mobile.banking.presentation.account.register.ui.preview

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import app.composables2.BaseViewModel2
import mobile.banking.presentation.account.register.navigation.EvraBexRegisterScreens
import mobile.banking.presentation.account.register.navigation.EvrabexNavigationModel
import app.telronix.RegisterUserViewState
import repository.collect.RepositoryHolder
import loan.event.ViewState

class EvrabexPreviewViewModel constructor(
    val application: Application,
    savedStateHandle: SavedStateHandle,
    val repository: RepositoryHolder,
) : BaseViewModel2<ViewState>(application) {

    /**
     * Uses a default navigation model when the route has none. This is a val, so it stays fixed
     * for the lifetime of the view model.
     */
    val navigationModel = savedStateHandle
        .toRoute<EvraBexRegisterScreens.ConfirmInformation>(EvraBexRegisterScreens.ConfirmInformation.typeMap)
        .neoNavigationModel ?: EvrabexNavigationModel()


    /**
     * Create initial state for the EvraBex Preview screen
     */
    override fun createInitialState(): ViewState {
        return RegisterUserViewState(null)
    }

    override fun onViewStateChanged(data: ViewState) {
        // The cast throws for any state that is not a RegisterUserViewState.
        data as RegisterUserViewState
        setViewState(data)

    }

}
