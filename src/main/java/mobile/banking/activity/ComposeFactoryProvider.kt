/*
 * Function object that returns ComposeActivity's default ViewModelProvider.Factory each time it is
 * invoked.
 */
package mobile.banking.activity

import androidx.lifecycle.ViewModelProvider

class ComposeFactoryProvider(
    private val activity: ComposeActivity,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
