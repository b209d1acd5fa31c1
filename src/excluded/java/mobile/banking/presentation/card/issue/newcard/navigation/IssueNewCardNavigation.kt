package mobile.banking.presentation.card.issue.newcard.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry

import mob.banking.android.R
import mobile.banking.compose.widgets.JCLoadHtmlFileWithHeader

/**
 * Ignores the back stack entry; title comes from string resources, while the second argument is
 * passed as a fixed literal.
 */
val issueNewCardGuide: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    JCLoadHtmlFileWithHeader(
        stringResource(R.string.issue_new_card_guide_title),
        "diba",
    )
}
