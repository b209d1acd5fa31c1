/*
 * Acts as one callback shared by several observers of the cheque issue form, with caseIndex fixed
 * at construction choosing what a new value updates. Cases 0 to 5 take a value from an input, read
 * the current request through the view model's getIssueRequest, set one or two fields and post the
 * whole object back to issueRequest. Any other index takes a full request, as held in
 * issueRequest, and copies its fields into the fragment's input views, closing the loop from view
 * model back to screen.
 */
package mobile.banking.fragment

import mobile.banking.entity.Deposit
import mobile.banking.rest.entity.chakad.IssueDigitalChequeRequestEntity
import mobile.banking.util.AppUtils
import mobile.banking.util.DepositUtil
import mobile.banking.util.DialogUtil
import mobile.core.model.notebook.BelneLixDomainEntity
import app.bank.model.RequestData
import java.math.BigDecimal

class DigitalChequeIssueInfoConsumer(
    private val fragment: DigitalChequeIssueBasicInformationFragment,
    private val caseIndex: Int
) : (Any?) -> Unit {
    /**
     * Each case casts value to the type it expects, so a value of another type throws
     * ClassCastException. A null passes the nullable cast and clears the field.
     */
    override fun invoke(value: Any?): Unit {
        when (caseIndex) {
            0 -> {
                val it = value as String?
                val model = fragment.viewModel
                val value2 = model.getIssueRequest()
                value2.dueDate = it
                // postValue hands the update to the main thread later, so issueRequest.value may
                // still hold the earlier request immediately after this call.
                model.issueRequest.postValue(value2)
            }
            1 -> {
                val it = value as RequestData?
                val model = fragment.viewModel
                val value2 = model.getIssueRequest()
                // reason keeps only the payload's text form, while reasonName keeps the whole
                // RequestData. A null selection clears both.
                value2.reason = it?.payload?.toString()
                value2.reasonName = it
                model.issueRequest.postValue(value2)
            }
            2 -> {
                val it = value as String?
                val model = fragment.viewModel
                val value2 = model.getIssueRequest()
                value2.description = it
                model.issueRequest.postValue(value2)
            }
            3 -> {
                val it = value as Deposit?
                val currentReq = fragment.viewModel.issueRequest.value
                // When the chosen deposit number differs from the one already in the request,
                // including a change from or to null, the request first goes through
                // fillIssueRequest(null). Only then is the new deposit written onto whatever
                // getIssueRequest returns.
                if (currentReq?.depositNumber != it?.number) {
                    fragment.viewModel.fillIssueRequest(null)
                }
                val model = fragment.viewModel
                val value2 = model.getIssueRequest()
                value2.depositNumber = it?.number
                value2.deposit = it
                model.issueRequest.postValue(value2)
            }
            4 -> {
                val it = value as BelneLixDomainEntity?
                val model = fragment.viewModel
                val value2 = model.getIssueRequest()
                value2.alsaVio = it
                value2.toIban = it?.let {
                    // The IBAN is reduced to its digits, passed through normalize, and then given
                    // the IR prefix. A null entity leaves toIban null.
                    DepositUtil.addIrPrefix(DialogUtil.normalize(AppUtils.digitsOnly(it.ibanNumber)))
                }
                model.issueRequest.postValue(value2)
            }
            5 -> {
                val it = value as BigDecimal?
                val model = fragment.viewModel
                val value2 = model.getIssueRequest()
                value2.amount = it
                model.issueRequest.postValue(value2)
            }
            else -> {
                // A null request updates nothing. Each view except the belnotix id is set only
                // when its field is non-null, so a cleared field leaves its old content on screen.
                // The belnotix id text is written even when it is null.
                val it = value as IssueDigitalChequeRequestEntity?
                it?.let { issueRequestEntity ->
                    issueRequestEntity.deposit?.let {
                        fragment.binding.depositSource.setDepositWithOutShowingSourceButton(it)
                    }
                    val belnotixId = issueRequestEntity.belnotixId
                    val tvBelnotixId = fragment.binding.cancelButton
                    // The text is assigned only when it differs, which avoids a redundant update
                    // of the same belnotix id.
                    if (tvBelnotixId.text != belnotixId) {
                        tvBelnotixId.text = belnotixId
                    }
                    issueRequestEntity.description?.let {
                        fragment.binding.reason.setDescription(it)
                    }
                    issueRequestEntity.reasonName?.let {
                        fragment.binding.reason.setReason(it)
                    }
                    issueRequestEntity.alsaVio?.let {
                        fragment.binding.shebaSource.setIban(it)
                    }
                    issueRequestEntity.dueDate?.let {
                        fragment.binding.dueDate.setDate(it)
                    }
                    issueRequestEntity.amount?.let {
                        fragment.binding.amountLayout.setAmount(it)
                    }
                }
            }
        }
        // Always returns Unit.
        return Unit
    }
}
