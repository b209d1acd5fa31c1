/*
 * Backs the activation result screen. It reads the result from the navigation arguments, holds the
 * PIN field's visual transformation, and builds a styled usage guide once at construction.
 * onViewStateChanged only checks the state type and stores nothing.
 */
package mobile.banking.presentation.card.issue.activation.ui.result

import app.actions.ViewModelActionLambda
import activationresult.IssueCardActivationResultIdle
import android.app.Application
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import kotlinx.coroutines.flow.MutableStateFlow
import mob.banking.android.R
import mobile.banking.presentation.card.issue.activation.navigation.IssueCardActivationScreens
import app.theme.Colors2
import app.theme.TextStyles
import loan.event.ViewState
import app.composables2.BaseViewModel2

class IssueCardActivationResultViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel2<ViewState>(application) {
    /**
     * Decoded with the route's typeMap, which tells navigation how to read the custom-typed result
     * argument.
     */
    val result =
        savedStateHandle.toRoute<IssueCardActivationScreens.Result>(IssueCardActivationScreens.Result.typeMap).result

    override fun onViewStateChanged(viewState: ViewState) {
        // Any state other than IssueCardActivationResultIdle fails this cast with
        // ClassCastException.
        viewState as IssueCardActivationResultIdle
    }

    /** Toggles masking of the PIN field (ViewModelActionLambda case 25, the bound reference routes pass). */
    fun onShowPin1Changed() {
        ViewModelActionLambda(0, this, IssueCardActivationResultViewModel::class.java, "onShowPin1Changed", "onShowPin1Changed()V", 0, 25).invoke()
    }

    override fun createInitialState(): ViewState {
        return IssueCardActivationResultIdle
    }

    /**
     * Starts as VisualTransformation.None, so the PIN is shown unmasked until onShowPin1Changed
     * changes it.
     */
    val transformationState = MutableStateFlow(value = VisualTransformation.None)
    val transformationStateAlias = transformationState

    /**
     * Built once when the ViewModel is created. The bold ranges are fixed character offsets into
     * the localized string, so every translation must keep its highlighted words at those
     * positions. An exception inside the block stops the styling and keeps the text built so far.
     */
    val usageGuide = buildAnnotatedString {
        try {
            withStyle(style = SpanStyle(color = Colors2.bodyText, fontSize = TextStyles.bodySize)) {
                append(application.getText(R.string.issue_card_activation_usage_guide))
            }
            addStyle(
                style = SpanStyle(color = Colors2.highlight, fontWeight = FontWeight.Bold),
                start = 21,
                end = 40,
            )
            addStyle(
                style = SpanStyle(color = Colors2.highlight, fontWeight = FontWeight.Bold),
                start = 53,
                end = 56,
            )
            addStyle(
                style = SpanStyle(color = Colors2.highlight, fontWeight = FontWeight.Bold),
                start = 104,
                end = 108,
            )
        } catch (exception: Exception) {
            exception.message
        }
    }
}
