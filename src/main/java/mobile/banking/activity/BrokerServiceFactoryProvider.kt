/*
 * Returns the broker service activity's default ViewModel factory each time it is invoked, as a
 * zero-argument function object.
 */
package mobile.banking.activity

import androidx.lifecycle.ViewModelProvider

class BrokerServiceFactoryProvider(private val activity: BrokerServiceActivity) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = with(activity) {
        defaultViewModelProviderFactory
    }
}
