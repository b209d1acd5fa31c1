package neobanknav

import app.enums.AuthenticationStep
import app.fragment.support.dispatchVideoResult
import loan.event.DefaultMessage
import loan.event.ErrorTypes
import loan.event.Response2
import mobile.banking.presentation.account.register.navigation.EvrabexNavigationModel
import mobile.banking.presentation.account.register.ui.videoauthentication.EvraBexVideoAuthenticationFragment

/** The video authentication screen's navigation after an upload's answer (ComposeLambdaDispatch kind 24). */
object VideoAuthenticationNavigation {

    /**
     * Goes on by the answer's step as the screen's host does (dispatchVideoResult with the recorded
     * file's path); an error's [message] is queued as the screen's error dialog first.
     */
    @Suppress("UNCHECKED_CAST")
    fun navigateByStep(
        step: AuthenticationStep?,
        message: String?,
        navigate: Function2<*, *, *>,
        model: EvrabexNavigationModel,
        fragment: EvraBexVideoAuthenticationFragment
    ) {
        if (message != null) {
            fragment.viewModel.postResponse(Response2(message, DefaultMessage, ErrorTypes.INSTANCE))
        }
        dispatchVideoResult(
            step,
            fragment.videoFilePath,
            navigate as (EvrabexNavigationModel?, Boolean) -> Unit,
            model,
            fragment
        )
    }
}
