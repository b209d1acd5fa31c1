/*
 * Handles two clicks on the revoke detail screen, chosen by action. Any action other than 0 shows
 * a progress dialog and binds the share information into the screen's binding. It then launches
 * DetailRevokeShareCaptureCoroutine on the main dispatcher, and ActionDispatcher(25) receives the
 * job's completion cause.
 */
package mobile.banking.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.elberio.ActionDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.enums.BelnotixLookupMode
import mobile.banking.util.DialogHelper
import mobile.banking.viewmodel.DigitalChequeRevokeViewModel

class DetailRevokeClickListener(private val fragment:DetailRevokeDigitalChequeFragment,private val action:Int):View.OnClickListener {
    override fun onClick(v: View?) {
        when(action){
            // Action 0 selects lookup by Belnotix id, but only when the network check passes.
            0->if (fragment.checkInternetConnection()!!)
                (fragment.viewModel as DigitalChequeRevokeViewModel).onRevokeTypeSelected(BelnotixLookupMode.WithBelnotixId)
            else->try {
                // The progress dialog is shown first, so it is up while the share view is filled;
                // an exception thrown before the launch is caught.
                DialogHelper.showProgressDialog(fragment.requireContext(),fragment.getString(R.string.waitMessage))
                val bound=fragment.binding
                fragment.bindShareInfo(bound)
                fragment.lifecycleScope.launch(
                    Dispatchers.Main,
                    block = DetailRevokeShareCaptureCoroutine(fragment),
                ).invokeOnCompletion { ActionDispatcher(25)(it) }

            } catch (e: Exception) {
                fragment::class.simpleName
                e.message
            }
        }
    }
}
