/*
 * Shows the details of a digital cheque being cashed, taken from a view model shared across the
 * activity. The fragment shows a label/value list of cheque fields and two lists, one for holders
 * and one for signers. onCreate binds the view model before the base class's onCreate runs, and
 * onCreateView inflates the binding. init then fills the rows from the first inquiry result and
 * passes the converted holder and signer lists to their adapters. Every value is read once from
 * the current state values rather than observed.
 */
package mobile.banking.fragment

import mobile.banking.util.DateUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import mobile.banking.databinding.ShareSignersBinding as DigitalChequeCashingInformationBinding
import mob.banking.android.R
import mobile.banking.adapter.ItemFactory
import mobile.banking.adapter.ChequeTypeAdapter as ChequeSignersAdapter
import mobile.banking.enums.ChequeAction2 as ChequeOperationType
import mobile.banking.rest.entity.chakad.DigitalChequeGuarantorAndSignerNetworkModel
import mobile.banking.rest.entity.sayyad.PichakChequeHolderAndSingerEntity
import mobile.banking.util.AppUtils
import mobile.banking.util.DepositUtil
import mobile.banking.util.DialogUtil
import mobile.banking.util.AmountFormatter
import mobile.banking.viewmodel.DigitalChequeCashingViewModel

abstract class BaseDigitalChequeCashingInformation(override var useSharedViewModel: Boolean = true) :
    BaseFragment<DigitalChequeCashingViewModel>(R.layout.fragment_digital_cheque_cashing_information) {

    /**
     * Signer adapter set up for the cashing operation type; init attaches it to thirdRecyclerView.
     */
    val signersAdapter = ChequeSignersAdapter(ChequeOperationType.Cashing)
    /**
     * Adapter for the receiver (holder) list; init attaches it to secondRecyclerView.
     */
    val receiverAdapter = ItemFactory(1)

    /**
     * Assigned only in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DigitalChequeCashingInformationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Taken from the activity's ViewModelProvider, so other fragments of the same activity
        // share this instance. It is assigned before super.onCreate so it is already set when the
        // base class runs.
        viewModel =
            ViewModelProvider(requireActivity()).get(DigitalChequeCashingViewModel::class.java)
        super.onCreate(savedInstanceState)
    }

    /**
     * Appends the rows to contentLayout in a fixed order and uses only the first inquiry result.
     * Nothing is added when cashingMessageState has no value or its result list is null, and the
     * bank row is skipped when the bank code matches no bank.
     */
    fun setWidgetValues(contentLayout: LinearLayout) {
        viewModel.cashingMessageState.value?.let { chequeInfoResponse ->
            chequeInfoResponse.inquiryChequeResultList?.get(
                0
            )?.let { chequeResult ->
                DepositUtil.getBankModelByCode(chequeResult.chequeInfo?.bankCode)?.let { bankModel ->
                    AmountFormatter.addRow(
                        contentLayout,
                        requireContext(),
                        getString(R.string.cheque_NameOfBank),
                        bankModel.name,
                        bankModel.id
                    )
                }

                // Each addRowDefault call receives the raw, possibly null value and leaves any
                // null handling to AmountFormatter.
                AmountFormatter.addRowDefault(
                    contentLayout,
                    requireContext(),
                    getString(R.string.belnotixChequeId),
                    chequeResult.belnotixId
                )

                AmountFormatter.addRowDefault(
                    contentLayout,
                    requireContext(),
                    getString(R.string.cheque_State),
                    chequeResult.chequeInfo?.chequeStatusStr
                )

                // The deposit comes from the cashing request state, not from the inquiry result,
                // so it shows what was submitted.
                AmountFormatter.addRowDefault(
                    contentLayout,
                    requireContext(),
                    getString(R.string.payment_deposit),
                    viewModel.cashingRequestState.value?.holderDepositNumber
                )

                AmountFormatter.addRowDefault(
                    contentLayout,
                    requireContext(),
                    getString(R.string.chequeSerialNumber),
                    chequeResult.chequeInfo?.serialNo
                )

                AmountFormatter.addRowDefault(
                    contentLayout,
                    requireContext(),
                    getString(R.string.chequeSeriesNumber),
                    chequeResult.chequeInfo?.seriesNo
                )

                // The amount is stringified before formatting, so a missing amount reaches
                // format as the text "null", not as a Kotlin null.
                AmountFormatter.addRow(
                    contentLayout,
                    requireContext(),
                    getString(R.string.cheque_Amount),
                    AmountFormatter.format(chequeResult.chequeInfo?.amount.toString()),
                    R.drawable.green_rial_without_padding,
                    R.color.textColor1,
                    15,
                    false,
                    AppUtils.dpToPx(35f).toInt(),
                    AppUtils.dpToPx(35f).toInt(),
                    null,
                    1
                )

                AmountFormatter.addRowDefault(
                    contentLayout,
                    requireContext(),
                    getString(R.string.digital_cheque_media),
                    chequeResult.chequeInfo?.chequeMediaStr
                )

                AmountFormatter.addRowDefault(
                    contentLayout,
                    requireContext(),
                    getString(R.string.cheque_Type),
                    chequeResult.chequeInfo?.chequeTypeStr
                )

                AmountFormatter.addRowDefault(
                    contentLayout,
                    requireContext(),
                    getString(R.string.digital_cheque_cashing_sheba_title),
                    DepositUtil.formatIban(chequeResult.chequeInfo?.fromIban)
                )

                // The issue date is formatted with slashes, and then every '-' left in the text is
                // replaced with '|'.
                AmountFormatter.addRowDefault(
                    contentLayout,
                    requireContext(),
                    getString(R.string.digital_cheque_cashing_issue_due_date),
                    DialogUtil.getDateAndTimeWithSlash(chequeResult.chequeInfo?.issueDate)
                        .replace('-', '|')
                )

                // The due date appears under the expiry-date label.
                AmountFormatter.addRowDefault(
                    contentLayout,
                    requireContext(),
                    getString(R.string.chequeExpireDate),
                    DateUtil.formatDate(chequeResult.chequeInfo?.dueDate)
                )

                // The reason code is turned into a display title by AppUtils, using the fragment's
                // context.
                AmountFormatter.addRowDefault(
                    contentLayout,
                    requireContext(),
                    getString(R.string.concernTitle),
                    AppUtils.findPichakReasonTitle(
                        requireContext(), chequeResult.chequeInfo?.reason
                    )
                )

                AmountFormatter.addRowDefault(
                    contentLayout,
                    requireContext(),
                    getString(R.string.chequeDescription),
                    chequeResult.chequeInfo?.description
                )

                // bounceCheque has three states: true and false map to the yes and no strings, and
                // null passes null on to the row.
                AmountFormatter.addRowDefault(
                    contentLayout,
                    requireContext(),
                    getString(R.string.digital_cheque_cashing_bouncing),
                    when (viewModel.getCashingRequest().bounceCheque) {
                        // These strings are fetched through the view model, not through the
                        // fragment's own getString.
                        true -> viewModel.getString(R.string.cmd_Yes)
                        false -> viewModel.getString(R.string.cmd_No)
                        null -> null
                    }
                )

            }
        }
    }

    /**
     * Holders become receiver rows with no national code; the holder's idCode fills idCode. A
     * null list is passed through as null, not as an empty list.
     */
    private fun initReceivers(list: ArrayList<PichakChequeHolderAndSingerEntity?>?) {
        // filterNotNull drops null entries before mapping. idType is parsed from text, so "2"
        // becomes 2 and a non-numeric value becomes null.
        receiverAdapter.submitList(list?.filterNotNull()?.map { holderEntity ->
            DigitalChequeGuarantorAndSignerNetworkModel(
                name = holderEntity.name,
                idCode = holderEntity.idCode,
                idType = holderEntity.idType?.let { it.toIntOrNull() },
            )
        }?.toCollection(arrayListOf()))
    }

    /**
     * Works like initReceivers, but signers also carry legalStamp and idTypeDescription.
     */
    private fun initSigners(list: ArrayList<PichakChequeHolderAndSingerEntity?>?) {
        signersAdapter.submitList(list?.filterNotNull()?.map { singerEntity ->
            DigitalChequeGuarantorAndSignerNetworkModel(
                name = singerEntity.name,
                idCode = singerEntity.idCode,
                idType = singerEntity.idType?.let { it.toIntOrNull() },
                legalStamp = singerEntity.legalStamp,
                idTypeDescription = singerEntity.idTypeDescription
            )
        }?.toCollection(arrayListOf()))
    }

    /**
     * Runs after binding exists, filling the rows first and then the lists, and attaching both
     * adapters last.
     */
    override fun init(view: View) {
        setWidgetValues(binding.firstLayout)

        // When chequeInfo is missing, no list is submitted, but both adapters are still attached
        // and show nothing.
        viewModel.cashingMessageState.value?.inquiryChequeResultList?.get(0)?.chequeInfo?.let { chequeInfo ->
            initReceivers(chequeInfo.holders)
            initSigners(chequeInfo.signers)
        }

        binding.apply {
            thirdRecyclerView.adapter = signersAdapter
            secondRecyclerView.adapter = receiverAdapter
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflated result is cast to the aliased binding type, so any other binding type here
        // throws ClassCastException.
        binding =
            this@BaseDigitalChequeCashingInformation.inflateLayout(R.layout.fragment_digital_cheque_cashing_information, container) as DigitalChequeCashingInformationBinding
        // The binding's root becomes the fragment's view, which init later receives.
        return binding.root
    }
}
