/*
 * Hands out the owning activity's default ViewModelProvider.Factory through a zero-argument
 * function that reads it on each invoke.
 */
package mobile.banking.activity

import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class DefaultViewModelFactoryProvider(val owner: WebViewBaseActivity) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    public override fun invoke(): ViewModelProvider.Factory {
        return owner.defaultViewModelProviderFactory
    }
}
