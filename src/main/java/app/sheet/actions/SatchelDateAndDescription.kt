/*
 * Lays out the satchel form: a title field, a read-only expiration date field and a description
 * field, stacked in a centered column with a heading above each. The caller owns all the values:
 * it passes the current title, date and description in and receives edits through
 * onSatchelTitleChanged and onSatchelDescriptionChanged. A field therefore shows new text only
 * once the caller feeds the new value back. The date is never typed; a tap on its field calls
 * onChooseDateExpirationDateClicked, and the shown date changes only when the caller passes a new
 * expirationDate.
 */
package app.sheet.actions

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue

import mob.banking.android.R

import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.PaddingDp

import androidx.compose.foundation.clickable

import mobile.module.compose.widgets.JCMobileBankTextField
import mobile.module.compose.widgets.TitleText

@Composable
fun SatchelDateAndDescription(title: TextFieldValue?, modifier: Modifier, expirationDate: String?, description: TextFieldValue?, onSatchelTitleChanged: (TextFieldValue) -> Unit, onSatchelDescriptionChanged: (TextFieldValue) -> Unit, onChooseDateExpirationDateClicked: () -> Unit) {
    // Both editable fields share this focus manager, so the keyboard action on either one removes
    // focus from the form.
    val focusManager = LocalFocusManager.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each heading sits above its field with a fixed bottom padding, and dimen25 spacers
        // separate the three groups.
        TitleText(
            modifier = Modifier.padding(bottom = DimenDp.dimen10Alt),
            text = stringResource(R.string.transfer_Title_Satchel),
            textColor = Colors2.textColor,
        )
        // A null title is shown as an empty TextFieldValue so the placeholder appears, and each
        // edit is forwarded unchanged to the caller. KeyboardActions uses onAny, so every IME
        // action clears focus, not only Done.
        JCMobileBankTextField(
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimens.fieldHeight)
                .border(
                    width = Dimens.borderWidth,
                    color = Colors2.borderColor,
                    shape = RoundedCornerShape(PaddingDp.padding8)
                ),
            value = title ?: TextFieldValue(),
            placeholderText = stringResource(R.string.transfer_Necessary),
            imeAction = ImeAction.Done,
            keyboardActions = KeyboardActions(onAny = {
                focusManager.clearFocus()
            }),
            onValueChange = onSatchelTitleChanged,
        )
        Spacer(modifier = Modifier.height(DimenDp.dimen25))
        TitleText(
            modifier = Modifier.padding(bottom = DimenDp.dimen10Alt),
            text = stringResource(R.string.transfer_ExpDate),
            textColor = Colors2.textColor,
        )
        // The click handler on the field's modifier triggers onChooseDateExpirationDateClicked. A
        // null date and an empty date both render as an empty string with no placeholder, and
        // readOnly stops keyboard input from changing the shown text.
        JCMobileBankTextField(
            modifier = (Modifier
                    .fillMaxWidth()
                    .height(Dimens.fieldHeight)
                    .border(
                        width = Dimens.borderWidth,
                        color = Colors2.borderColor,
                        shape = RoundedCornerShape(PaddingDp.padding8)
                    )).clickable(onClick = onChooseDateExpirationDateClicked),
            text = if (expirationDate.isNullOrEmpty()) "" else expirationDate,
            placeholderText = "",
            readOnly = true,
        ) {
            // read-only field: typed changes are ignored
        }
        Spacer(modifier = Modifier.height(DimenDp.dimen25))
        TitleText(
            modifier = Modifier.padding(bottom = DimenDp.dimen10Alt),
            text = stringResource(R.string.transfer_Description_Satchel),
            textColor = Colors2.textColor,
        )
        // This field works like the title field, turning null into an empty value and clearing
        // focus on any IME action, but it has no placeholder text; edits go to
        // onSatchelDescriptionChanged.
        JCMobileBankTextField(
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimens.fieldHeight)
                .border(
                    width = Dimens.borderWidth,
                    color = Colors2.borderColor,
                    shape = RoundedCornerShape(PaddingDp.padding8)
                ),
            value = description ?: TextFieldValue(),
            placeholderText = "",
            imeAction = ImeAction.Done,
            keyboardActions = KeyboardActions(onAny = {
                focusManager.clearFocus()
            }),
            onValueChange = onSatchelDescriptionChanged,
        )
    }
}
