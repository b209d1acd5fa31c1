/*
 * A navigation action from the information fragment to the confirm fragment that carries a single
 * PodBillType argument.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import mob.banking.android.R
import mobile.core.model.bill.PodBillType

class GarmeTraInfoToConfirmDirections(
    val podBillType: PodBillType,
) : NavDirections {
    override val actionId = R.id.action_GarmeTraInformationFragment_to_GarmeTraConfirmFragment

    /**
     * Rebuilt on every access. The type check looks at the PodBillType class itself, so every
     * instance takes the same branch: Parcelable first, then Serializable, and otherwise an
     * UnsupportedOperationException. The key "podBillType" must match the argument name the
     * destination reads.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(PodBillType::class.java)) {
                result.putParcelable("podBillType", podBillType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PodBillType::class.java)) {
                result.putSerializable("podBillType", podBillType as Serializable)
            } else {
                throw UnsupportedOperationException(
                    PodBillType::class.java.name +
                        " must implement Parcelable or Serializable or must" +
                        " be an Enum.",
                )
            }
            return result
        }

    /**
     * Two actions are equal when their podBillType values are equal, which matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GarmeTraInfoToConfirmDirections) return false
        if (podBillType != other.podBillType) return false
        return true
    }

    override fun hashCode(): Int {
        return podBillType.hashCode()
    }

    override fun toString(): String {
        return "ActionGarmeTraInformationFragmentToGarmeTraConfirmFragment(podBillType=$podBillType)"
    }
}
