/*
 * Handles three kinds of taps on the cheque transfer-chain inquiry screen, chosen by the option
 * passed in. Option 0 shows a cheque-type picker, option 1 validates the sixteen-character ID and
 * sends a transfer-chain request through the view model, and any other option checks camera
 * permissions before calling startBackgroundTask. All state is read from and reported through the
 * fragment.
 */
package mobile.banking.fragment

import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.dialog2.MessageDialogBuilder
import mob.banking.android.R
import mobile.banking.rest.entity.TransferChainRequestEntity
import mobile.banking.util.AppHelper
import mobile.banking.viewmodel.TransferChainCall
import mobile.banking.viewmodel.connectivityCheckCoroutine
import kotlinx.coroutines.launch

class InquiryChequeTransferChainClickListener(private val fragment: InquiryChequeTransferChainFragment,
                                              private val option: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (option) {
            0 -> {
                MessageDialogBuilder(fragment.requireContext())
                    .apply {
                        setTitleRes(R.string.transfer_chain_select_cheque_type)
                        params.themeResId = R.layout.view_simple_row
                        // The second element of chequeTypes is cast to ArrayList and shown as the
                        // choices, and each choice is handled by TransferChainDialogClickListener
                        // with option 0.
                        setItemsList(
                            fragment.chequeTypes.second as ArrayList<*>,
                            TransferChainDialogClickListener(fragment, 0)
                        )
                        setNeutralButtonRes(R.string.cmd_Cancel, null)
                        params.hasTitle = true
                    }.show()
            }

            1 -> {
                // When checkInternetConnection returns false, option 1 does nothing further.
                if (fragment.checkInternetConnection()) {
                    try {
                        // Fails while the view is not bound yet
                        fragment.binding
                        // The request is sent only with a non-empty source deposit and an ID of
                        // exactly 16 characters, for example "1234567890123456".
                        if (fragment.viewModel.sourceDeposit.isNotEmpty() && fragment.belnotixIDEditText.text.toString().length == 16) {
                            val viewModel = fragment.viewModel
                            val entity = TransferChainRequestEntity(fragment.belnotixIDEditText.text.toString(), viewModel.sourceDeposit)
                            // Running on viewModelScope ties the request to the view model's
                            // lifetime rather than the view's, and chainState is passed to
                            // connectivityCheckCoroutine along with the call.
                            viewModel.viewModelScope.launch(viewModel.coroutineContextIO()) {
                                connectivityCheckCoroutine(viewModel, viewModel.chainState) { viewModel.TransferChainCall(entity) }
                            }
                        } else if (fragment.belnotixIDEditText.text.toString().isEmpty()) {
                            fragment.showErrorDialog(fragment.getString(R.string.cheque_Alert32), false)
                        } else if (fragment.belnotixIDEditText.text.toString().length < 16) {
                            fragment.showErrorDialog(fragment.getString(R.string.cheque_Alert33), false)
                        } else if (fragment.chequeTypeButton.text == fragment.getString(R.string.transfer_chain_select_cheque_type)) {
                            fragment.showErrorDialog(
                                fragment.getString(R.string.transfer_chain_cheque_type_not_selected),
                                false
                            )
                        }
                    } catch (e: java.lang.Exception) {
                        io.sentry.c.t(InquiryChequeTransferChainFragment::class.java, e)
                    }
                }
            }

            else -> {
                // At the first permission that is not granted, the code asks about
                // cameraPermission[0] whichever permission was missing, then returns;
                // startBackgroundTask runs only when every listed permission is granted or the
                // list is empty.
                for (permission in fragment.cameraPermission) {
                    if (ContextCompat.checkSelfPermission(
                            fragment.activity as FragmentActivity,
                            permission
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        continue
                    }

                    // With no rationale to show and the isNotFirstTimeRequestPermissionCamera flag
                    // set, a dialog is shown instead of a new request, and its positive button
                    // goes to TransferChainDialogClickListener with option 1.
                    if (!fragment.shouldShowRequestPermissionRationale(fragment.cameraPermission[0]) &&
                        AppHelper.getPrefBoolean("isNotFirstTimeRequestPermissionCamera")
                    ) {
                        MessageDialogBuilder(fragment.requireActivity())
                            .apply {
                                params.title = fragment.getString(R.string.alert_Alert)
                                params.message = fragment.getString(R.string.message_after_permission_video_deny)
                                setPositiveButtonText(
                                    fragment.getString(R.string.setting_Setting),
                                    TransferChainDialogClickListener(fragment, 1)
                                )
                                setNegativeButtonText(fragment.getString(R.string.cmd_Cancel), null)
                            }.show()
                    } else {
                        // If permissionLauncher is null, no request is made and the method still
                        // returns.
                        fragment.permissionLauncher?.launch(fragment.cameraPermission[0])
                    }
                    return
                }
                fragment.startBackgroundTask()
            }
        }
    }
}
