/*
 * Shows the details of a digital cheque being cashed, using the first inquiry result held by a
 * view model that is shared with the activity. onCreateView inflates the layout and stores the
 * binding. initViews then uses populateChequeInfo to add label and value rows to the first layout,
 * and hands the cheque's holders and signers to two recycler adapters. The data is read once from
 * the view model's current state values and is not observed, so earlier steps must fill
 * cashingMessageState and cashingRequestState before this view is built.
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
import mobile.banking.databinding.ShareSignersBinding as FragmentDigitalChequeCashingInformationBinding
import mobile.banking.adapter.ChequeTypeAdapter
import mobile.banking.adapter.ItemFactory
import mobile.banking.enums.ChequeAction2 as ChequeAction
import mobile.banking.rest.entity.chakad.DigitalChequeGuarantorAndSignerNetworkModel
import mobile.banking.util.AmountFormatter
import mobile.banking.util.AppUtils
import mobile.banking.util.DepositUtil
import mobile.banking.util.DialogUtil
import mobile.banking.viewmodel.DigitalChequeCashingViewModel

abstract class DigitalChequeCashingInformationFragment :
    DigitalChequeCashingInformationFragmentBase(R.layout.fragment_digital_cheque_cashing_information) {
    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException, so initViews relies on onCreateView having run first.
     */
    lateinit var binding: FragmentDigitalChequeCashingInformationBinding
    /**
     * Scoped to the activity through ownerProducer, so this fragment reads the same instance that
     * other screens of the activity filled in, and it outlives the fragment's own recreation.
     */
    val viewModel: DigitalChequeCashingViewModel by viewModels(
        ownerProducer = { requireActivity() }
    )
    /**
     * The adapters are fields, so the same instances are attached to the recycler views each time
     * initViews runs.
     */
    val signerAdapter = ChequeTypeAdapter(ChequeAction.Cashing)
    val holderAdapter = ItemFactory(1)
    /**
     * If there is no message or no inquiry result, no rows are added and no lists are submitted,
     * but both recycler views still get their adapters.
     */
    override fun initViews(view: View) {
        val firstLayout: LinearLayout = binding.firstLayout
        populateChequeInfo(firstLayout)
        val message = viewModel.cashingMessageState.value
        // Only the first inquiry result is shown; an empty list yields null.
        val chequeInfo = message?.inquiryChequeResultList?.firstOrNull()?.chequeInfo
        if (chequeInfo != null) {
            // Null entries are dropped, and idType is parsed from text, so a non-numeric value
            // such as "A1" becomes null. If holders itself is null, holderList is null and is
            // passed on as it is.
            val holderList = chequeInfo.holders?.filterNotNull()?.map {
                DigitalChequeGuarantorAndSignerNetworkModel(
                    name = it.name,
                    idCode = it.idCode,
                    idType = it.idType?.toIntOrNull()
                )
            }
            holderAdapter.submitList(holderList)
            // Signers carry legalStamp and idTypeDescription as well, which the holder mapping
            // leaves out.
            val signerList = chequeInfo.signers?.filterNotNull()?.map {
                DigitalChequeGuarantorAndSignerNetworkModel(
                    name = it.name,
                    idCode = it.idCode,
                    idType = it.idType?.toIntOrNull(),
                    legalStamp = it.legalStamp, idTypeDescription = it.idTypeDescription
                )
            }
            signerAdapter.submitList(signerList)
        }

        // These stay outside the null check so the recycler views always have an adapter, even
        // when they are empty.
        binding.thirdRecyclerView.adapter = signerAdapter
        binding.secondRecyclerView.adapter = holderAdapter

    }

    /**
     * Final, so subclasses cannot change how the view is made. The binding is inflated with the
     * same layout id given to the base constructor, and the cast throws ClassCastException if
     * inflateBinding returns another binding type.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflateBinding(
            R.layout.fragment_digital_cheque_cashing_information,
            container
        ) as FragmentDigitalChequeCashingInformationBinding
        return binding.root
    }

    /**
     * Appends rows in a fixed order. It does nothing when the result list is null or empty.
     */
    fun populateChequeInfo(contentLayout: LinearLayout) {
        val message = viewModel.cashingMessageState.value
        val inquiryChequeResultList = message?.inquiryChequeResultList
        if (inquiryChequeResultList != null) {
            // A non-null but empty list yields null here, the same as a null element.
            val messageItem = inquiryChequeResultList.firstOrNull()

            if (messageItem != null) {
                val chequeInfo = messageItem.chequeInfo

                // The bank row appears only when the bank code maps to a known bank model, and its
                // logo comes from the model's id.
                DepositUtil.getBankModelByCode(chequeInfo?.bankCode)?.let { bankModel ->
                    AmountFormatter.addRow(
                        parent = contentLayout,
                        ctx = requireContext(),
                        title = getString(R.string.cheque_NameOfBank),
                        data = bankModel.name,
                        logo = bankModel.id
                    )
                }

                AmountFormatter.addRowDefault(
                    contentLayout,
                    requireContext(),
                    getString(R.string.belnotixChequeId),
                    messageItem.belnotixId
                )
                AmountFormatter.addRowDefault(
                    contentLayout,
                    requireContext(),
                    getString(R.string.cheque_State),
                    messageItem.chequeInfo?.chequeStatusStr
                )
                // Unlike the other rows, the deposit number comes from the cashing request state,
                // not from the inquiry result.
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
                    messageItem.chequeInfo?.serialNo
                )
                AmountFormatter.addRowDefault(
                    contentLayout,
                    requireContext(),
                    getString(R.string.chequeSeriesNumber),
                    messageItem.chequeInfo?.seriesNo
                )
                // A null amount becomes the text "null" before formatting, because toString on a
                // nullable value returns that text. The icon is 35 dp converted to pixels and
                // truncated to an Int.
                AmountFormatter.addRow(
                    parent = contentLayout,
                    ctx = requireContext(),
                    title = getString(R.string.cheque_Amount),
                    data = AmountFormatter.format(messageItem.chequeInfo?.amount.toString()),
                    logo = R.drawable.green_rial_without_padding,
                    valueColor = R.color.textColor1,
                    textSize = 15,
                    setStartMargin = false,
                    imageWidth = AppUtils.dpToPx(35f).toInt(),
                    imageHeight = AppUtils.dpToPx(35f).toInt()
                )
                AmountFormatter.addRowDefault(
                    contentLayout,
                    requireContext(),
                    getString(R.string.digital_cheque_media),
                    messageItem.chequeInfo?.chequeMediaStr
                )
                AmountFormatter.addRowDefault(
                    contentLayout,
                    requireContext(),
                    getString(R.string.cheque_Type),
                    messageItem.chequeInfo?.chequeTypeStr
                )
                // The IBAN is shown in the form DepositUtil.formatIban produces.
                AmountFormatter.addRowDefault(
                    contentLayout,
                    requireContext(),
                    getString(R.string.digital_cheque_cashing_sheba_title),
                    DepositUtil.formatIban(messageItem.chequeInfo?.fromIban)
                )
                // After date formatting, each '-' is replaced with '|', so a formatted "10-30"
                // becomes "10|30".
                AmountFormatter.addRowDefault(
                    contentLayout,
                    requireContext(),
                    getString(R.string.digital_cheque_cashing_issue_due_date),
                    DialogUtil.getDateAndTimeWithSlash(messageItem.chequeInfo?.issueDate).replace('-', '|')
                )
                AmountFormatter.addRowDefault(
                    contentLayout,
                    requireContext(),
                    getString(R.string.chequeExpireDate),
                    DateUtil.formatDate(messageItem.chequeInfo?.dueDate)
                )
                // The reason code is turned into a display title through
                // AppUtils.findPichakReasonTitle.
                AmountFormatter.addRowDefault(
                    contentLayout,
                    requireContext(),
                    getString(R.string.concernTitle),
                    AppUtils.findPichakReasonTitle(requireContext(), messageItem.chequeInfo?.reason)
                )
                AmountFormatter.addRowDefault(
                    contentLayout,
                    requireContext(),
                    getString(R.string.chequeDescription),
                    messageItem.chequeInfo?.description
                )
                // bounceCheque has three states: true shows Yes, false shows No, and null passes
                // null as the row value. It is read through getCashingRequest rather than
                // cashingRequestState.
                AmountFormatter.addRowDefault(
                    contentLayout,
                    requireContext(),
                    getString(R.string.digital_cheque_cashing_bouncing),

                    when(viewModel.getCashingRequest().bounceCheque){
                        true -> {
                            viewModel.getString(R.string.cmd_Yes)
                        }
                        false -> {
                            viewModel.getString(R.string.cmd_No)
                        }
                        null -> {
                            null
                        }
                    }

                )
            }


        }
    }
}
