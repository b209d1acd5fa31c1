package app.newfeatures

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import account.register.identifyinfo.ComposableContent
import app.ui.layout.appLayoutWithHeader
import mob.banking.android.R

/**
 * Shows the version information screen; the version code falls back to its default when the caller
 * passes none.
 */
@Composable
fun CurrentVersionInformationScreen(
    navigateToFeatures: () -> Unit,
    currentVersionCode: String? = "12.8.1"
) {
    appLayoutWithHeader(
        title = stringResource(R.string.update_title),
        content =  {
            (ComposableContent(navigateToFeatures, currentVersionCode) as (androidx.compose.runtime.Composer, Int) -> Any)(androidx.compose.runtime.currentComposer, 1)
        }

    )
}

@Composable
fun CurrentVersionRoute(onNewFeaturesClicked: () -> Unit) {
    // No version code is passed here, so the default value is displayed.
    CurrentVersionInformationScreen(onNewFeaturesClicked)
}

/**
 * CurrentVersionInformationScreen in the compiled shape ComposableRenderer (its restart lambda) calls: the changed flags and
 * the composer first, then the arguments; a set defaults bit 1 keeps the version text's default.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun CurrentVersionInformationScreen(
    changed: Int, composer: Composer, navigateToFeatures: () -> Unit, currentVersionCode: String?, defaults: Int,
) {
    val body: @Composable () -> Unit = {
        if (defaults and 2 != 0) CurrentVersionInformationScreen(navigateToFeatures)
        else CurrentVersionInformationScreen(navigateToFeatures, currentVersionCode)
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}
