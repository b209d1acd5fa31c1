/*
 * Shows a remove icon in a fixed-size, centered slot, but only while the user name has text.
 * Tapping the icon sends an empty TextFieldValue back through onUserNameChanged, so the caller's
 * state decides whether the icon appears on the next composition. The box is sized whether or not
 * the icon shows, so the slot takes the same space either way.
 */
package deposit.login.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import mob.banking.android.R
import mobile.module.compose.util.clickableWithoutInteraction
import app.theme.Dimens
import theme.Sizes

@Composable
internal fun ClearIconContent(
    userNameValue: TextFieldValue,
    onUserNameChanged: (TextFieldValue) -> Unit,
) {
    Box(
        modifier = Modifier
            .padding(horizontal = Dimens.dimen16)
            .size(size = Sizes.dimen32),
        contentAlignment = Alignment.Center,
    ) {
        // Any character counts, including a single space; an empty name leaves the box blank.
        if (userNameValue.text.length > 0) {
            // Clearing replaces the user name with an empty value
            val onClear = remember(onUserNameChanged) {
                { onUserNameChanged(TextFieldValue()) }
            }
            // The remembered onClear is reused across recompositions and rebuilt only when the
            // onUserNameChanged instance changes.
            Image(
                painter = painterResource(R.drawable.remove),
                contentDescription = stringResource(R.string.cmd_delete),
                modifier = Modifier
                    .testTag(tag = "user_name_remove_icon")
                    .clickableWithoutInteraction(onClear),
            )
        }
    }
}
