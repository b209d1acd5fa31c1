/*
 * A zero-argument callback for the cheque revoke activity: providerType 0 yields its ViewModel
 * store, and any other value yields its default creation extras.
 */
package mobile.banking.activity

import kotlin.Function0 as ActionCallback
import kotlin.jvm.internal.Lambda

class DigitalChequeRevokeViewModelProvider(
    val activity: DigitalChequeRevokeActivity,
    val providerType: Int
) : Lambda<Any?>(0), ActionCallback<Any?> {
    override fun invoke(): Any? {
        return when (providerType) {
            0 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
