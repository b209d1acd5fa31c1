package mobile.module.compose.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankWidgetSizes

/**
 * Written from its callers (the content-state views): a centred progress indicator with an
 * optional caption below it.
 */
@Composable
fun JCProgressWithCaption(modifier: Modifier = Modifier, caption: String? = null) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(MobileBankWidgetSizes.okButtonProgressIndicator),
            color = MobileBankColors.acceptColor,
            strokeWidth = MobileBankWidgetSizes.okButtonProgressIndicatorStroke
        )
        caption?.let {
            CaptionText(modifier = Modifier.padding(top = MobileBankPaddings.shortPadding), text = it)
        }
    }
}
