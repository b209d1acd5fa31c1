package composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.DimenDp
import app.theme.Dimens
import mob.banking.android.R

/**
 * The copy icon at the end of a read-only input: a tap runs [onClick] (the caller puts the field's
 * value on the clipboard).
 */
@Composable
fun ClipboardInputViewTrailingIcon(onClick: () -> Unit) {
    Image(
        modifier = Modifier
            .padding(horizontal = DimenDp.dimen8)
            .size(Dimens.iconSize)
            .clickable { onClick() },
        painter = painterResource(id = R.drawable.ic_copy),
        contentDescription = stringResource(id = R.string.copy_information),
    )
}
