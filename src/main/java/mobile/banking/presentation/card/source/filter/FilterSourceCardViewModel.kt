package mobile.banking.presentation.card.source.filter

import app.login.changepassword.ViewModelActionReference
import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import app.composables2.BaseViewModel2
import app.core.base.AbstractDepositSource
import cardfilter.FilterSourceCardInitialState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.mapper.DestinationComparator
import mob.banking.android.R
import mobile.banking.viewmodel.FocusUtils
import payee.SaveFavoritePayeeUseCase
import app.theme.Colors2
import app.theme.TextStyles
import loan.event.ViewState
import wallet.state.WalletState

/**
 * Holds only flows and UI strings. The card list is read once at construction, so a later change
 * to WalletState is not reflected here.
 */
@StabilityInferred(parameters = 0)
class FilterSourceCardViewModel(application: Application, val repository: SaveFavoritePayeeUseCase) : BaseViewModel2<ViewState>(application) {

    val hintText = buildAnnotatedString {
        withStyle(SpanStyle(color = Colors2.hintTextColor, fontSize = TextStyles.hintFontSize)) {
            append(application.getString(R.string.card_filter_hint))
        }
        // Bold highlight over a fixed character range of the hint
        addStyle(SpanStyle(color = Colors2.hintHighlightColor, fontWeight = FontWeight.Bold), 26, 35)
    }

    /**
     * If WalletState has no items, this starts as an empty list, never null.
     */
    val renveLor = MutableStateFlow(WalletState.itemsById?.values?.sortedWith(DestinationComparator(21))?.toList().orEmpty())
    val renveLorState = renveLor.asStateFlow()

    /**
     * Flips the visibility of the card whose number, formatted as the row reports it
     * (ActionDispatcher kind 4), is [cardNumber]; the list is replaced so the screen redraws.
     */
    fun cardVisibilityChanged(cardNumber: String) {
        renveLor.value = renveLor.value.map { card ->
            if (card != null && FocusUtils.formatCardNumber(card.cardNumber) == cardNumber) card.copy(isVisible = !card.isVisible) else card
        }
    }

    /** Sends the selected cards as the source-card filter (ViewModelActionReference case 22, the bound reference routes pass). */
    fun applyFilter() {
        ViewModelActionReference(0, this, FilterSourceCardViewModel::class.java, "applyFilter", "applyFilter()V", 0, 22).invoke()
    }

    override fun createInitialState(): ViewState = FilterSourceCardInitialState
    override fun onViewStateChanged(data: ViewState) {
        data.apply {
            // The cast throws ClassCastException for any state that is not an
            // AbstractDepositSource, including FilterSourceCardInitialState unless it is one.
            setViewState(this as AbstractDepositSource)
        }
    }
}
