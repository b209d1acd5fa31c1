/*
 * A zero-argument callback that returns the bail inquiry activity's ViewModel store when
 * providerType is 0 and its default creation extras for any other value.
 */
package mobile.banking.activity

import kotlin.Function0 as ActionCallback
import kotlin.jvm.internal.Lambda

class BailInquiryViewModelProvider(
    val activity: BailInquiryActivity,
    val providerType: Int
) : Lambda<Any?>(0), ActionCallback<Any?> {
    override fun invoke(): Any? {
        return when (providerType) {
            0 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
