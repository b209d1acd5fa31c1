/*
 * Renders a centered vertical form for a satchel with three labeled fields: an editable title, a
 * read-only expiration date and an editable description. The parent owns all state. This
 * composable only displays the values it is given and reports edits through the callbacks, so a
 * change appears only after the parent passes the new value back in. Any null value is drawn as an
 * empty field. A private preview shows the form with sample values and callbacks that do nothing.
 */
package mobile.banking.presentation.transfer.deposit.ui.inquiry.composables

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
import androidx.compose.ui.tooling.preview.Preview
import mob.banking.android.R
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.util.clickableWithoutInteraction
import mobile.module.compose.widgets.JCMobileBankTextField
import mobile.module.compose.widgets.TitleText

/**
 * This composable receive the chosen date of expiration satchel and description from user.
 *
 * @param satchelTitle Title of satchel. Gets from user input.
 * @param modifier Styling purpose.
 * @param satchelExpirationDate satchel expiration date. Chosen through the date picker.
 * @param satchelDescription description of satchel. Gets from user input.
 * @param onSatchelTitleChanged Callback to notify parent when user change satchel title's input value.
 * @param onSatchelDescriptionChanged Callback to notify parent when user change satchel description's input value.
 * @param onChooseDateExpirationDateClicked Callback to notify parent to show datePicker.
 */
@Composable
fun SatchelDateAndDescription(
    satchelTitle: TextFieldValue? = null,
    modifier: Modifier = Modifier,
    satchelExpirationDate: String? = null,
    satchelDescription: TextFieldValue? = null,
    onSatchelTitleChanged: (TextFieldValue) -> Unit,
    onSatchelDescriptionChanged: (TextFieldValue) -> Unit,
    onChooseDateExpirationDateClicked: () -> Unit,
    ) {
    // Read once per composition and shared by the Done keyboard action of the title and
    // description fields, which clears focus from the active field.
    val focusManager = LocalFocusManager.current

    // The caller's modifier is applied to this outer column only. Each child builds its own
    // modifier from a fresh Modifier.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Every label uses the same bottom padding and dimGray color, so the three label and field
        // groups line up the same way.
        TitleText(
            text = stringResource(R.string.transfer_Title_Satchel),
            modifier = Modifier.padding(bottom = MobileBankPaddings.internalWidgetsPadding),
            textColor = MobileBankColors.dimGray
        )

        // Title input. A null satchelTitle falls back to an empty TextFieldValue, and edits go
        // straight to onSatchelTitleChanged. If the parent ignores the callback, the field keeps
        // showing the old value.
        JCMobileBankTextField(
            modifier = Modifier
                .fillMaxWidth()
                .height(MobileBankWidgetSizes.editTextDefaultHeight)
                .border(
                    width = MobileBankWidgetSizes.borderWidthDefault,
                    shape = RoundedCornerShape(MobileBankRadius.defaultRadius),
                    color = MobileBankColors.strokeColor
                ),
            value = satchelTitle ?: TextFieldValue(),
            placeholderText = stringResource(R.string.transfer_Necessary),
            onValueChange = onSatchelTitleChanged,
            imeAction = ImeAction.Done,
            keyboardActions = KeyboardActions { focusManager.clearFocus() }
        )

        // The same widgetSpace gap separates each group from the next.
        Spacer(modifier = Modifier.height(MobileBankPaddings.widgetSpace))

        TitleText(
            text = stringResource(R.string.transfer_ExpDate),
            modifier = Modifier.padding(bottom = MobileBankPaddings.internalWidgetsPadding),
            textColor = MobileBankColors.dimGray
        )

        // Expiration date display. This field takes a plain String through the text parameter
        // instead of a TextFieldValue. Because readOnly is true and onValueChange is empty, the
        // user cannot type a date. A tap on the field calls onChooseDateExpirationDateClicked, and
        // the date chosen in the picker must come back as satchelExpirationDate. A null date shows
        // an empty string.
        JCMobileBankTextField(
            modifier = Modifier
                .fillMaxWidth()
                .height(MobileBankWidgetSizes.editTextDefaultHeight)
                .border(
                    width = MobileBankWidgetSizes.borderWidthDefault,
                    shape = RoundedCornerShape(MobileBankRadius.defaultRadius),
                    color = MobileBankColors.strokeColor
                )
                .clickableWithoutInteraction { onChooseDateExpirationDateClicked() },
            text = satchelExpirationDate ?: "",
            placeholderText = "",
            readOnly = true,
            onValueChange = {  }
        )

        Spacer(modifier = Modifier.height(MobileBankPaddings.widgetSpace))

        TitleText(
            text = stringResource(R.string.transfer_Description_Satchel),
            modifier = Modifier.padding(bottom = MobileBankPaddings.internalWidgetsPadding),
            textColor = MobileBankColors.dimGray
        )

        // Description input. It works like the title field, with the same null fallback and Done
        // action, but it has an empty placeholder.
        JCMobileBankTextField(
            modifier = Modifier
                .fillMaxWidth()
                .height(MobileBankWidgetSizes.editTextDefaultHeight)
                .border(
                    width = MobileBankWidgetSizes.borderWidthDefault,
                    shape = RoundedCornerShape(MobileBankRadius.defaultRadius),
                    color = MobileBankColors.strokeColor
                ),
            value = satchelDescription ?: TextFieldValue(),
            placeholderText = "",
            onValueChange = onSatchelDescriptionChanged,
            imeAction = ImeAction.Done,
            keyboardActions = KeyboardActions { focusManager.clearFocus() }
        )

    }
}

/**
 * Design-time preview only. It is private and is not reachable from other screens.
 */
@Preview
@Composable
private fun SatchelDateAndDescriptionPreview() {
    // The title is filled with the placeholder string and all callbacks are no-ops. Since the
    // preview holds no state, typing in it never changes what is shown.
    SatchelDateAndDescription(
        satchelTitle = TextFieldValue(stringResource(R.string.transfer_Necessary)),
        satchelExpirationDate = "1402/12/27",
        satchelDescription = TextFieldValue(),
        onSatchelTitleChanged = { },
        onSatchelDescriptionChanged = { },
        onChooseDateExpirationDateClicked = { }
    )
}
