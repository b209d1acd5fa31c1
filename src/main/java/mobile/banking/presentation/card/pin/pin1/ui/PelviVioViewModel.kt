/*
 * Drives the first-PIN screen for one card. At creation it reads the card number from the PelviVio
 * route and sends it at once as a PelviVioStateEvent, with the job built by depositHolder, to the
 * base state handling. Results come back through onViewStateChanged as IssueCardFirstPinAction. It
 * also builds the styled usage guide and holds the PIN field's visual transformation.
 */
package mobile.banking.presentation.card.pin.pin1.ui

import app.actions.ViewModelActionLambda
import android.app.Application
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import app.composables2.BaseViewModel2
import holder.DepositHolder
import firstpin.IssueCardFirstPinAction
import app.card.issue.PelviVioStateEvent
import app.card.issue.TransferCode
import kotlinx.coroutines.flow.MutableStateFlow
import mob.banking.android.R
import mobile.banking.presentation.common.navigation.MobileScreens
import loan.event.ViewState
import app.theme.Colors2
import app.theme.TextStyles

class PelviVioViewModel(
    application: Application,
    val depositHolder: DepositHolder,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel2<ViewState>(application) {
    /**
     * The guide text is set in body style, with two character spans recoloured in bold accent.
     */
    val usageGuide = buildAnnotatedString {
        try {
            withStyle(SpanStyle(Colors2.textColor, fontSize = TextStyles.body.fontSize)) {
                append(application.getText(R.string.issue_card_first_pin_usage_guide))
            }
            // Offsets are character positions in the resource text: here characters 21 up to 40,
            // and 53 up to 56 below. An exception in the block is caught, and the guide keeps what
            // was already appended.
            addStyle(SpanStyle(Colors2.accent, fontWeight = FontWeight.Bold), 21, 40)
            addStyle(SpanStyle(Colors2.accent, fontWeight = FontWeight.Bold), 53, 56)
        } catch (e: Exception) {
            e.message
        }
    }

    val cardNumber: String

    init {
        // The card number comes from the navigation route, so this ViewModel needs the
        // PelviVio route arguments in its saved state.
        val (cardNumber) = savedStateHandle.toRoute<MobileScreens.PelviVio>()
        this.cardNumber = cardNumber
        val event = PelviVioStateEvent(cardNumber)
        handleStateEvent(
            stateEvent = event,
            jobFunction = depositHolder(event),
        )
    }

    override fun onViewStateChanged(data: ViewState) {
        // Any other view state type throws ClassCastException here.
        val viewState = data as IssueCardFirstPinAction
        setViewState(viewState)
    }

    /** Toggles masking of the PIN field (ViewModelActionLambda case 18, the bound reference routes pass). */
    fun onShowPin1Changed() {
        ViewModelActionLambda(0, this, PelviVioViewModel::class.java, "onShowPin1Changed", "onShowPin1Changed()V", 0, 18).invoke()
    }

    /** Requests the first PIN of the card (ViewModelActionLambda case 19, the bound reference routes pass). */
    fun fireStateEvent() {
        ViewModelActionLambda(0, this, PelviVioViewModel::class.java, "fireStateEvent", "fireStateEvent()V", 0, 19).invoke()
    }

    /**
     * TransferCode is the state shown before the first result arrives.
     */
    override fun createInitialState(): ViewState {
        return TransferCode
    }


    /**
     * Starts as None, so the PIN shows as typed. It is set only after the init block has run,
     * since Kotlin initializes properties in declaration order.
     */
    private val _visualTransformation = MutableStateFlow<VisualTransformation>(VisualTransformation.None)
    val visualTransformationHolder = _visualTransformation
}
