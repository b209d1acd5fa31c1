/*
 * Supplies the CreationExtras used when a view model is created from a lazily resolved owner. It
 * returns the owner's default extras when the owner has a default factory, and
 * CreationExtras.Empty otherwise. The owner is resolved when this is invoked, not when the object
 * is built.
 */
package mobile.banking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class DigitalChequeSessionHolder(
    val owner: Lazy<ViewModelStoreOwner>,
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Reading value resolves the Lazy on the first call and reuses the same owner on later
        // calls.
        val backStackEntry = owner.value
        return if (backStackEntry is HasDefaultViewModelProviderFactory)
            backStackEntry.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }

}
