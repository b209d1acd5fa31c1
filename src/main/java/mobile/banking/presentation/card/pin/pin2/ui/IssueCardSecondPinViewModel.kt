/*
 * Drives the second-PIN screen for one card. At creation the card number from the
 * IssueCardSecondPin route is sent once as an IssueCardSecondPinStateEvent, with its job built by
 * cardRefreshModule. Results handed back must be IssueCardSecondPinAction. The screen also gets a
 * bold-highlighted usage guide and a flow that holds how the PIN field is shown.
 */
package mobile.banking.presentation.card.pin.pin2.ui

import app.actions.ViewModelActionLambda
import android.app.Application
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import cardrefresh.CardRefreshModule
import app.composables2.BaseViewModel2
import kotlinx.coroutines.flow.MutableStateFlow
import mob.banking.android.R
import mobile.banking.presentation.common.navigation.MobileScreens
import secondpin.IssueCardSecondPinAction
import secondpin.IssueCardSecondPinIdle
import issuecard.secondpin.IssueCardSecondPinStateEvent
import loan.event.ViewState
import app.theme.Colors2
import app.theme.TextStyles

class IssueCardSecondPinViewModel(
    application: Application,
    val cardRefreshModule: CardRefreshModule,
    savedStateHandle: SavedStateHandle
) : BaseViewModel2<ViewState>(application) {
    val usageGuide = buildAnnotatedString {
        try {
            withStyle(SpanStyle(Colors2.textColor, fontSize = TextStyles.body.fontSize)) {
                append(application.getText(R.string.issue_card_second_pin_usage_guide))
            }
            // Highlights characters 21 to 32 and, below, 46 to 48 of the second-PIN guide, since
            // end offsets are exclusive. Anything thrown inside the block is caught and leaves the
            // partly built text.
            addStyle(SpanStyle(Colors2.accent, fontWeight = FontWeight.Bold), 21, 33)
            addStyle(SpanStyle(Colors2.accent, fontWeight = FontWeight.Bold), 46, 49)
        } catch (e: Exception) {
            e.message
        }
    }

    val cardNumber: String

    init {
        // Destructuring takes the route's first component as the card number, so the saved state
        // must hold IssueCardSecondPin arguments.
        val (cardNumber) = savedStateHandle.toRoute<MobileScreens.IssueCardSecondPin>()
        this.cardNumber = cardNumber
        val event = IssueCardSecondPinStateEvent(cardNumber)
        handleStateEvent(
            stateEvent = event,
            jobFunction = cardRefreshModule(event),
        )
    }

    override fun onViewStateChanged(data: ViewState) {
        // A view state of any other type throws ClassCastException.
        val viewState = data as IssueCardSecondPinAction
        setViewState(viewState)
    }

    /** Toggles masking of the PIN field (ViewModelActionLambda case 26, the bound reference routes pass). */
    fun onShowPin1Changed() {
        ViewModelActionLambda(0, this, IssueCardSecondPinViewModel::class.java, "onShowPin1Changed", "onShowPin1Changed()V", 0, 26).invoke()
    }

    /** Requests the second PIN of the card (ViewModelActionLambda case 27, the bound reference routes pass). */
    fun fireStateEvent() {
        ViewModelActionLambda(0, this, IssueCardSecondPinViewModel::class.java, "fireStateEvent", "fireStateEvent()V", 0, 27).invoke()
    }

    /**
     * Stays idle until the request fired in init reports back.
     */
    override fun createInitialState(): ViewState {
        return IssueCardSecondPinIdle
    }


    /**
     * Starts as None, leaving the PIN unmasked. Because properties are initialized in declaration
     * order, it is assigned only after init has run.
     */
    private val _visualTransformation = MutableStateFlow<VisualTransformation>(VisualTransformation.None)
    val visualTransformationHolder = _visualTransformation
}
