/*
 * Handles clicks on the digital cheque receivers screen, and behaviorType chooses the action: 0
 * opens the identification type chooser for firstButton, 1 validates the entered receiver and adds
 * it to the receivers adapter, 2 continues the issue, and any other value sends an inquiry for the
 * entered receiver. Validation failures are posted to viewModel.alertMessage, and checking stops
 * at the first one found. The issue and inquiry paths both do nothing without an internet
 * connection. The inquiry runs on viewModelScope with the IO context.
 */
package mobile.banking.fragment

import android.app.Application
import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.core.network.MultiRoleAdapter
import mobile.banking.domain.common.enums.IdCodeType
import app.dialog2.MessageDialogBuilder
import mob.banking.android.R
import mobile.banking.rest.entity.chakad.DigitalChequeGuarantorAndSignerNetworkModel
import mobile.banking.rest.entity.chakad.IssueDigitalChequeRequestEntity
import mobile.banking.rest.entity.sayyad.BelnotixReceiversIdModel
import mobile.banking.rest.entity.sayyad.BelnotixReceiversInquiryRequestEntity
import mobile.banking.util.AppHelper
import mobile.banking.util.BankingUtils
import mobile.banking.util.ChakadUtil
import mobile.banking.util.DialogUtil
import mobile.banking.viewmodel.chequeIssueInquiry
import mobile.banking.viewmodel.connectivityCheckCoroutine

class DigitalChequeReceiversClickListener(
    private val fragment: DigitalChequeReceiversFragment,
    private val behaviorType: Int = 0
) : View.OnClickListener {

    override fun onClick(view: View) {

        when (behaviorType) {
            0 -> {
                BankingUtils.showOperatorChoiceDialog(
                    fragment.getString(R.string.identificationCodeType),
                    AppHelper.getBelnotixIdentificationTypes()!!,
                    fragment.binding.firstButton,
                    MultiRoleAdapter(fragment, 3)
                )
            }
            1 -> {
                val model = DigitalChequeGuarantorAndSignerNetworkModel()

                val idType = fragment.binding.firstButton.text?.toString()
                // A null text shows an error dialog but does not return. idType then stays null,
                // and the check below posts the same message again.
                if (idType != null) {
                    val idTypeValue = AppHelper.getBelnotixTypeCode(idType)
                    if (!idTypeValue.isNullOrEmpty()) {
                        // A type code that is not a number leaves idType null, which the first
                        // check below rejects.
                        model.idType = idTypeValue.toIntOrNull()
                    }
                } else {
                    fragment.showErrorDialog(
                        fragment.getString(R.string.digital_cheque_id_type_empty),
                        false
                    )
                }

                model.idCode = fragment.binding.autoCompleteInput.text?.toString()
                model.name = fragment.binding.firstRow.binding.searchInput.text?.toString()

                val viewModel = fragment.viewModel
                val errorMessage = viewModel.alertMessage
                val request = viewModel.getIssueRequest()


                // The checks run in a fixed order (type, code, length policy, duplicate, name) and
                // only the first failure is reported. For example, an already added code with an
                // empty name reports the duplicate message.
                if (model.idType == null || model.idType == 0) {
                    errorMessage.postValue(viewModel.getString(R.string.digital_cheque_id_type_empty))
                    return
                }

                if (model.idCode.isNullOrEmpty()) {
                    errorMessage.postValue(viewModel.getString(R.string.digital_cheque_id_code_empty))
                    return
                }


                val error = ChakadUtil.checkIdCodeLengthPolicy(
                    viewModel.getApplication<Application>().applicationContext,
                    model.idCode?.length,
                    model.idType.toString()
                )
                if (!error.isNullOrEmpty()) {
                    errorMessage.postValue(error)
                    return
                }

                val receivers = request?.receivers
                // Duplicates are matched on idCode alone against the issue request's receivers,
                // not the adapter's items. A null request or receivers list counts as no
                // duplicate.
                val hasDuplicate = receivers?.any { it.idCode == model.idCode } ?: false
                if (hasDuplicate) {
                    errorMessage.postValue(viewModel.getString(R.string.cheque_Alert45))
                    return
                }

                if (model.name.isNullOrEmpty()) {
                    errorMessage.postValue(viewModel.getString(R.string.digital_cheque_empty_receiver_name_empty))
                    return
                }

                val adapter = fragment.receiversAdapter
                // The new receiver goes only into the adapter's list, and the whole list is then
                // passed to the adapter's fragment callback.
                adapter.items.add(model)
                // The insert position passed is the index of the added item.
                adapter.notifyItemInserted(adapter.items.size - 1)
                adapter.fragment.invoke(adapter.items)

                // All inputs are cleared after adding, so the next receiver starts from an empty
                // form.
                fragment.binding.firstButton.setText(null)
                fragment.binding.autoCompleteInput.setText(null)
                fragment.binding.firstRow.binding.searchInput.setText(null)
                fragment.binding.nameRow.content.clearButton.visibility = View.GONE
            }
            2 -> {
                if (!fragment.checkInternetConnection()) return

                val request = fragment.viewModel.issueRequest.value as IssueDigitalChequeRequestEntity?
                val hasLegalOrForeignLegal = request?.receivers?.any {
                    it.idType == IdCodeType.Legal.typeCode || it.idType == IdCodeType.ForeignLegal.typeCode
                } ?: false

                // Legal receivers need a confirmation before the issue continues.
                if (hasLegalOrForeignLegal) {
                    // The negative button continues and the positive one returns to correction,
                    // each through a ReceiversDialogClickListener told apart by 0 and 1.
                    MessageDialogBuilder(fragment.requireContext()).apply {
                        setNegativeButtonRes(
                            R.string.cmd_continue,
                            ReceiversDialogClickListener(fragment, 0)
                        )
                        setPositiveButtonRes(
                            R.string.cmd_correction,
                            ReceiversDialogClickListener(fragment, 1)
                        )
                        setTitleRes(R.string.digital_cheque_empty_destination_iban_message)
                        params.hasTitle = false
                    }.show()
                } else {
                    fragment.continueIssue()
                }
            }
            else -> {
                if (!fragment.checkInternetConnection()) return

                val receiver = BelnotixReceiversIdModel(
                    AppHelper.getBelnotixTypeCode(fragment.binding.firstButton.text.toString()),
                    fragment.binding.autoCompleteInput.text.toString()
                )
                // The inquiry always covers a single receiver built from the current inputs.
                val receivers = arrayListOf(receiver)

                val viewModel = fragment.viewModel
                val application = viewModel.getApplication<Application>()

                var errorMessage: String? = null
                // The loop stops at the first receiver with a missing type or a length policy
                // error. An exception during the checks clears errorMessage, so the inquiry is
                // then sent anyway.
                try {
                    for (item in receivers) {
                        if (item.idType.isNullOrEmpty()) {
                            errorMessage = application.getString(R.string.digital_cheque_id_type_empty)
                            break
                        }

                        val error = ChakadUtil.checkIdCodeLengthPolicy(
                            application,
                            item.idCode.length,
                            item.idType
                        )
                        if (error != null) {
                            errorMessage = error
                            break
                        }
                    }
                } catch (e: Exception) {
                    errorMessage = null
                }

                if (errorMessage != null) {
                    viewModel.alertMessage.postValue(errorMessage)
                } else {
                    // The belnotixId comes from the current issue request and is null when no
                    // request is set.
                    val request = viewModel.issueRequest.value as IssueDigitalChequeRequestEntity?
                    val requestInput = BelnotixReceiversInquiryRequestEntity(
                        request?.belnotixId,
                        receivers
                    )
                    viewModel.viewModelScope.launch(viewModel.coroutineContextIO()) {
                        // The inquiry call is passed to connectivityCheckCoroutine together with
                        // issueEvent rather than called directly.
                        connectivityCheckCoroutine(viewModel, viewModel.issueEvent) { viewModel.chequeIssueInquiry(requestInput) }
                    }
                }
            }
        }
    }

}
