/*
 * Reacts to results on the promissory note details screen, with caseIndex picking the handler for
 * each instance. Case 0 follows the request submission: loading shows a busy button, success
 * stores pdfDigest in the view model's lastInput and moves to the preview, and an error either
 * offers a choice about an existing draft or shows the message. Cases 1 and 2 follow a draft
 * response and a deletion behind a progress dialog. Any other index fills the form from a saved
 * input entity. The fragment's requestHandled flag is the state shared with case 0, which sets it
 * after a final result.
 */
package mobile.banking.fragment

import android.text.Editable
import androidx.navigation.ActionOnlyNavDirections
import app.dialog2.MessageDialogBuilder
import mob.banking.android.R
import mobile.banking.rest.entity.PromissoryDraftResponseApiEntity
import mobile.banking.rest.entity.PromissoryRequestInputEntity
import mobile.banking.rest.entity.PromissoryRequestResponseModel
import mobile.banking.util.AppUtils
import mobile.banking.util.BankingUtils
import mobile.banking.util.DialogHelper
import mobile.banking.util.Resource
import mobile.banking.util.ResultState
import app.actions.StringHelpers

class RegisterPromissoryDetailsObserver(
    private val fragment: RegisterPromissoryDetailsInformationFragment,
    private val caseIndex: Int
) : (Any?) -> Any {
    /**
     * Every path returns Unit. The Any return type only matches the function type this class
     * implements.
     */
    override fun invoke(value: Any?): Any {
        when (caseIndex) {
            0 -> {
                val resource = value as Resource<*>
                // Results arriving after the request was handled once are ignored
                if (fragment.requestHandled) {
                    return Unit
                }
                when (resource.status) {
                    ResultState.SUCCESS -> {
                        // When success carries null data, navigation is skipped, but the button is
                        // still restored and the request is still marked handled.
                        val it = resource.data as PromissoryRequestResponseModel?
                        it?.let {
                            fragment.viewModel.lastInput = it.pdfDigest
                            fragment.navigateWithDirections(
                                ActionOnlyNavDirections(R.id.action_registerPromissoryInformationFragment_to_registerPromissoryPreviewFragment),
                                enterAnim = R.anim.animation_enter_horizontally,
                                exitAnim = R.anim.animation_leave_horizontally
                            )
                        }
                        // Called with false and the continue text to end the busy state that
                        // LOADING started with null and true. This runs whether or not navigation
                        // happened.
                        fragment.showBusyOrMessage(
                            fragment.binding.buttonBinding,
                            fragment.getString(R.string.cmd_continue),
                            false
                        )
                        // Set only after success or error, never on LOADING. Repeated loading
                        // emissions therefore keep reaching this handler until a final result
                        // arrives.
                        fragment.requestHandled = true
                    }

                    ResultState.ERROR -> {
                        val errorObj = resource.error
                        // Only error code 12403 opens the two-choice dialog. Its buttons hand off
                        // to PromissoryDialogListener with cases 0 and 1.
                        if (errorObj?.errorCode == 12403) {
                           MessageDialogBuilder(fragment.requireContext())
                                .apply {
                                    params.message = fragment.getString(R.string.promissory_existing_draft2)
                                    setPositiveButtonText(
                                        fragment.getString(R.string.promissory_new_continue),
                                        PromissoryDialogListener(fragment, 0)
                                    )
                                    setNegativeButtonText(
                                        fragment.getString(R.string.promissory_old_continue),
                                        PromissoryDialogListener(fragment, 1)
                                    )
                                }.create(false).show()
                        } else {
                            // Every other error shows the server message after it passes through
                            // sanitizeErrorMessage.
                            fragment.showErrorDialog(fragment.sanitizeErrorMessage(resource.message), false)
                        }
                        fragment.showBusyOrMessage(
                            fragment.binding.buttonBinding,
                            fragment.getString(R.string.cmd_continue),
                            false
                        )
                        fragment.requestHandled = true
                    }

                    ResultState.LOADING -> {
                        fragment.showBusyOrMessage(fragment.binding.buttonBinding, null, true)
                    }
                }
            }

            1 -> {
                val resource = value as Resource<*>
                // The try around the whole when catches any Exception raised inside it, such as a
                // failed data cast or a dialog error, and drops it after reading its message. The
                // cast of value above it sits outside the try.
                try {
                    when (resource.status) {
                        ResultState.SUCCESS -> {
                            // The progress dialog from LOADING is dismissed first in both final
                            // states, so it does not stay over the next screen or the error
                            // dialog.
                            DialogHelper.dismissDialog()
                            val model = resource.data as PromissoryDraftResponseApiEntity?
                            if (model?.information != null) {
                                fragment.viewModel.savedStateHandle.set(
                                    "keyPromissoryDraft",
                                    resource.data
                                )
                                fragment.navigateWithDirections(
                                    ActionOnlyNavDirections(R.id.action_registerPromissoryInformationFragment_to_registerPromissoryPreviewFragment),
                                    enterAnim = R.anim.animation_enter_horizontally,
                                    exitAnim = R.anim.animation_leave_horizontally
                                )
                            } else {
                                val msg = fragment.getString(R.string.server_error)
                                fragment.showErrorDialog(msg, false)
                            }
                        }

                        ResultState.ERROR -> {
                            DialogHelper.dismissDialog()
                            // When isMeaningful rejects the server message, the generic
                            // server_error text is used. The !! below relies on isMeaningful being
                            // true only for a non-null message, since a null would throw.
                            val errMsg = if (AppUtils.isMeaningful(resource.message))
                                resource.message
                            else
                                fragment.getString(R.string.server_error)
                            fragment.showErrorDialog(errMsg!!, false)
                        }

                        ResultState.LOADING -> {
                            DialogHelper.showProgressDialog(
                                fragment.requireContext(),
                                fragment.getString(R.string.waitMessage)
                            )
                        }
                    }
                } catch (ex: Exception) {
                    ex.message
                }
            }

            2 -> {
                // Same flow as case 1, except that success only shows an alert and stays on the
                // current screen.
                val resource = value as Resource<*>
                try {
                    when (resource.status) {
                        ResultState.SUCCESS -> {
                            DialogHelper.dismissDialog()
                            val successMsg = fragment.getString(R.string.promissory_delete_success)
                            AppUtils.showAlert(fragment.requireContext(), null, successMsg)
                        }

                        ResultState.ERROR -> {
                            DialogHelper.dismissDialog()
                            val errMsg = if (AppUtils.isMeaningful(resource.message))
                                resource.message
                            else
                                fragment.getString(R.string.server_error)
                            fragment.showErrorDialog(errMsg!!, false)
                        }

                        ResultState.LOADING -> {
                            DialogHelper.showProgressDialog(
                                fragment.requireContext(),
                                fragment.getString(R.string.waitMessage)
                            )
                        }
                    }
                } catch (ex: Exception) {
                    ex.message
                }
            }

            else -> {
                // This cast is non-null, so a null value throws here.
                val it = value as PromissoryRequestInputEntity
                // The issuer address and postal code fill the header inputs, and the recipient
                // address fills inputEdit. Each is written only when non-null.
                it.issuerAddress?.let { address ->
                    fragment.binding.headerBinding.firstInput.setText(Editable.Factory.getInstance().newEditable(address))
                }
                it.issuerPostalCode?.let { postalCode ->
                    fragment.binding.headerBinding.secondInput.setText(Editable.Factory.getInstance().newEditable(postalCode))
                }
                it.recipientAddress?.let { address ->
                    fragment.binding.inputEdit.setText(Editable.Factory.getInstance().newEditable(address))
                }

                // Recipient fields are filled only when promissoryForBank is exactly false, so
                // null skips them, and when the post-login config allows other participants. A
                // missing config counts as not allowed.
                if (it.promissoryForBank == false &&
                    (BankingUtils.postLoginConfigHolder.getPostLoginConfig()?.promissoryOtherParticipantAllowed ?: false)
                        ) {
                    val secondForm = fragment.binding.rowBinding
                    // When recipientIsReal is true, the national code goes to thirdInput and the
                    // mobile to firstInput. When it is false or null, they go to secondInput and
                    // fourthInput instead, keeping the two recipient kinds in separate fields.
                    if (it.recipientIsReal == true) {
                        val nationalCode = secondForm.thirdInput
                        it.recipientNN?.also { nationalCode.setText(Editable.Factory.getInstance().newEditable(it)) }

                        val mobile = secondForm.firstInput
                     // The mobile text comes from joinStrings with "0" and the stored number. When
                     // joinStrings gives null, the field is left as it was.
                     StringHelpers.joinStrings("0", it.recipientCellPhone)
                            ?.also { mobile.setText(Editable.Factory.getInstance().newEditable(it)) }
                    } else {
                        val nationalCode = secondForm.secondInput
                        it.recipientNN?.also { nationalCode.setText(Editable.Factory.getInstance().newEditable(it)) }

                        val mobile = secondForm.fourthInput
                        StringHelpers.joinStrings("0", it.recipientCellPhone)
                            ?.also { mobile.setText(Editable.Factory.getInstance().newEditable(it)) }
                    }

                    // The full name goes to lastInput in both branches.
                    val fullName = secondForm.lastInput
                    it.recipientFullName?.also { fullName.setText(Editable.Factory.getInstance().newEditable(it)) }
                }
            }
        }
        return Unit
    }
}
