/*
 * Function object that hands out DigitalChequeSatchelActivity's default ViewModelProvider.Factory
 * whenever it is called.
 */
package mobile.banking.activity

import androidx.lifecycle.ViewModelProvider

class DigitalChequeSatchelFactoryGetter(
    private val activity: DigitalChequeSatchelActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
