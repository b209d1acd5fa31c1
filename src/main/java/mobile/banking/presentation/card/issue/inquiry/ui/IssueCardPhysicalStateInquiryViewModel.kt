/*
 * Holds the state for the screen that shows a card's physical state. On construction it reads the
 * card number from the navigation route, looks it up in WalletState.itemsById and keeps that
 * item's physicalCardState, or null when the map is missing or has no entry. View state changes
 * are cast to InquiryViewState before being set.
 */
package mobile.banking.presentation.card.issue.inquiry.ui

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import inquiry.InquiryViewState
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.core.model.card.issue.SourceCardPhysicalState
import app.composables2.BaseViewModel2
import loan.event.ViewState
import wallet.state.WalletState

class IssueCardPhysicalStateInquiryViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel2<ViewState>(application) {

    val physicalState: SourceCardPhysicalState?

    init {
        // Read once in init, so later changes to WalletState do not update physicalState.
        physicalState = WalletState.itemsById?.getOrDefault(
            savedStateHandle.toRoute<MobileScreens.IssueCardPhysicalStateInquiry>().cardNumber, null
        )?.physicalCardState
    }

    override fun onViewStateChanged(viewState: ViewState) {
        setViewState(viewState as InquiryViewState)
    }

    override fun createInitialState(): ViewState = InquiryViewState.initial
}
