/*
 * Supplies the CreationExtras used when a ViewModel is created for a lazily resolved
 * ViewModelStoreOwner, and resolves that owner only when invoked.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class DefaultCreationExtrasLambda(
        @JvmField val owner: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    /**
     * Returns the owner's default [CreationExtras] if the
     * [ViewModelStoreOwner] implements [HasDefaultViewModelProviderFactory],
     * [CreationExtras.Empty] otherwise.
     */
    override operator fun invoke(): CreationExtras {
        // Reading value forces the Lazy, so the owner is resolved on the first invocation and not
        // at construction.
        val storeOwner: ViewModelStoreOwner = owner.value
        return if (storeOwner is HasDefaultViewModelProviderFactory) {
            storeOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
