/*
 * Hosts the bill payment navigation graph and picks its start screen from the BILL_TYPE extra.
 * initForm inflates the layout, copies several optional extras into public fields and sets
 * billType. setupForm depends on that order because billType is lateinit. It uses billType to
 * choose the graph's start destination and then installs the graph.
 */
package mobile.banking.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import mobile.banking.databinding.FragmentBinding
import app.dialog2.MessageDialogBuilder
import app.dialog.DismissClickListener
import mob.banking.android.R
import mobile.banking.entity.Card
import mobile.banking.entity.Deposit
import mobile.banking.util.AppUtils
import mobile.core.model.bill.PodBillType

class BillActivity : BillActivityBase() {
    companion object {
        const val defaultValue = 0
    }


    @JvmField
    var deposit: Deposit? = null
    @JvmField
    var card: Card? = null

    private var showSourceButton = false
    var correction = false
    /**
     * Stays -1 when BILL_TYPE_PAYMENT is absent.
     */
    var billTypePayment = -1
    var mobileNumber: String? = null

    lateinit var binding: FragmentBinding
    lateinit var billType: PodBillType

    override fun getActivityTitle(): String {
        return getString(R.string.mci_bill_title)
    }

    override fun hasOkCommand(): Boolean {
        return false
    }

    override fun initForm() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bill_host)
        // Raises the fragment container above its siblings in drawing order.
        binding.fragmentContainer.bringToFront()
        AppUtils.applyAppFont(binding.getRoot() as ViewGroup)

        val bundle: Bundle? = intent.getExtras()
        if (bundle != null) {
            // Each extra is copied only when its key is present, so absent keys keep the field
            // defaults.
            if (bundle.containsKey("showSourceButton")) {
                showSourceButton =
                    bundle.getBoolean("showSourceButton", false)
            }
            // The casts throw if the stored value is not a Deposit or a Card.
            if (bundle.containsKey("deposit")) deposit = bundle.get("deposit") as Deposit
            if (bundle.containsKey("card")) card =
                bundle.get("card") as Card

            if (bundle.containsKey("correction")) correction =
                bundle.getBoolean("correction", false)
            if (bundle.containsKey("BILL_TYPE_PAYMENT")) billTypePayment =
                bundle.getInt("BILL_TYPE_PAYMENT", 0)
            if (bundle.containsKey("mobileNumber")) mobileNumber =
                bundle.getString("mobileNumber")

        }

        if (intent.hasExtra("BILL_TYPE")) {
            val billTypeString = intent.getStringExtra("BILL_TYPE")
            // A null string falls back to MENU; a name that is not a PodBillType constant makes
            // valueOf throw IllegalArgumentException.
            billType = PodBillType.valueOf(billTypeString ?: "MENU")
        } else {
            billType = PodBillType.MENU
        }
    }

    override fun setupForm() {
        super.setupForm()
        // If BILL_TYPE was absent, billType holds MENU.
        val type = billType

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment?
        if (navHostFragment == null) {
            // Without the nav host, no graph is set.
            return
        }
        val navController = navHostFragment.navController

        val navGraph =
            navController.navInflater.inflate(R.navigation.bill_navigation)
        // MOBILE and MOBILENOW open GarmeTraInformationFragment and MENU opens the bill payment
        // menu. Any other type keeps the graph's own start destination.
        val startDestination = when (type.name) {
            "MOBILE", "MOBILENOW" -> R.id.GarmeTraInformationFragment // Fragment for Mobile
            PodBillType.MENU.name -> R.id.billPaymentMenuFragment
            else -> null // Default case if an unknown type is encountered
        }

        if (startDestination != null) {
            navGraph.setStartDestination(startDestination)
        }

        // The graph is assigned after the start destination change, so navigation begins from the
        // chosen screen.
        navController.graph = navGraph
    }

    override fun showError(message: String?) {
        // Shows the message in a MessageDialogBuilder dialog with one neutral OK button.
        MessageDialogBuilder(this).title(getString(R.string.error))
            .message(message).hasTitle(false)
            .setNeutralButtonText(getString(R.string.cmd_Ok), DismissClickListener(4))
            .show()
    }


}
