/*
 * Shows the outcome of a Pichak cheque reception request inside PichakChequeConfirmActivity.
 * setupListeners copies the host's ixlaDor, when present, into the activity-scoped view model as
 * an inquiry result and beneficiaries. It hands that result to both the right and left
 * ChequeAcceptViewBinding panes, and bindInformation then fills each pane's rows from it. It also
 * sets the host header and picks the footer text from the cheque status. The header's right icon
 * and the back button both finish the activity.
 */
package mobile.banking.fragment

import mobile.banking.util.DateUtil
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import mob.banking.android.R

import mobile.banking.databinding.ChequeAcceptViewBinding
import mobile.banking.databinding.RelativeLayoutBinding
import app.ui2.LineDividerDecoration

import mobile.banking.activity.BaseActivity
import mobile.banking.activity.PichakChequeConfirmActivity
import mobile.banking.adapter.ChequeReceiverInfoAdapter
import mobile.banking.rest.entity.sayyad.PichakChequeBeneficiariesEntity
import mobile.banking.rest.entity.sayyad.PichakChequeHolderAndSingerEntity
import mobile.banking.rest.entity.sayyad.PichakChequeInfoResponseEntity
import mobile.banking.rest.entity.sayyad.PichakLansaNexResultResponseEntity
import mobile.banking.util.AppUtils
import mobile.banking.util.DepositUtil
import mobile.banking.util.AppHelper
import mobile.banking.util.DialogUtil
import mobile.banking.viewmodel.PichakChequeConfirmViewModel

class PichakChequeAcceptReceptionFragment :
    HiltPichakChequeReceptionBase(R.layout.fragment_pichak_cheque_accept_reception) {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: RelativeLayoutBinding

    private lateinit var host: PichakChequeConfirmActivity

    /**
     * Scoped to the activity, so this is the same instance PichakChequeAgentsFragment uses, and
     * values written here are visible there.
     */
    private val viewModel: PichakChequeConfirmViewModel by viewModels(
        ownerProducer = { requireActivity() }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater; the inflater parameter is only passed
        // on to the base call.
        binding =
            DataBindingUtil.inflate(layoutInflater, R.layout.fragment_pichak_cheque_accept_reception, container, false)

        AppUtils.applyAppFont(binding.root as ViewGroup)
        // Throws ClassCastException if this fragment is attached to any activity other than
        // PichakChequeConfirmActivity.
        host = activity as PichakChequeConfirmActivity
        // binding and host are already set before this base call, so they are ready if the base
        // reaches the overrides from here.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun initViews(view: View) {
        host.binding.header.iconRightCellImageview.setOnClickListener {
            requireActivity().finish()
        }
    }

    override fun setupData() {}

    override fun setupListeners() {
        // When the host has no ixlaDor, the view model keeps whatever inquiry result and
        // beneficiaries it already held.
        host.ixlaDor?.let {
            // throws when the fragment is not attached
            requireContext()
            // Even when the host has an ixlaDor, a null agent sets beneficiaries to null, and
            // bindInformation then hides the name and national code rows.
            viewModel.beneficiaries = it.agent?.let {
                PichakChequeBeneficiariesEntity(
                    nationalCode = it.nationalCode,
                    customerType = it.customerType,
                    firstName = it.firstName,
                    lastName = it.lastName,
                )
            }
            // The holders list is copied into a new nullable-element ArrayList, while null holders
            // stay null.
            viewModel.inquiryResult = PichakLansaNexResultResponseEntity(
                isInquiryCheque = true,
                belnotixId = it.belnotixId,
                chequeInfo = PichakChequeInfoResponseEntity(
                    serialNo = it.serialNo,
                    seriesNo = it.seriesNo,
                    bankCode = it.bankCode,
                    amount = it.amount,
                    dueDate = it.dueDate,
                    chequeStatusStr = it.chequeStatusStr,
                    description = it.description,
                    holders = it.holders?.let { holders -> ArrayList<PichakChequeHolderAndSingerEntity?>(holders) }
                ),
            )
        }
        // Both panes must get the entity before bindInformation, which reads everything from
        // mEntity; with a null inquiryResult, the entities are left as they were.
        viewModel.inquiryResult?.let {
            binding.rightBinding.setEntity(it)
            binding.leftBinding.setEntity(it)
        }
        bindInformation(binding.rightBinding)
        bindInformation(binding.leftBinding)

        host.binding.header.apply {
            titleTextview.text = getString(R.string.cheque_Status_Inquiry_reception_title)
            iconRightCellImageview.visibility = View.VISIBLE
            iconLeftMarginImageview.visibility = View.GONE
        }

        // The footer shows accept text only when the status string equals message_Code15; any
        // other status, including null, gives the reject text.
        binding.footerBinding.apply {
            titleText.text = getString(R.string.main_Title2)
            valueText.text =
                if (viewModel.inquiryResult?.chequeInfo?.chequeStatusStr == getString(R.string.message_Code15))
                    getString(R.string.cheque_accept_receipt)
                else getString(R.string.cheque_reject_receipt)
        }
    }


    /**
     * Fills one pane from its mEntity and the view model's beneficiaries. detailRowThree only gets
     * a bold typeface, while the formatted due date is written into ownerRow, and amountRow and
     * branchRow hold the beneficiary name and national code.
     */
    private fun bindInformation(chequeAcceptViewBinding: ChequeAcceptViewBinding) {
        val chequeDueDateComponent = chequeAcceptViewBinding.detailRowThree
        val promissoryInfoView = chequeAcceptViewBinding.promissoryInfo
        val beneficiaryNationalCodeComponent = chequeAcceptViewBinding.branchRow
        val beneficiaryNameLabelComponent = chequeAcceptViewBinding.amountRow
        chequeDueDateComponent.binding.amountText.setTypeface(
            AppUtils.getAppTypeface(BaseActivity.lastActivity),
            Typeface.BOLD
        )
        chequeAcceptViewBinding.ownerRow.binding.amountText.text =
            DateUtil.formatDate(chequeAcceptViewBinding.mEntity?.chequeInfo?.dueDate)

        // The bank row is filled only when a bank model is found for the code, and bank.id is used
        // as the icon's image resource; otherwise the row keeps its layout state.
        DepositUtil.getBankModelByCode(chequeAcceptViewBinding.mEntity?.chequeInfo?.bankCode)?.let { bank ->
            chequeAcceptViewBinding.detailRowOne.binding.apply {
                amountText.text = bank.name
                arrowIcon.visibility = View.VISIBLE
                arrowIcon.setImageResource(bank.id)
            }
        }

        chequeAcceptViewBinding.statusRow.apply {
            visibility = View.VISIBLE
            // The reject colour is applied only on an exact match with report_Rejected; other
            // statuses keep the layout's text colour.
            if (chequeAcceptViewBinding.mEntity?.chequeInfo?.chequeStatusStr == getString(R.string.report_Rejected)) {
                binding.amountText.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorReject))
            }
            binding.amountText.text = chequeAcceptViewBinding.mEntity?.chequeInfo?.chequeStatusStr
            binding.amountText.setTypeface(AppUtils.getAppTypeface(BaseActivity.lastActivity), Typeface.BOLD)
        }

        chequeAcceptViewBinding.responsiveRow.apply {
            // The description row is shown only for a non-null, non-empty description; otherwise
            // its visibility is left untouched.
            chequeAcceptViewBinding.mEntity?.chequeInfo?.description?.let {
                if (it.isNotEmpty()) {
                    visibility = View.VISIBLE
                    binding.valueView.apply {
                        this.text = it
                        setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.textColor1,
                            )
                        )
                    }
                }
            }
        }

        if (viewModel.beneficiaries != null) {
            beneficiaryNameLabelComponent.apply {
                visibility = View.VISIBLE
                // String templates print null for a missing part, e.g. firstName null and lastName
                // "Ahmadi" gives "null Ahmadi".
                binding.amountText.text = "${viewModel.beneficiaries?.firstName} ${viewModel.beneficiaries?.lastName}"
            }
            beneficiaryNationalCodeComponent.apply {
                visibility = View.VISIBLE
                binding.amountText.text = viewModel.beneficiaries?.nationalCode
                binding.titleText.text =
                    AppHelper.getIdentificationTypeHint(viewModel.beneficiaries?.customerType)
            }
        } else {
            beneficiaryNameLabelComponent.visibility = View.GONE
            beneficiaryNationalCodeComponent.visibility = View.GONE
        }

        // Any exception while building the holders view hides the whole section instead of
        // crashing.
        try {
            if (!chequeAcceptViewBinding.mEntity?.chequeInfo?.holders.isNullOrEmpty()) {
                promissoryInfoView.visibility = View.VISIBLE
                // The count uses the full size, including null entries, while the rows skip nulls:
                // holders [A, null, B] give count 3 but two rows.
                promissoryInfoView.setCount(chequeAcceptViewBinding.mEntity?.chequeInfo?.holders?.size ?: 0)
                promissoryInfoView.addContentView(
                    ArrayList(chequeAcceptViewBinding.mEntity?.chequeInfo?.holders?.filterNotNull() ?: emptyList()).createRecyclerView()
                )
                promissoryInfoView.requestLayout()
            } else {
                promissoryInfoView.visibility = View.GONE
            }
        } catch (e: Exception) {
            promissoryInfoView.visibility = View.GONE
            e.message
        }
    }

    /**
     * Builds a new RecyclerView on each call, so each pane gets its own list and adapter over this
     * list of holders.
     */
    private fun ArrayList<PichakChequeHolderAndSingerEntity>.createRecyclerView(): RecyclerView {
        val promissoryInfoAdapter = ChequeReceiverInfoAdapter(this)
        val recyclerView = RecyclerView(requireContext())
        recyclerView.apply {
            layoutManager =
                LinearLayoutManager(this@PichakChequeAcceptReceptionFragment.context)
            adapter = promissoryInfoAdapter
            addItemDecoration(LineDividerDecoration(requireContext()))
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Nested scrolling is off, so the list grows to its content inside the outer scrolling
            // layout instead of scrolling by itself.
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
        }
        return recyclerView
    }

    override fun registerBackCallback() {
        // Tied to viewLifecycleOwner, so the callback is removed when the fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            }
        )
    }
}
