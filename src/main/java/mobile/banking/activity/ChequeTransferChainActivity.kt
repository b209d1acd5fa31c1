/*
 * Hosts the transfer chain inquiry screens. onCreate binds the layout, raises the navigation
 * container above its siblings, and forwards each destination change to an
 * ActivityObserverDispatcher. It then applies the app font across the bound view tree; there is no
 * OK command.
 */
package mobile.banking.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import mobile.banking.databinding.FragmentWithHeaderBinding
import mob.banking.android.R
import mobile.banking.util.AppUtils
import mobile.banking.util.DestinationChangeListener

class ChequeTransferChainActivity : InjectedActivityBase() {

    lateinit var binding : FragmentWithHeaderBinding

    override fun getActivityTitle(): String {
        return getString(R.string.transfer_chain_inquiry)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cheque_transfer_chain)
        val rootBinding = binding
        binding.container.bringToFront()
        // The container must hold a NavHostFragment, or this cast throws during onCreate.
        val navHostFragment =
            supportFragmentManager.findFragmentById(binding.container.id) as NavHostFragment
        val navController = navHostFragment.navController
        val listener = ActivityObserverDispatcher(this, 0)
        navController.addOnDestinationChangedListener(DestinationChangeListener { listener(it) })
        AppUtils.applyAppFont(rootBinding.root as ViewGroup)
    }

    override fun hasOkCommand(): Boolean = false
}
