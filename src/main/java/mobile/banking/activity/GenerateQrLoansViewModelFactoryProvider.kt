/*
 * Supplies the activity's default ViewModel factory, read from the activity on every invoke call.
 */
package mobile.banking.activity

import androidx.lifecycle.ViewModelProvider

class GenerateQrLoansViewModelFactoryProvider(private val activity: GenerateQRCodeForLoansActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
