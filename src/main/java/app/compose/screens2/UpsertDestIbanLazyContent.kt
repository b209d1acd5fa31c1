/*
 * Shows the destination IBAN add or edit form as one lazy list item: a title, an IBAN field, a
 * name field and a save button. The class is itself a function of LazyListScope, so an instance
 * can be passed wherever list content is expected. It keeps no state of its own. Field values come
 * in through the constructor, and edits and clicks go back out through the callbacks.
 */
package app.compose.screens2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.theme.Colors2
import app.theme.DimenDp
import app.ui.components.FormInputWithTitle
import app.ui.widgets.JCIbanNumber
import app.ui.widgets.OkButtonWithLoading
import mobile.module.compose.widgets.TitleText
import mob.banking.android.R
import mobile.banking.domain.notebook.destinationiban.interactors.upsert.state.DestinationIbanUpsertViewState.InsertLoading as Loading
import mobile.banking.domain.notebook.destinationiban.interactors.upsert.state.DestinationIbanUpsertViewState.UpdateLoading as Processing
import mobile.banking.domain.notebook.destinationiban.interactors.upsert.state.DestinationIbanUpsertViewState as ResultWrapper

/**
 * Typed text appears only after the caller updates its own state from onIbanChanged or
 * onShebaNameChanged and builds this class again with the new TextFieldValue.
 */
class UpsertDestIbanLazyContent(
    val focusManager: FocusManager,
    val ibanField: TextFieldValue,
    val onIbanChanged: (TextFieldValue) -> Unit,
    val shebaNameField: TextFieldValue,
    val onShebaNameChanged: (TextFieldValue) -> Unit,
    val destinationType: ResultWrapper?,
    val onSaveClick: () -> Unit,
    val isEditable: Boolean
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // All the controls share one item, so the list treats the whole form as a single entry,
        // and the spacers keep fixed gaps between the controls.
        scope.item {
            TitleText(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.ibanNumber),
                textColor = Colors2.primaryText
            )

            Spacer(modifier = Modifier.height(DimenDp.dimen10Small))

            // Pressing Next on the keyboard moves focus forward through focusManager, toward the
            // name field below.
            JCIbanNumber(
                ibanNumber = ibanField,
                onIbanChanged = { onIbanChanged(it) },
                imeAction = ImeAction.Next,
                keyboardActions = KeyboardActions(onAny = { focusManager.moveFocus(FocusDirection.Next) })
            )

            Spacer(modifier = Modifier.height(DimenDp.dimen25))

            FormInputWithTitle(
                title = stringResource(id = R.string.transfer_ShebaName),
                imeAction = ImeAction.Done,
                value = shebaNameField,
                onValueChanged = { onShebaNameChanged(it) },
                contentPadding = PaddingValues(
                    horizontal = DimenDp.dimen8,
                    vertical = 0.dp
                )
            )

            Spacer(modifier = Modifier.height(DimenDp.dimen25))

            // enabled depends only on isEditable, so the button can stay enabled while it shows
            // progress; any other state, including null, shows no progress.
            OkButtonWithLoading(
                modifier = Modifier.fillMaxWidth(),
                buttonText = stringResource(id = R.string.save_destination_sheba),
                onClick = onSaveClick,
                // the button shows progress while the state is loading or processing
                loading = destinationType != null &&
                    (destinationType == Loading || destinationType == Processing),
                enabled = isEditable
            )
        }
    }
}
