/*
 * Navigation directions to the Belnotix id list screen that carry one depositNumber string.
 * arguments builds a new Bundle on every read, and equality, hashing and toString depend only on
 * depositNumber.
 */
package mobile.banking.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import mob.banking.android.R

/**
 * Directions whose bundle key depositNumber must match the one read by
 * DigitalChequeBookBelnotixIdListFragmentArgs.fromBundle.
 */
class ToDigitalChequeBookBelnotixIdListFragment(val depositNumber: String) : NavDirections {
    override val actionId: Int = R.id.to_digitalChequeBookBelnotixIdListFragment
    override val arguments: Bundle
    	get(){
    		val result = Bundle()
    		// depositNumber is non-null, so a bundle built here always passes both of fromBundle's
    		// checks on the receiving side.
    		result.putString("depositNumber", this.depositNumber)
    		return result
    	}

    override fun hashCode(): Int{
    	return depositNumber.hashCode()
    }

    override fun equals(other: Any?): Boolean{
    	if (this === other) return true
    	if (other !is ToDigitalChequeBookBelnotixIdListFragment) return false
    	if (depositNumber != other.depositNumber) return false
    	return true
    }

    override fun toString(): String{
    	return "ToDigitalChequeBookBelnotixIdListFragment(depositNumber=$depositNumber)"
    }
}
