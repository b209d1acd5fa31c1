package mobile.banking.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import mob.banking.android.R
import mobile.banking.model.RegisterDigitalChequeBookUiModel

/**
 * Directions from the cheque-book register screen to its result details; the bundle key
 * registerDigitalChequeDetails is the one DetailsRegisterDigitalChequeFragmentArgs.fromBundle reads.
 */
class ActionDigitalChequeRegisterToDetails(val registerDigitalChequeDetails: RegisterDigitalChequeBookUiModel) : NavDirections {
    override val actionId: Int = R.id.action_digitalChequeRegisterFragment_to_detailsRegisterDigitalChequeFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putParcelable("registerDigitalChequeDetails", this.registerDigitalChequeDetails)
            return result
        }
}
