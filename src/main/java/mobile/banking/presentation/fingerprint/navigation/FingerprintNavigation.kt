/*
 * Adds the fingerprint activation screen to a navigation graph and passes its completion to the
 * caller's finish callback.
 */
package mobile.banking.presentation.fingerprint.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import mobile.banking.presentation.fingerprint.FingerprintActivationRoute

fun NavGraphBuilder.fingerprintNavigation(
    onFinishActivity: () -> Unit
) {
    composable(route = "FingerPrintActivation") {
        // Completion is only relayed here, so the host decides what finishing means.
        FingerprintActivationRoute(
            onActivationFinished = {
                onFinishActivity()
            }
        )
    }
}
