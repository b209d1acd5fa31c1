/*
 * Turns off the stored hint preference, then emits false so the route stops showing the hint.
 */
package app.fragment.support

import mobile.banking.presentation.account.register.ui.videoauthentication.VideoRouteViewModel
import mobile.banking.util.AppHelper

internal suspend fun GalnoNixEffect(model: VideoRouteViewModel) {
    AppHelper.putPrefBoolean("evraBexShouldShowGalnoNix", false)
    model._shouldShowHintState.emit(false)
}
