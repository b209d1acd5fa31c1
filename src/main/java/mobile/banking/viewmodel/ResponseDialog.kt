package mobile.banking.viewmodel

import androidx.compose.runtime.Composable
import loan.event.ResultKind

/**
 * Written from its caller (app.fragment.support.EvraBexVideoAuthenticationRoute): shows one response's text by its
 * kind and drops it in the same composition, which is what MessageDialog's kind-and-text form does.
 */
@Composable
fun ResponseDialog(resolver: ResultKind?, message: CharSequence?) {
    MessageDialog(uiComponentType = resolver, message = message)
}
