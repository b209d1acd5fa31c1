/*
 * Navigation directions to the promissory result status screen that carry one nullable finalize
 * response. The arguments getter builds a new Bundle on every read. It stores the response as
 * Parcelable or Serializable, depending on which interface the model class implements. Equality,
 * hashing and toString depend only on that response.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import mob.banking.android.R
import mobile.banking.rest.entity.PromissoryFinalizeResponseModel

class ToRegisterPromissoryResultStatusFragment(val response: PromissoryFinalizeResponseModel?) : NavDirections {
    override val actionId: Int = R.id.to_registerPromissoryResultStatusFragment
    override val arguments: Bundle
    	get(){
    		val result = Bundle()
    		// Parcelable is checked before Serializable, so a class implementing both is stored as
    		// Parcelable. A null response is still put under the "response" key, because the test
    		// looks at the class and not at the value.
    		if (Parcelable::class.java.isAssignableFrom(PromissoryFinalizeResponseModel::class.java)) {
    			result.putParcelable("response", this.response as Parcelable?)
    		} else if (Serializable::class.java.isAssignableFrom(PromissoryFinalizeResponseModel::class.java)) {
    			result.putSerializable("response", this.response as Serializable?)
    		} else {
    			// This is reached only when the response class implements neither interface, and
    			// then every read of arguments throws.
    			throw UnsupportedOperationException(PromissoryFinalizeResponseModel::class.java.name +
    			" must implement Parcelable or Serializable or must be an Enum.")
    		}
    		return result
    	}

    override fun hashCode(): Int{
    	// A null response hashes to 0, which matches equals treating two null responses as equal.
    	return response?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean{
    	if (this === other) return true
    	if (other !is ToRegisterPromissoryResultStatusFragment) return false
    	if (response != other.response) return false
    	return true
    }

    override fun toString(): String{
    	return "ToRegisterPromissoryResultStatusFragment(response=$response)"
    }
}
