/*
 * Handles three kinds of result for the cheque agent list screen, and stateHandlerType chooses
 * which one: 0 reacts to deleting an agent, 1 to loading the agent list, and any other value turns
 * an agent code into a delete confirmation dialog. The confirmation dialog is stored in
 * fragment.chequeDialog, and its OK listener carries the agent code. The delete's LOADING state
 * dismisses that stored dialog before it shows progress. Loading and deleting share the companion
 * list ChequeAgentListFragment.agentNames: a load appends to it, a delete removes from it, and
 * both refresh the adapter from it.
 */
package mobile.banking.fragment

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import app.dialog2.MessageDialogBuilder
import app.dialog.DismissClickListener
import mob.banking.android.R
import mobile.banking.adapter.OkClickListener
import mobile.banking.enums.LoadState2
import mobile.banking.enums.ServiceErrorType
import mobile.banking.enums.ServiceErrorTypeCompanion
import mobile.banking.util.DialogHelper
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import mobile.banking.util.Resource
import mobile.banking.util.ResultState
import mobile.banking.rest.entity.BeneficiaryAgentsResponseEntity

/**
 * The argument type depends on stateHandlerType: a Resource for 0 and 1, a String otherwise. A
 * mismatched argument throws ClassCastException at the cast, and none of the catches below cover
 * those casts.
 */
class ChequeAgentResultHandler(
    private val fragment: ChequeAgentListFragment,
    private val stateHandlerType: Int
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (stateHandlerType) {
            0 -> {
                val resource = result as Resource<*>

                when (resource.status) {
                    ResultState.LOADING -> {

                        // Closes the confirmation dialog the else branch stored, so the progress
                        // dialog does not open over it; a null chequeDialog is skipped.
                        fragment.chequeDialog?.dismiss()
                        DialogHelper.showProgressDialog(
                            fragment.requireContext(),
                            fragment.getString(R.string.waitMessage)
                        )
                    }
                    ResultState.SUCCESS -> {
                        DialogHelper.dismissDialog()
                        fragment.searchEditText.text.clear()
                        DialogUtil.showDialogMessage(
                            fragment.requireActivity(),
                            1,
                            fragment.getString(R.string.cheque_agent_delete_agent_successfully),
                            MessageType.Success
                        )
                        // The removed entry is the name the view model recorded as agentName, not
                        // anything from the result. If no element equals it, the list is unchanged
                        // but the adapter is still refreshed.
                        ChequeAgentListFragment.agentNames.remove(fragment.viewModel.agentName)
                        fragment.adapter.updateItems(ChequeAgentListFragment.agentNames)
                        // Only deleting the last agent switches to the Empty state; otherwise the
                        // view state is left as it was.
                        if (ChequeAgentListFragment.agentNames.size == 0) {
                            fragment.setViewState(LoadState2.Empty)
                        }
                    }
                    ResultState.ERROR -> {
                        DialogHelper.dismissDialog()
                        DialogUtil.showDialogMessage(
                            fragment.requireActivity(),
                            1,
                            resource.error?.errorMessage,
                            MessageType.Fail
                        )
                    }
                }
            }
            1 -> {
                val resource = result as Resource<BeneficiaryAgentsResponseEntity>

                when (resource.status) {
                    ResultState.LOADING -> {
                        fragment.setViewState(LoadState2.Loading)
                    }
                    ResultState.SUCCESS -> {
                        try {
                            val response = (resource.data as BeneficiaryAgentsResponseEntity?)
                            val agentList = response?.agentNationalCodes
                            val binding = fragment.binding
                            // An empty list and a missing list are handled differently. A response
                            // with zero agents hides the search field and shows Empty. A null
                            // response or null agentNationalCodes falls through to Success and
                            // shows whatever agentNames already holds.
                            if (agentList != null && agentList.size == 0) {
                                fragment.searchEditText.visibility = View.GONE
                                fragment.setViewState(LoadState2.Empty)
                            } else {
                                fragment.setViewState(LoadState2.Success)
                                if (agentList != null) {
                                    // Appends to the companion list instead of replacing it, so
                                    // entries already in agentNames stay alongside the loaded
                                    // ones.
                                    ChequeAgentListFragment.agentNames.addAll(agentList)
                                }
                                fragment.setupRecycler(
                                    ChequeAgentListFragment.agentNames,
                                    binding.recyclerView
                                )
                            }
                        } catch (e: Exception) {
                            // Failures while binding the result are reported and swallowed, so
                            // canSubmit is still reset below.
                            io.sentry.c.t(
                                ChequeAgentListFragment::class.java,
                                e
                            )
                        }
                        // A successful load leaves canSubmit false, while the ERROR branch below
                        // sets it to true.
                        fragment.viewModel.canSubmit = false
                    }
                    ResultState.ERROR -> {
                        try {
                            fragment.setViewState(LoadState2.Error)

                            val error = resource.error
                            // Error code 12164 shows its message unchanged in a failure dialog.
                            // Any other code passes the sanitized message and the ServiceErrorType
                            // mapped from the code to handleServerError. With a null error only
                            // the Error view state is set.
                            if (error != null && error.errorCode == 12164) {
                                DialogUtil.showDialogMessage(
                                    fragment.requireActivity(),
                                    1,
                                    error.errorMessage,
                                    MessageType.Fail
                                )
                            } else if (error != null) {
                                fragment.handleServerError(
                                    fragment.sanitizeErrorMessage(error.errorMessage),
                                    ServiceErrorTypeCompanion.fromErrorCode(
                                        error.errorCode
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            io.sentry.c.t(
                                ChequeAgentListFragment::class.java,
                                e
                            )
                        }
                        fragment.viewModel.canSubmit = true
                    }
                }
            }
            else -> {
                val agentIdentifyCode = result as String

                try {
                    val stringRes = fragment.requireActivity()
                        .getString(R.string.cheque_agent_delete_text_message_box)
                    val formattedMessage = String.format(stringRes, agentIdentifyCode)

                    // The agent code is shown in bold at a fixed position of the message.
                    val spannable = SpannableString(formattedMessage)
                    // The bold range is counted from character 36, so a 10-character code is
                    // bolded from 36 to 46. If the formatted text is shorter than that end,
                    // setSpan throws and the catch below leaves no dialog shown.
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        36,
                        36 + agentIdentifyCode.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // The shown dialog is stored in fragment.chequeDialog so the delete's LOADING
                    // state can dismiss it.
                    MessageDialogBuilder(fragment.requireActivity()).apply {
                        setTitleRes(R.string.cheque_agent_delete_title)
                        params.message = spannable
                        params.checkable = true
                        setNegativeButtonText(
                            fragment.getString(R.string.cmd_Cancel),
                            DismissClickListener(18)
                        )
                        // The OK listener is given the agent code so the confirmed action knows
                        // which agent the dialog was for.
                        setPositiveButtonText(
                            fragment.getString(R.string.cmd_Ok),
                            OkClickListener(4, fragment, agentIdentifyCode)
                        )
                        params.hasTitle = false
                    }.also { fragment.chequeDialog = it.show() }

                } catch (e: Exception) {
                    // The exception's message is read and discarded, so a failure here shows
                    // nothing to the user.
                    e.message
                }
            }
        }
    }
}
