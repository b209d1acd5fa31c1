/*
 * Each call returns the activity's default ViewModel factory, wrapped as a factory-producing
 * function.
 */
package mobile.banking.activity

import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    val activity: CardTransferReportDBActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
