/*
 * Acts as a zero-argument function that yields the CreationExtras used when building a view model.
 * It resolves the lazily held owner only on invoke.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * Creation extras provider that returns the owner's default creation extras, or empty extras.
 */
class ExtrasFromOwnerC5(val ownerSource: Lazy<ViewModelStoreOwner?>) :
    Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        val owner: ViewModelStoreOwner? = ownerSource.value
        val defaultCreationExtras: CreationExtras
        // A null owner, or one that supplies no defaults, fails this check. The view model is then
        // created with CreationExtras.Empty.
        if (owner is HasDefaultViewModelProviderFactory) {
            defaultCreationExtras = owner.defaultViewModelCreationExtras
        } else {
            defaultCreationExtras = CreationExtras.Empty
        }
        return defaultCreationExtras
    }
}
