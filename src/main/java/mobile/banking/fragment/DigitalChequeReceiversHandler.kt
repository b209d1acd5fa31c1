/*
 * Reacts to one of three kinds of values, chosen by caseIndex when the handler is built: receiver
 * name inquiry results, deposit signer inquiry results, and the chosen receiver list. The two
 * Resource cases show progress on LOADING and clear it on SUCCESS or ERROR. The signer case also
 * copies the signers into the view model's issue request, posts it and moves to the issue preview
 * screen. The list case stores the receivers in that same issue request, and every branch returns
 * Unit.
 */
package mobile.banking.fragment

import android.text.Editable
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import kotlin.Unit
import kotlin.Function1 as ValueCallback
import mob.banking.android.R
import mobile.banking.rest.entity.chakad.DigitalChequeGuarantorAndSignerNetworkModel
import mobile.banking.rest.entity.deposit.DepositBeneficiariesResponseEntity
import mobile.banking.rest.entity.sayyad.BelnotixReceiversInquiryResponseModel
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import mobile.banking.util.Resource
import mobile.banking.util.ResultState
import mobile.banking.util.ResultState as Status

/**
 * caseIndex defaults to 0, so a handler built without it treats its input as a receiver name
 * inquiry result.
 */
class DigitalChequeReceiversHandler(
    private val fragment: DigitalChequeReceiversFragment,
    private val caseIndex: Int = 0
) : ValueCallback<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (caseIndex) {
            0 -> {
                // The cast checks only the Resource class, not its type argument; a value of
                // another class fails here with ClassCastException.
                val activity = p1 as Resource<BelnotixReceiversInquiryResponseModel>
                when (activity.status) {
                    ResultState.LOADING -> {
                        // A null placeholder with isBusy true shows progress in place of the
                        // name label until the inquiry ends.
                        fragment.setPlaceholder(null, isBusy = true)
                    }

                    ResultState.SUCCESS -> {
                        fragment.setPlaceholder(
                            fragment.getString(R.string.belnotix_cheque_inquiry_name),
                            isBusy = false
                        )

                        val listReceivers = activity.data?.receiversList

                        // The receiver name is filled in only when at least one receiver came back
                        // and the auto-complete input still holds meaningful text, so a result
                        // arriving after the field was cleared does not refill it.
                        if (!listReceivers.isNullOrEmpty()
                            && AppUtils.isMeaningful(fragment.binding.autoCompleteInput.text.toString())
                        ) {
                            fragment.binding.firstRow.binding.searchInput.apply {
                                // Only the first receiver is used; for example, a list of two
                                // receivers fills the search input with the first one's name.
                                val title =
                                    listReceivers[0].receiverName.toString()
                                        ?.let {
                                            Editable.Factory.getInstance()
                                                .newEditable(it)
                                        }
                                title?.let { setText(it) }
                            }
                        }
                    }

                    ResultState.ERROR -> {
                        fragment.setPlaceholder(
                            fragment.getString(R.string.belnotix_cheque_inquiry_name),
                            isBusy = false
                        )

                        // The error dialog appears only while the input has meaningful text;
                        // otherwise the error just restores the name label.
                        if (AppUtils.isMeaningful(fragment.binding.autoCompleteInput.text.toString())) {
                            DialogUtil.showMessageDialog(
                                fragment.requireActivity(),
                                0,
                                fragment.sanitizeErrorMessage(activity.message),
                                MessageType.Fail
                            )
                        }
                    }
                }
            }

            1 -> {
                val activity = p1 as Resource<DepositBeneficiariesResponseEntity>
                when (activity.status) {
                    ResultState.LOADING -> {
                        // Progress shows in the bottom button section while the deposit signer
                        // inquiry runs.
                        fragment.showBusyOrMessage(
                            bottomLayout = fragment.binding.buttonSection,
                            message = null,
                            isBusy = true
                        )
                    }

                    ResultState.SUCCESS -> {
                        val model = fragment.viewModel

                        // Map the signers of inquiryDepositSignersList to DigitalChequeGuarantorAndSignerNetworkModel
                        val signerModels = ArrayList<DigitalChequeGuarantorAndSignerNetworkModel>()
                        // When the data or its signer list is null, signerModels stays empty and
                        // an empty signer list is still posted below.
                        activity.data?.inquiryDepositSignersList?.let { signers ->
                            try {
                                // Only entries whose isSigner is exactly true are kept, so false
                                // and null are dropped. shahabId is left null, and
                                // customerTypeValue becomes idType only when it parses as an Int:
                                // "2" gives 2, while "x" gives null.
                                signers
                                    .filter { it.isSigner == true }
                                    .forEach { signer ->
                                        signerModels.add(
                                            DigitalChequeGuarantorAndSignerNetworkModel(
                                                name = signer.customerName,
                                                shahabId = null,
                                                idCode = signer.universalId,
                                                idType = signer.customerTypeValue?.toIntOrNull(),
                                                legalStamp = signer.customerType,
                                                topicDescription = signer.topicDescription
                                            )
                                        )
                                    }
                            } catch (e: Exception) {
                                e.message
                            }
                        }

                        // The request returned by getIssueRequest gets the new signers and is
                        // posted back to issueRequest. postValue hands the value to observers on
                        // the main thread later, not during this call.
                        model.getIssueRequest().apply {
                            signers = signerModels
                            model.issueRequest.postValue(this)
                        }

                        fragment.navigateWithDirections(
                            ActionOnlyNavDirections(R.id.to_digitalChequeIssuePreviewFragment),
                            enterAnim = R.anim.animation_enter_horizontally,
                            exitAnim = R.anim.animation_leave_horizontally
                        )

                        // The button section is reset to the preview label right after navigating,
                        // so it is not left in its busy state.
                        fragment.showBusyOrMessage(
                            bottomLayout = fragment.binding.buttonSection,
                            message = fragment.getString(R.string.digital_cheque_issue_preview),
                            isBusy = false
                        )
                    }

                    ResultState.ERROR -> {
                        // On error the button is restored to the same label before the dialog
                        // opens, so it is not left busy.
                        fragment.showBusyOrMessage(
                            bottomLayout = fragment.binding.buttonSection,
                            message = fragment.getString(R.string.digital_cheque_issue_preview),
                            isBusy = false
                        )
                        fragment.showErrorDialog(
                            fragment.sanitizeErrorMessage(activity.message),
                            false
                        )
                    }
                }
            }

            else -> {
                // Any other caseIndex treats the input as the chosen receiver list. The element
                // type is not checked by these casts, so a list of other models fails only when
                // its elements are read.
                val list = p1 as ArrayList<*>
                fragment.viewModel.let { model ->
                    model.getIssueRequest().apply {
                        receivers = list as ArrayList<DigitalChequeGuarantorAndSignerNetworkModel>
                        model.issueRequest.postValue(this)
                    }
                }
                // The second layout is hidden for an empty list and shown for one or more
                // receivers.
                fragment.binding.secondLayout.visibility =
                    if (list.isEmpty()) View.GONE else View.VISIBLE
            }
        }
        // Unit is returned because the callback's declared return type is Any.
        return Unit
    }
}
