/*
 * Holds the open-deposit result screen's navigation model, decoded from the saved Result route,
 * and passes every view state straight through.
 */
package mobile.banking.presentation.deposit.open.ui.result

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import base.BaseViewModel
import mobile.banking.presentation.deposit.open.navigation.OpenDepositScreens
import mobile.banking.domain.deposit.open.interactors.common.state.OpenDepositViewState

class OpenDepositResultViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<OpenDepositViewState>(application) {

    /**
     * Decoded once at construction, with the typeMap telling the route how to read the
     * navigation-model argument back.
     */
    @JvmField
    val navigationModel = savedStateHandle.toRoute<OpenDepositScreens.Result>(
        OpenDepositScreens.Result.typeMap
    ).openDepositNavigationModel

    override fun onViewStateChanged(data: OpenDepositViewState) {
        setViewState(data)
    }

    override fun createInitialState(): OpenDepositViewState = OpenDepositViewState(null)
}
