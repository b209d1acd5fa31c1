/*
 * Builds the ViewModelProvider.Factory for ReportDigitalChequeBookFragment on demand. The owner's
 * default factory is used when it implements HasDefaultViewModelProviderFactory, and the
 * fragment's default factory is used otherwise.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ReportDigitalChequeBookViewModelFactory(
    private val fragment: ReportDigitalChequeBookFragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The lazy owner is initialized only when a factory is first requested.
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory else fragment.defaultViewModelProviderFactory
    }
}
