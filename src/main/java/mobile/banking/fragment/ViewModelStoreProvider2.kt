/*
 * Supplies the ViewModelStore of a lazily resolved owner, and resolves the Lazy only when the
 * store is first requested. Both action values read the same store from the same owner.
 */
package mobile.banking.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider2(
    val owner: Lazy<ViewModelStoreOwner>,
    action: Int
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    val action = action

    override fun invoke(): ViewModelStore {
        if (this.action == 0) {
            // The first read of value resolves the owner, and later calls reuse it, so every call
            // returns the same owner's store.
            val backStackEntry = owner.value
            return backStackEntry.viewModelStore
        } else {
            val backStackEntry = owner.value
            return backStackEntry.viewModelStore
        }
    }
}
