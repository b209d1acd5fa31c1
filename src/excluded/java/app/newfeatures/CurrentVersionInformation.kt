package app.newfeatures

import androidx.compose.runtime.Composable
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
            ComposableContent(navigateToFeatures, currentVersionCode)
        }

    )
}

@Composable
fun CurrentVersionRoute(onNewFeaturesClicked: () -> Unit) {
    // No version code is passed here, so the default value is displayed.
    CurrentVersionInformationScreen(onNewFeaturesClicked)
}
