/*
 * Draws the user ID icon in a fixed-size, centered box. The icon is tinted with
 * login_focused_color while isFocused holds true, and with the theme's unfocused icon color
 * otherwise.
 */
package deposit.login.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import mob.banking.android.R
import app.theme.Colors
import app.theme.Dimens
import theme.Sizes

@Composable
internal fun UserIdIconContent(isFocused: State<Boolean>) {
    Box(
        modifier = Modifier
            .padding(horizontal = Dimens.dimen16)
            .size(size = Sizes.dimen32),
        contentAlignment = Alignment.Center,
    ) {
        // Reading isFocused.value during composition subscribes this function to that State. A
        // focus change therefore recomposes it and re-tints the icon without the caller passing a
        // new argument.
        Image(
            painter = painterResource(R.drawable.login_username_icon),
            contentDescription = stringResource(R.string.login_UserId),
            colorFilter = ColorFilter.tint(
                color = if (isFocused.value) {
                    colorResource(id = R.color.login_focused_color)
                } else {
                    Colors.unfocusedIconColor
                }
            )
        )
    }
}
