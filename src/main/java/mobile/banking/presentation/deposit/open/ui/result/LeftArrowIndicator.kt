/*
 * Shows the left-arrow drawable with end padding from the shared padding theme.
 */
package mobile.banking.presentation.deposit.open.ui.result

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import mob.banking.android.R
import mobile.module.compose.theme.MobileBankPaddings

@Composable
fun LeftArrowIndicator() {
    // A null content description marks the arrow as decorative, so screen readers skip it.
    Image(
        painter = painterResource(id = R.drawable.left_arrow_indicator),
        contentDescription = null,
        modifier = Modifier.padding(end = MobileBankPaddings.mediumPadding),
    )
}
