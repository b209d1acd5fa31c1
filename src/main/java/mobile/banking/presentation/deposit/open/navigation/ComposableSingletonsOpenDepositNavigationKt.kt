/*
 * Keeps the guide screen as one shared composable value whose signature fits a navigation
 * destination, receiving the back stack entry without using it. A single instance serves every
 * place that shows this screen.
 */
package mobile.banking.presentation.deposit.open.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import mob.banking.android.R
import mobile.banking.compose.widgets.JCLoadHtmlFileWithHeader

object ComposableSingletonsOpenDepositNavigationKt {
    // Guide screen content: shows the bundled HTML guide under the guide title
    internal val lambda_1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        JCLoadHtmlFileWithHeader(
            stringResource(R.string.issue_new_card_guide_title),
            "diba"
        )
    }
}
