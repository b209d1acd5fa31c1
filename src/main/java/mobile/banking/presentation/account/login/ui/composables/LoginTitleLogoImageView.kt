/*
 * Shows the login logo image with a test tag, makes it tappable without interaction feedback, and
 * forwards taps to an optional callback; the preview renders it with no callback.
 */
package mobile.banking.presentation.account.login.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import mob.banking.android.R
import mobile.module.compose.util.clickableWithoutInteraction

@Composable
fun JCLoginTitleLogoImageView(
    modifier: Modifier = Modifier, onImageClicked: (() -> Unit)? = null
) {
    Image(
        modifier = modifier.clickableWithoutInteraction {
            // When onImageClicked is null, a tap does nothing here.
            onImageClicked?.invoke()
        }.testTag("title_logo_image_view"),
        painter = painterResource(R.drawable.login_logo),
        contentDescription = ""
    )
}

@Preview
@Composable
private fun JCLoginTitleLogoPreview() {
    JCLoginTitleLogoImageView()
}
