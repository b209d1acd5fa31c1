package mobile.module.compose.widgets

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import mobile.module.compose.R
import mobile.module.compose.util.clickableWithoutInteraction

/** Written from its caller (the action banner preview): a close icon that reports a tap. */
@Composable
fun CloseStateIcon(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Image(
        modifier = modifier.clickableWithoutInteraction(onClick),
        painter = painterResource(id = R.drawable.ic_close_circle_background),
        contentDescription = stringResource(id = R.string.action_close)
    )
}
