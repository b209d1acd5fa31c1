/*
 * Shows the details of a digital cheque issue request as a column of label-value rows and two
 * lists, one for receivers and one for signers. The request comes from the activity-scoped view
 * model. When that is null, it is rebuilt from a report passed in the activity's intent extras.
 * onCreateView assigns binding, and initViews reads it to fill the rows and attach the adapters,
 * so binding must be set before initViews runs.
 */
package mobile.banking.fragment

import mobile.banking.util.DateUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import mob.banking.android.R
import mobile.banking.databinding.ShareReceiptBinding as FragmentDigitalChequeIssueInformationBinding
import mobile.banking.adapter.ChequeTypeAdapter
import mobile.banking.adapter.ItemFactory
import mobile.banking.database.entity.chakad.DigitalChequeIssueModelReport
import mobile.banking.enums.ChequeAction2
import mobile.banking.rest.entity.chakad.DigitalChequeGuarantorAndSignerNetworkModel
import mobile.banking.rest.entity.chakad.IssueDigitalChequeRequestEntity
import mobile.banking.util.AppUtils
import mobile.banking.util.DepositUtil
import mobile.banking.util.AmountFormatter
import mobile.banking.util.DialogUtil
import mobile.banking.viewmodel.DigitalChequeIssueViewModel

/**
 * Base fragment showing the details of a digital cheque issue request.
 */
abstract class  BaseDigitalChequeIssueFragment() : HiltFragmentBaseAlpha(R.layout.fragment_digital_cheque_issue_information) {

    lateinit var binding: FragmentDigitalChequeIssueInformationBinding
    var entity: IssueDigitalChequeRequestEntity? = null
    /**
     * ownerProducer ties this view model to the activity, so every fragment of that activity using
     * it reads the same issueRequest.
     */
    val viewModel by viewModels<DigitalChequeIssueViewModel>(ownerProducer = { requireActivity() })
    val signerAdapter = ChequeTypeAdapter(ChequeAction2.Issue)
    val receiverAdapter = ItemFactory(1)

    override fun initViews(root: View) {
        var value = viewModel.issueRequest.value
        // The intent report is read only when issueRequest is null; if no report is present
        // either, value stays null and no rows or list items are added.
        if (value == null) {
            // Fall back to the report passed with the activity intent
            val report = activity?.intent?.extras?.get("digitalChequeModel") as DigitalChequeIssueModelReport?
            value = report?.let {
                // Receivers and signers are copied into network models, with signers also carrying
                // idTypeValue and topicDescription; the deposit is looked up by the report's
                // deposit number.
                IssueDigitalChequeRequestEntity(
                    it.depositNumber,
                    it.receivers?.map { receiver ->
                        DigitalChequeGuarantorAndSignerNetworkModel(
                            receiver.name, receiver.shahabId, receiver.idCode, receiver.idType
                        )
                    } as ArrayList<DigitalChequeGuarantorAndSignerNetworkModel>,
                    belnotixId = it.belnotixId,
                    amount = it.amount,
                    dueDate = it.dueDate,
                    description = it.description,
                    reason = it.reason,
                    toIban = it.toIban,
                    chequeSerialNumber = it.chequeSerialNumber,
                    chequeSeriesNumber = it.chequeSeriesNumber,
                    deposit = DepositUtil.findDepositByNumber(it.depositNumber),
                    signers = it.signers?.map { signer ->
                        DigitalChequeGuarantorAndSignerNetworkModel(
                            signer.name, signer.shahabId, signer.idCode, signer.idType,
                            signer.idTypeValue, signer.topicDescription
                        )
                    } as ArrayList<DigitalChequeGuarantorAndSignerNetworkModel>
                )
            }
        }
        entity = value
        if (value != null) {
            // first picks the reason whose payload equals the request's reason, so its title can
            // be shown; if none matches, first throws NoSuchElementException.
            value.reasonName = AppUtils.getPichakReasons(requireContext()).first { it.payload == entity?.reason }
        }

        // The rows are built after reasonName is set, because the reason row reads
        // reasonName?.title.
        populateContentLayout(binding.topLayout)

        // Copying the mutable property into a local lets the compiler smart-cast it to non-null
        // for both submitList calls.
        val entity = entity
        if (entity != null) {
            receiverAdapter.submitList(entity.receivers)
            signerAdapter.submitList(entity.signers)
        }

        binding.thirdList.setAdapter(signerAdapter)
        binding.secondList.setAdapter(receiverAdapter)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(R.layout.fragment_digital_cheque_issue_information, container) as FragmentDigitalChequeIssueInformationBinding
        return binding.root
    }

    /**
     * Appends the rows to contentLayout in a fixed order, reading the fields straight from the
     * entity inside apply; nothing is added when entity is null.
     */
    fun populateContentLayout(contentLayout: LinearLayout) {
        entity?.apply {
            AmountFormatter.addRowDefault(contentLayout, requireContext(), getString(R.string.deposit_Number), depositNumber)
            AmountFormatter.addRowDefault(contentLayout, requireContext(), getString(R.string.belnotixChequeId), belnotixId)
            AmountFormatter.addRowDefault(contentLayout, requireContext(), getString(R.string.chequeSerialNumber), chequeSerialNumber)
            AmountFormatter.addRowDefault(contentLayout, requireContext(), getString(R.string.chequeSeriesNumber), chequeSeriesNumber)

            // The amount is formatted from its string form and shown with the
            // green_rial_without_padding drawable, with both 35 dp values converted to pixels
            // first.
            AmountFormatter.addRow(contentLayout, requireContext(), getString(R.string.cheque_Amount), AmountFormatter.format(amount.toString()),
                R.drawable.green_rial_without_padding, R.color.textColor1, 15, false,
                AppUtils.dpToPx(35.0f).toInt(), AppUtils.dpToPx(35.0f).toInt(), null, 1)

            AmountFormatter.addRowDefault(contentLayout, requireContext(), getString(R.string.chequeExpireDate), DateUtil.formatDate(dueDate))
            AmountFormatter.addRowDefault(contentLayout, requireContext(), getString(R.string.destSheba2), DepositUtil.formatIban(toIban))
            AmountFormatter.addRowDefault(contentLayout, requireContext(), getString(R.string.cheque_babat), reasonName?.title)
            AmountFormatter.addRowDefault(contentLayout, requireContext(), getString(R.string.chequeDescription), description)
        }
    }

}
