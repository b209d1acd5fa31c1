package mobile.module.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.util.clickableWithoutInteraction

/**
 * A round icon button that shows a progress indicator in place of its icon while [isLoading]
 * (the form input's trailing icon, JCMobileBankFormInputWithTitle's preview). Written from that
 * caller: only the icon is given there, so the click and the loading flag default to none.
 */
@Composable
fun JCMobileCircleButtonLoading(
    modifier: Modifier = Modifier,
    imageVector: ImageVector,
    isLoading: Boolean = false,
    onClick: () -> Unit = {},
) {
    Box(
        modifier = modifier
            .size(MobileBankWidgetSizes.iconSize)
            .clip(CircleShape)
            .clickableWithoutInteraction { if (!isLoading) onClick() },
        contentAlignment = Alignment.Center,
    ) {
        if (isLoading) {
            CircularProgressIndicator(color = MobileBankColors.acceptColor)
        } else {
            Icon(imageVector = imageVector, contentDescription = null, tint = MobileBankColors.dimGray)
        }
    }
}
