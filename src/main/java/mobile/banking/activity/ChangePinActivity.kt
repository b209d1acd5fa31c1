/*
 * Opens the PIN change flow. initForm reads the requested PIN step and the card from the intent
 * extras, inflates the layout, then builds the navigation graph with a start destination chosen by
 * that step. With no step passed, the second-PIN screen is the default; any other step starts at
 * the first-PIN fragment. The card arrives either as a stored record that is converted to a Card,
 * or as a Card itself.
 */
package mobile.banking.activity

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import mobile.banking.databinding.FragmentContainerBindingBase
import mob.banking.android.R
import mobile.banking.entity.Card
import mobile.banking.entity.EncryptedRecord2
import mobile.banking.enums.PinStep
import mobile.banking.util.AppUtils

class ChangePinActivity : HiltInjectedBaseActivity() {

    private var pinType: PinStep = PinStep.SecondPin
    /**
     * This stays unset, and throws on read, when the intent carries no card extra.
     */
    lateinit var card: Card

    lateinit var binding: FragmentContainerBindingBase


    override fun getActivityTitle(): String = getString(R.string.change_pin_title)

    override fun hasOkCommand(): Boolean = false

    override fun initForm() {
        intent.extras?.let { extras ->
            if (extras.size() > 0) {
                if (extras.containsKey("keyChangePinType")) pinType =
                    extras.getSerializable("keyChangePinType") as PinStep

                // The card lists hand over their stored record (number in accountNumber, holder name in cardNumber).
                if (extras.containsKey("card")) card = (extras["card"] as? EncryptedRecord2)?.let {
                    Card().apply { cardNumber = it.accountNumber; name = it.cardNumber }
                } ?: extras["card"] as Card
            }
        }

        binding = DataBindingUtil.setContentView<FragmentContainerBindingBase>(this, R.layout.activity_change_pin).apply {
            fragmentContainer.bringToFront()
        }

        // Without the nav host fragment the method returns early, which leaves the graph unset and
        // skips applying the font.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostChangePin) as NavHostFragment? ?: return
        val navControl = navHostFragment.navController
        val navGraph = navControl.navInflater.inflate(R.navigation.change_pin_nav)
        val startDestination =
            if (pinType == PinStep.SecondPin) R.id.changeSecondPinFragment else R.id.changeFirstPinFragment
        // The start destination is set before the graph is assigned, because assigning the graph
        // navigates to its start destination.
        navGraph.setStartDestination(startDestination)
        navControl.graph = navGraph

        AppUtils.applyAppFont(binding.root as ViewGroup)
    }
}
