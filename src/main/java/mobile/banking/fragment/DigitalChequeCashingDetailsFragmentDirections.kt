package mobile.banking.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import mob.banking.android.R
import mobile.banking.rest.entity.chakad.DigitalChequeSatchelAccountOwnerResponseDomainItem

/**
 * Navigation actions of the cashing details step (digital_cheque_cashing_nav): the inquiry button
 * opens the cashing status screen with the association and the paying deposit's number.
 */
class DigitalChequeCashingDetailsFragmentDirections private constructor() {

    data class ReturnChequeCashingStatusFragment(
        val associationDetails: DigitalChequeSatchelAccountOwnerResponseDomainItem?,
        val depositNumber: String,
    ) : NavDirections {
        override val actionId: Int = R.id.return_chequeCashingStatusFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putParcelable("associationDetails", associationDetails)
                result.putString("depositNumber", depositNumber)
                return result
            }
    }

    companion object {
        fun returnChequeCashingStatusFragment(
            associationDetails: DigitalChequeSatchelAccountOwnerResponseDomainItem?,
            depositNumber: String,
        ): NavDirections = ReturnChequeCashingStatusFragment(associationDetails, depositNumber)
    }
}
