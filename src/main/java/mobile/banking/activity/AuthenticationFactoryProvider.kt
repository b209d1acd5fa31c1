/*
 * Returns the authentication activity's default ViewModel factory each time it is invoked, as a
 * zero-argument function object.
 */
package mobile.banking.activity

import androidx.lifecycle.ViewModelProvider

class AuthenticationFactoryProvider(
    private val activity: AuthenticationActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = with(activity) {
        defaultViewModelProviderFactory
    }
}
