/*
 * Backs the card-issue result screen by reading the issue response from the typed Result route and
 * seeding the view state with it. It also exposes a PIN-field visual transformation and a styled
 * usage-guide text. The response and guide text are fixed once the view model is built, and the
 * transformation is its one mutable flow.
 */
package mobile.banking.presentation.card.issue.newcard.ui.result

import app.login.changepassword.ViewModelActionReference
import android.app.Application
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import base.BaseViewModel
import app.cardissue.IssueNewCardRequestViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import mob.banking.android.R
import mobile.banking.presentation.card.issue.newcard.navigation.IssueNewCardScreens
import app.theme.Colors2
import app.theme.TextStyles

class IssueNewCardResultViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<IssueNewCardRequestViewState>(application) {

    /**
     * The response entity travels in the route, so it needs the custom nav types from
     * IssueNewCardScreens.Result.
     */
    private val args = savedStateHandle.toRoute<IssueNewCardScreens.Result>(IssueNewCardScreens.Result.typeMap)

    /**
     * Read once from the route and reused as the initial view state below.
     */
    val issueNewCardResponse = args.issueNewCardResponseDomainEntity

    /**
     * Does nothing with incoming states.
     */
    override fun onViewStateChanged(data: IssueNewCardRequestViewState) {

    }

    /** Toggles masking of the PIN field (ViewModelActionReference case 17, the bound reference routes pass). */
    fun onShowPin2Clicked() {
        ViewModelActionReference(0, this, IssueNewCardResultViewModel::class.java, "onShowPin2Clicked", "onShowPin2Clicked()V", 0, 17).invoke()
    }

    override fun createInitialState(): IssueNewCardRequestViewState {
        return IssueNewCardRequestViewState(issueNewCardResponse)
    }

    /**
     * Starts as VisualTransformation.None, so the field shows its text as is until another
     * transformation is set.
     */
    val transformationState = MutableStateFlow<VisualTransformation>(VisualTransformation.None)
    val transformation: StateFlow<VisualTransformation> = transformationState

    // Usage guide text with a few ranges highlighted in bold
    val annotatedString = buildAnnotatedString {
        try {
            // The whole guide text gets the base colour and body size, and the bold ranges below
            // are laid over it.
            withStyle(
                style = SpanStyle(
                    color = Colors2.primary,
                    fontSize = TextStyles.bodySize
                )
            ) {
                append(application.getText(R.string.issue_new_card_usage_guide))
            }
            // The offsets are fixed character positions in the appended text, so editing the
            // string resource changes which characters turn bold.
            addStyle(
                style = SpanStyle(
                    color = Colors2.accent,
                    fontWeight = FontWeight.Bold
                ),
                start = 21,
                end = 34
            )
            addStyle(
                style = SpanStyle(
                    color = Colors2.accent,
                    fontWeight = FontWeight.Bold
                ),
                start = 46,
                end = 49
            )
            addStyle(
                style = SpanStyle(
                    color = Colors2.accent,
                    fontWeight = FontWeight.Bold
                ),
                start = 97,
                end = 101
            )
        } catch (e: Exception) {
            // Any exception here is swallowed, and the text keeps whatever was appended and styled
            // before it.
            e.message
        }


    }
}
