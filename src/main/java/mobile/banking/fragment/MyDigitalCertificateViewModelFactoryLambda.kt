/*
 * Chooses the view model factory for the digital certificate screen from the lazily resolved store
 * owner.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class MyDigitalCertificateViewModelFactoryLambda(
    private val fragment: MyDigitalCertificateFragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val storeOwner: ViewModelStoreOwner = owner.value

        // The store owner's default factory takes precedence. An owner that does not provide one
        // falls back to the fragment's default factory.
        return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
