/*
 * A zero-argument callback over a web view activity that returns its ViewModel store for
 * providerType 0 and its default creation extras otherwise.
 */
package mobile.banking.activity

import kotlin.Function0 as ActionCallback
import kotlin.jvm.internal.Lambda

class ViewModelOwnerProvider(
    val owner: WebViewBaseActivity,
    val providerType: Int
) : Lambda<Any?>(0), ActionCallback<Any?> {
    override fun invoke(): Any? {
        return when (providerType) {
            0 -> owner.viewModelStore
            else -> owner.defaultViewModelCreationExtras
        }
    }
}
