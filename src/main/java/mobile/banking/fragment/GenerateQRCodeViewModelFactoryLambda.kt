/*
 * Picks a ViewModelProvider.Factory by forcing the lazy value as a ViewModelStoreOwner. It uses
 * that owner's default factory when it has defaults, and otherwise the loans QR fragment's
 * default.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class GenerateQRCodeViewModelFactoryLambda(
    private val fragment: GenerateQRCodeForLoansFragment,
    private val viewModelLazy: Lazy<*>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value runs the lazy initializer if needed; a non-owner result throws
        // ClassCastException.
        val owner  = viewModelLazy.value as ViewModelStoreOwner
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory ?:fragment.defaultViewModelProviderFactory
        else fragment.defaultViewModelProviderFactory
    }
}
