/*
 * Shows a read-only summary of a digital cheque issue request: the cheque's fields as label/value
 * rows, plus its receivers and signers in two lists. The request comes from the activity-shared
 * view model or, when that holds none, is rebuilt from a report passed in the activity's intent.
 * onCreate supplies the view model, onCreateView keeps the binding, and then
 * BaseFragment.onViewCreated calls init. init resolves modelToShow first, because both the row
 * builder and the list setup read it. A reason code that matches no known reason throws during
 * this setup.
 */
package mobile.banking.fragment

import mobile.banking.util.DepositUtil
import mobile.banking.util.DateUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import mob.banking.android.R
import mobile.banking.adapter.ItemFactory
import mobile.banking.adapter.ChequeTypeAdapter as ChequeSignersAdapter
import mobile.banking.database.entity.chakad.DigitalChequeIssueModelReport
import mobile.banking.enums.ChequeAction2 as ChequeOperationType
import mobile.banking.rest.entity.chakad.DigitalChequeGuarantorAndSignerNetworkModel
import mobile.banking.rest.entity.chakad.IssueDigitalChequeRequestEntity
import mobile.banking.util.AppUtils
import mobile.banking.util.AmountFormatter
import mobile.banking.viewmodel.DigitalChequeIssueViewModel
import mobile.banking.databinding.ShareReceiptBinding as FragmentDigitalChequeIssueInformationBinding

/**
 * Shares the activity-scoped view model by default, so a request prepared by another screen of the
 * same activity is visible here.
 */
abstract class BaseDigitalChequeIssueInformation( override var useSharedViewModel: Boolean = true ) : BaseFragment<DigitalChequeIssueViewModel>(R.layout.fragment_digital_cheque_issue_information) {

    lateinit var binding: FragmentDigitalChequeIssueInformationBinding
    /**
     * Stays null until setModelToShow runs in init; each display method reads it and adds nothing
     * while it is null.
     */
    private var modelToShow: IssueDigitalChequeRequestEntity? = null
    /**
     * Built with the Issue operation type; it is attached to thirdList and receives the signer
     * list.
     */
    val signersAdapter = ChequeSignersAdapter(ChequeOperationType.Issue)
    val receiverAdapter = ItemFactory(1)

    private fun initReceivers(list: ArrayList<DigitalChequeGuarantorAndSignerNetworkModel>?) {
        receiverAdapter.submitList(list)
    }

    private fun initSigners(list: ArrayList<DigitalChequeGuarantorAndSignerNetworkModel>?){
        signersAdapter.submitList(list)
    }

    /**
     * Lists are submitted only when a model exists, but both adapters are attached either way, so
     * with no model the lists simply stay empty.
     */
    private fun setAdapterWidgetValues() {
        modelToShow?.let {
            initReceivers(it.receivers)
            initSigners(it.signers)
        }
        binding.thirdList.adapter = signersAdapter
        binding.secondList.adapter = receiverAdapter
    }

    private fun setModelToShow() {
        // Falls back to the report passed in the activity's intent when the view model holds no cheque
        this.modelToShow = viewModel.issueRequest.value
            ?: (activity?.intent?.extras?.get("digitalChequeModel") as DigitalChequeIssueModelReport?)?.let {
                // Rebuilds a request from the stored report: receivers copy only name and id
                // fields, signers also carry idTypeName from idTypeValue and topicDescription, and
                // the deposit is looked up by the report's deposit number.
                IssueDigitalChequeRequestEntity(
                    it.depositNumber,
                    it.receivers?.map { receiversModel ->
                        DigitalChequeGuarantorAndSignerNetworkModel(
                            name = receiversModel.name,
                            idCode = receiversModel.idCode,
                            idType = receiversModel.idType,
                            shahabId = receiversModel.shahabId
                        )
                    } as ArrayList<DigitalChequeGuarantorAndSignerNetworkModel>,
                    belnotixId = it.belnotixId,
                    amount = it.amount,
                    reason = it.reason,
                    toIban = it.toIban,
                    description = it.description,
                    dueDate = it.dueDate,
                    chequeSerialNumber = it.chequeSerialNumber,
                    chequeSeriesNumber = it.chequeSeriesNumber,
                    deposit = DepositUtil.findDepositByNumber(it.depositNumber),
                    signers = it.signers?.map { signersModel ->
                        DigitalChequeGuarantorAndSignerNetworkModel(
                            name = signersModel.name,
                            idCode = signersModel.idCode,
                            idType = signersModel.idType,
                            shahabId = signersModel.shahabId,
                            idTypeName = signersModel.idTypeValue,
                            topicDescription = signersModel.topicDescription
                        )
                    } as ArrayList<DigitalChequeGuarantorAndSignerNetworkModel>
                )
            }
        modelToShow?.apply {
            // first throws NoSuchElementException when no reason's payload equals reason, so the
            // cheque's reason code must be one of these payloads; the matched item's title later
            // fills the reason row.
            reasonName = AppUtils.getPichakReasons(requireContext()).first { it.payload == reason }
        }
    }

    /**
     * Order matters: both display steps read modelToShow, and binding is already set because
     * onCreateView runs before onViewCreated calls init.
     */
    override fun init(view: View) {
        setModelToShow()
        setWidgetValues(binding.topLayout)
        setAdapterWidgetValues()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate because BaseFragment reads only the direct superclass's type
        // argument; a subclass extending this non-generic class gets no type from that lookup, so
        // this activity-scoped instance is the one used.
        viewModel =  ViewModelProvider(requireActivity())[DigitalChequeIssueViewModel::class.java]
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Goes through inflateLayout so the app font is applied; the binding is kept for init to
        // reach topLayout and both lists.
        binding = inflateLayout(R.layout.fragment_digital_cheque_issue_information, container) as FragmentDigitalChequeIssueInformationBinding
        return binding.root
    }

    /**
     * Adds one row per field to contentLayout in this order: deposit number, belnotix id, serial,
     * series, amount, due date, destination IBAN, reason and description; with no resolved model
     * it adds nothing.
     */
    fun setWidgetValues(contentLayout: LinearLayout) {
        modelToShow?.let {
            AmountFormatter.addRowDefault(
                contentLayout,
                requireContext(),
                getString(R.string.deposit_Number),
                it.depositNumber
            )

            AmountFormatter.addRowDefault(
                contentLayout,
                requireContext(),
                getString(R.string.belnotixChequeId),
                it.belnotixId
            )

            AmountFormatter.addRowDefault(
                contentLayout,
                requireContext(),
                getString(R.string.chequeSerialNumber),
                it.chequeSerialNumber
            )

            AmountFormatter.addRowDefault(
                contentLayout,
                requireContext(),
                getString(R.string.chequeSeriesNumber),
                it.chequeSeriesNumber
            )

            // Only the amount uses the full addRow overload, with the rial logo, a fixed text
            // colour and size 15; the value is the amount's string form run through
            // AmountFormatter.format.
            AmountFormatter.addRow(
                contentLayout,
                requireContext(),
                getString(R.string.cheque_Amount),
                AmountFormatter.format(it.amount.toString()),
                logo = R.drawable.green_rial_without_padding,
                valueColor = R.color.textColor1,
                textSize = 15,
                setStartMargin = false,
                AppUtils.dpToPx(35f).toInt(),
                AppUtils.dpToPx(35f).toInt(),
                null,
                1
            )

            AmountFormatter.addRowDefault(
                contentLayout,
                requireContext(),
                getString(R.string.chequeExpireDate),
                DateUtil.formatDate(it.dueDate)
            )

            AmountFormatter.addRowDefault(
                contentLayout,
                requireContext(),
                getString(R.string.destSheba2),
                DepositUtil.formatIban(it.toIban)
            )

            // Shows the title of the reason matched in setModelToShow, not the raw reason code.
            AmountFormatter.addRowDefault(
                contentLayout,
                requireContext(),
                getString(R.string.cheque_babat),
                it.reasonName?.title
            )

            AmountFormatter.addRowDefault(
                contentLayout,
                requireContext(),
                getString(R.string.chequeDescription),
                it.description
            )

        }
    }
}
