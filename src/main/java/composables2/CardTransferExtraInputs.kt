/*
 * Renders the optional description section of the card transfer form: a toggle label followed by
 * source and destination description fields. All state is hoisted. The caller supplies the expand
 * state and both field values, and receives clicks and edits back through the three callbacks;
 * nothing is stored here. showDescriptions selects the mode. When it is false, the fields always
 * show and the toggle does nothing. When it is true, the toggle reports clicks through
 * onMoreStateChanged and the fields appear only in the expanded state.
 */
@file:JvmName("CardTransferExtraInputs")
package composables2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.components.ExpandableTextView
import mob.banking.android.R
import app.theme.DimenDp
import app.deposit.transfer3.LabelChoice
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferExtraViewState as MoreState
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferExtraViewState.OpenViewState as MoreStateExpanded
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferExtraViewState.HideViewState as MoreStateHidden
import app.ui.widgets.JCDescriptionWithSpeechRecognize

@Composable
fun CardTransferExtraInput(
    modifier: Modifier,
    moreState: MoreState,
    showDescriptions: Boolean,
    sourceDescription: TextFieldValue?,
    destinationDescription: TextFieldValue?,
    onMoreStateChanged: () -> Unit,
    onSourceDescriptionChange: (TextFieldValue) -> Unit,
    onDestinationDescriptionChange: (TextFieldValue) -> Unit,
) {
    // Read once here so that the keyboard actions of both fields share the same focus manager.
    val localFocusManager = LocalFocusManager.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The toggle is hidden only when the section is switchable and currently hidden
        if (!showDescriptions || moreState != MoreStateHidden) {
            // The toggle stays on screen while expanded so the user can collapse the section
            // again.
            // The toggle reads "close" while the fields are open and "more" otherwise, the labels of
            // the deposit transfer's same toggle.
            ExpandableTextView(
                text = (if (moreState == MoreStateExpanded) LabelChoice.CLOSE else LabelChoice.MORE).label,
                textColor = colorResource(R.color.OKButtonBackGroundColorNormal),
                backgroundColor = Color.White,
                onLayoutClicked = {
                    if (showDescriptions) {
                        // Only the switchable mode reports clicks. The new state must come back
                        // through moreState, because nothing in this function changes it.
                        onMoreStateChanged()
                    }
                }
            )
            // When descriptions are not switchable, the fields show whatever moreState is. In
            // switchable mode only the expanded state shows them, so any other state that still
            // shows the toggle shows only the toggle.
            if (!showDescriptions || moreState == MoreStateExpanded) {
                Spacer(modifier = Modifier.height(DimenDp.dimen16))

                // A null value is shown as an empty field. showError follows showDescriptions, so
                // errors are flagged only in switchable mode.
                JCDescriptionWithSpeechRecognize(
                    title = stringResource(R.string.transfer_Description_Source),
                    text = (sourceDescription ?: TextFieldValue("")),
                    singleLine = true,
                    imeAction = ImeAction.Next,
                    keyboardActions = KeyboardActions(
                        onNext = {
                            localFocusManager.moveFocus(FocusDirection.Down)
                        }
                    ),
                    showError = showDescriptions,
                    onValueChange = {
                        onSourceDescriptionChange(it)
                    }
                )

                // Pressing Next on the source field moves focus down to the destination field
                // below.
                Spacer(modifier = Modifier.height(DimenDp.dimen16))
                // Done on this last field removes focus from both fields instead of moving on.
                JCDescriptionWithSpeechRecognize(
                    title = stringResource(R.string.transfer_Description_Destination),
                    text = (destinationDescription ?: TextFieldValue("")),
                    singleLine = true,
                    showError = showDescriptions,
                    imeAction = ImeAction.Done,
                    keyboardActions = KeyboardActions(
                        onDone = {
                            localFocusManager.clearFocus()
                        }
                    ),
                    onValueChange = {
                        onDestinationDescriptionChange(it)
                    }
                )
            }
        }
    }
}
