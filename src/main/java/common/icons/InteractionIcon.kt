package common.icons

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.theme.DimenDp
import mob.banking.android.R

/**
 * The mark a login field shows while it has the focus (read from its own [interactionSource]):
 * a small dot in the focused colour, nothing while unfocused.
 */
@Composable
fun InteractionIcon(interactionSource: MutableInteractionSource) {
    if (interactionSource.collectIsFocusedAsState().value) {
        Box(
            modifier = Modifier
                .padding(horizontal = DimenDp.dimen8)
                .size(8.dp)
                .background(colorResource(R.color.login_focused_color), CircleShape),
        )
    }
}
