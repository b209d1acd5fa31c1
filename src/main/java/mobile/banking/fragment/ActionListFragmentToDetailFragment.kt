/*
 * Navigation directions to the detail screen that carry one nullable deposit-close response. The
 * arguments getter builds a new Bundle on every read. It stores the model as Parcelable or
 * Serializable, depending on which interface the model class implements. Equality, hashing and
 * toString depend only on that model.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import mob.banking.android.R
import mobile.banking.rest.entity.DepositCloseResponseModel

class ActionListFragmentToDetailFragment(val depositCloseModel: DepositCloseResponseModel? ) : NavDirections {
    override val actionId: Int = R.id.action_listFragment_to_detailFragment
    override val arguments: Bundle
    	get(){
    		val result = Bundle()
    		// Parcelable is tested first, so a model class implementing both interfaces is stored
    		// as Parcelable. The test is on the class and not on the value, so a null model is
    		// still put under the key.
    		if (Parcelable::class.java.isAssignableFrom(DepositCloseResponseModel::class.java)) {
    			result.putParcelable("depositCloseModel", this.depositCloseModel as Parcelable?)
    		} else if (Serializable::class.java.isAssignableFrom(DepositCloseResponseModel::class.java)) {
    			result.putSerializable("depositCloseModel", this.depositCloseModel as Serializable?)
    		} else {
    			// This is reached only when the model class implements neither interface, and then
    			// every read of arguments throws.
    			throw UnsupportedOperationException(DepositCloseResponseModel::class.java.name +
    			" must implement Parcelable or Serializable or must be an Enum.")
    		}
    		return result
    	}

    override fun hashCode(): Int{
    	// A null model hashes to 0, which keeps hashCode consistent with equals, where two null
    	// models compare equal.
    	return depositCloseModel?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean{
    	if (this === other) return true
    	if (other !is ActionListFragmentToDetailFragment) return false
    	if (depositCloseModel != other.depositCloseModel) return false
    	return true
    }

    override fun toString(): String{
    	return "ActionListFragmentToDetailFragment(depositCloseModel=$depositCloseModel)"
    }
}
