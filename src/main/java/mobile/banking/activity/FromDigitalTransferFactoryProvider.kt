/*
 * Returns the digital transfer confirm activity's default ViewModel factory each time it is
 * invoked, as a zero-argument function object.
 */
package mobile.banking.activity

import androidx.lifecycle.ViewModelProvider

class FromDigitalTransferFactoryProvider(
    private val activity: FromDigitalTransferConfirmActivity

) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = with(activity) {
        defaultViewModelProviderFactory
    }
}
