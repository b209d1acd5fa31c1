/*
 * Handles clicks for the certificate-adding fragment. The actionType fixed at construction chooses
 * the behaviour: 0 switches which container is visible, and any other value opens source deposit
 * selection.
 */
package mobile.banking.fragment

import android.content.Intent
import android.view.View
import mobile.banking.activity.EntitySourceDepositSelectActivity
import mobile.banking.enums.AccountPermission

class AddDigitalCertificateClickListener(
    val fragment: AddDigitalCertificateFragment,
    val actionType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            // Show the content and hide the placeholder
            0 -> {
                fragment.binding.firstContainer.setVisibility(View.VISIBLE)
                fragment.binding.bottomContainer.setVisibility(View.GONE)
            }

            // Pick a closable deposit as the source
            else -> {
                // Any non-zero actionType lands here. The selection activity receives
                // ClosableDeposit under "depositType" and is started through the fragment's
                // launcher, so its result returns to that launcher's callback.
                val selectSource = Intent(
                    fragment.requireContext(),
                    EntitySourceDepositSelectActivity::class.java
                )
                selectSource.putExtra(
                    "depositType",
                    AccountPermission.ClosableDeposit
                )
                fragment.launcher.launch(selectSource)
            }
        }
    }
}
