/*
 * Resolves a ViewModelStoreOwner from a wrapped object whose expected kind depends on type. Types
 * 0 to 5 treat vm as an ActivityGetter, 11 as a GarmeTraConfirmFragment used directly, 12 as
 * another ViewModelOwnerProvider, and every other type, including values outside 0 to 28, as a
 * RequireActivityProvider. A mismatch between type and vm throws ClassCastException.
 */
package mobile.banking.fragment

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelOwnerProvider(
    private val vm : Any,
    private val type : Int
) : Lambda<Any>(0),
    () -> Any {
    override fun invoke(): Any {
        // The value picked by when is cast once at the end, so every branch must yield a
        // ViewModelStoreOwner.
        return when (type) {
            0 -> (vm as ActivityGetter).invoke()
            1 -> (vm as ActivityGetter).invoke()
            2 -> (vm as ActivityGetter).invoke()
            3 -> (vm as ActivityGetter).invoke()
            4 -> (vm as ActivityGetter).invoke()
            5 -> (vm as ActivityGetter).invoke()
            6 -> (vm as RequireActivityProvider).invoke()
            7 -> (vm as RequireActivityProvider).invoke()
            8 -> (vm as RequireActivityProvider).invoke()
            9 -> (vm as RequireActivityProvider).invoke()
            10 -> (vm as RequireActivityProvider).invoke()
            // Here the fragment itself is the owner rather than a value it produces.
            11 -> vm as GarmeTraConfirmFragment
            // Nesting defers to the inner provider's own type; for example, an outer type 12
            // wrapping an inner type 11 returns that fragment.
            12 -> (vm as ViewModelOwnerProvider).invoke()
            13 -> (vm as RequireActivityProvider).invoke()
            14 -> (vm as RequireActivityProvider).invoke()
            15 -> (vm as RequireActivityProvider).invoke()
            16 -> (vm as RequireActivityProvider).invoke()
            17 -> (vm as RequireActivityProvider).invoke()
            18 -> (vm as RequireActivityProvider).invoke()
            19 -> (vm as RequireActivityProvider).invoke()
            20 -> (vm as RequireActivityProvider).invoke()
            21 -> (vm as RequireActivityProvider).invoke()
            22 -> (vm as RequireActivityProvider).invoke()
            23 -> (vm as RequireActivityProvider).invoke()
            24 -> (vm as RequireActivityProvider).invoke()
            25 -> (vm as RequireActivityProvider).invoke()
            26 -> (vm as RequireActivityProvider).invoke()
            27 -> (vm as RequireActivityProvider).invoke()
            28 -> (vm as RequireActivityProvider).invoke()
            else -> (vm as RequireActivityProvider).invoke()
        } as ViewModelStoreOwner
    }
}
