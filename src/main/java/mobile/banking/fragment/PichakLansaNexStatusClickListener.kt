/*
 * Handles clicks on PichakLansaNexStatusFragment, choosing among four behaviours by an int code
 * given at construction. It reads the fragment's binding, view model and launcher directly, so it
 * must only fire while the fragment's view exists.
 */
package mobile.banking.fragment

import androidx.navigation.ActionOnlyNavDirections
import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.rest.entity.sayyad.PichakLansaNexEntity
import mobile.banking.rest.entity.sayyad.PichakLansaNexRequestEntity

class PichakLansaNexStatusClickListener(
    private val fragment: PichakLansaNexStatusFragment, private val clickAction: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 0 asks for a permission before going to cheque registration, 1 runs an owner inquiry, 2
        // opens the agents screen, and any other code opens a Compose screen.
        when (clickAction) {
            0 -> {
                try {
                    // Navigation is handed to startPermissionActivity as a Runnable with request
                    // code 1302, not done here directly.
                    fragment.host
                        .startPermissionActivity(
                            1302,
                            Runnable {
                                    val action =
                                        ActionOnlyNavDirections(R.id.to_pichakChequeRegisterPersonalFragment)

                                    fragment.navigateWithDirections(action)
                            }, null
                        )
                } catch (e: Exception) {
                    e.message
                }
            }

            1 -> {
                // Without a connection the click does nothing.
                if (fragment.checkInternetConnection()) {
                    val pichakChequeConfirmViewModel = fragment.viewModel
                    val pichakLansaNexRequestEntity: PichakLansaNexRequestEntity
                    // The request always holds exactly one entry, built from the search input
                    // text.
                    val inquiryList: ArrayList<PichakLansaNexEntity> = ArrayList()
                    // When the submit button is visible, the beneficiaries' national code is sent.
                    // Otherwise null is sent and the view model's beneficiaries are cleared as
                    // well.
                    if (fragment.binding.submitButton.isVisible) {
                        inquiryList.add(
                            PichakLansaNexEntity(
                                fragment.binding.inputRow.binding.searchInput.text.toString(),
                                pichakChequeConfirmViewModel.beneficiaries?.nationalCode
                            )
                        )
                    } else {
                        inquiryList.add(
                            PichakLansaNexEntity(
                                fragment.binding.inputRow.binding.searchInput.text.toString(), null
                            )
                        )
                        pichakChequeConfirmViewModel.beneficiaries = null
                    }
                    pichakLansaNexRequestEntity = PichakLansaNexRequestEntity(inquiryList)
                    pichakChequeConfirmViewModel.pichakInquiry(pichakLansaNexRequestEntity)
                }
            }

            2 -> {
                fragment.navigateWithDirections(
                    ActionOnlyNavDirections(R.id.to_pichakChequeAgentsFragment),
                    R.anim.animation_enter_vertically,
                    R.anim.animation_leave_vertically
                )
            }

            else -> {
                try {
                    // The Compose screen starts at InquiryChequeOwnerStatus, and
                    // CHEQUE_INQUIRY_REQUEST_MODEL is always 2.
                    val intent = Intent(fragment.host, ComposeActivity::class.java).apply {
                        putExtra("composeStartDestination", MobileScreens.InquiryChequeOwnerStatus)
                        // The belnotix id is passed only when validation returns no error; otherwise
                        // the screen opens without it.
                        if (fragment.validateChequeNumber() == null) {
                            putExtra(
                                "CHEQUE_BELNOTIX_ID",
                                fragment.binding.inputRow.binding.searchInput.text.toString()
                            )
                        }
                        putExtra("CHEQUE_INQUIRY_REQUEST_MODEL", 2)
                    }
                    // Launched through the fragment's launcher, so the result returns to that
                    // launcher's callback.
                    fragment.launcher.launch(intent)
                } catch (e: Exception) {
                    // Any failure while building or launching the intent is caught and passed to
                    // io.sentry.c.t with the fragment class.
                    io.sentry.c.t(PichakLansaNexStatusFragment::class.java, e)
                }
            }
        }

    }
}
