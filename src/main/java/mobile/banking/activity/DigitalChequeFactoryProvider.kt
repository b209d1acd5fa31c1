/*
 * Returns the digital cheque issue activity's default ViewModel factory each time it is invoked,
 * as a zero-argument function object.
 */
package mobile.banking.activity

import androidx.lifecycle.ViewModelProvider

class DigitalChequeFactoryProvider(private val activity: DigitalChequeIssueActivity) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = with(activity) {
        defaultViewModelProviderFactory
    }
}
