/*
 * Carries the single required navigation argument for the cheque transfer chain detail screen and
 * rebuilds it from a Bundle. fromBundle sets the bundle's class loader before reading. It then
 * throws on a missing key, on an entity type that is neither Parcelable nor Serializable, and on a
 * stored null.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import mobile.banking.rest.entity.TransferChainResponseEntity

data class ChequeTransferChainDetailFragmentArgs(
    val chainResponseModel: TransferChainResponseEntity,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChequeTransferChainDetailFragmentArgs {
            // The class loader is set first so that reading the stored entity can resolve its
            // class.
            bundle.classLoader = ChequeTransferChainDetailFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("chainResponseModel")) {
                throw IllegalArgumentException("Required argument \"chainResponseModel\" is missing and does not have an android:defaultValue")
            }
            // The check looks at the declared entity type, not the stored object, so every call
            // takes the same branch.
            val chainResponseModel = when {
                Parcelable::class.java.isAssignableFrom(TransferChainResponseEntity::class.java) ||
                    Serializable::class.java.isAssignableFrom(TransferChainResponseEntity::class.java) ->
                    bundle.get("chainResponseModel") as TransferChainResponseEntity?

                else -> throw UnsupportedOperationException(
                    TransferChainResponseEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            if (chainResponseModel == null) {
                throw IllegalArgumentException("Argument \"chainResponseModel\" is marked as non-null but was passed a null value.")
            }
            return ChequeTransferChainDetailFragmentArgs(chainResponseModel)
        }
    }
}
