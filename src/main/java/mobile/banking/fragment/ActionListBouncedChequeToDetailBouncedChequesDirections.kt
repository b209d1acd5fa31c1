/*
 * Gives the navigation controller one action that carries a cheque model to the detail screen:
 * actionId picks the action, and arguments builds the Bundle handed to the destination. Each read
 * of arguments builds a new Bundle. The model goes in as Parcelable when its declared class allows
 * that, and as Serializable otherwise. Equality and hash depend only on the carried model, so two
 * instances with equal models count as the same directions.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import mob.banking.android.R
import mobile.banking.rest.entity.Cheques

class ActionListBouncedChequeToDetailBouncedChequesDirections(val bouncedChequeModel: Cheques):
    NavDirections {
    /**
     * Must name an action reachable from the current destination, because navigate looks the
     * action up by this id.
     */
    override val actionId = R.id.actionListBouncedChequeToDetailBouncedChequesFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The test is on the declared class, not on the instance, so the same branch runs
            // every time; the destination must read the model under this same key.
            if (Parcelable::class.java.isAssignableFrom(Cheques::class.java)) {
                result.putParcelable("bouncedChequeModel", this.bouncedChequeModel as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(Cheques::class.java)) {
                    // Reached only when the class is neither Parcelable nor Serializable, and then
                    // every read of arguments throws before a Bundle is returned.
                    throw UnsupportedOperationException("${Cheques::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putSerializable("bouncedChequeModel", this.bouncedChequeModel as Serializable)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ActionListBouncedChequeToDetailBouncedChequesDirections

        if (bouncedChequeModel != other.bouncedChequeModel) return false

        return true
    }

    override fun hashCode(): Int {
        return bouncedChequeModel.hashCode()
    }

    override fun toString(): String {
        return "ActionListBouncedChequeToDetailBouncedChequesFragment(bouncedChequeModel=$bouncedChequeModel)"
    }
}
