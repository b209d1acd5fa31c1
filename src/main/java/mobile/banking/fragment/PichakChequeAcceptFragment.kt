/*
 * Shows a cheque's details before it is accepted, reading the inquiry and beneficiary from a view
 * model scoped to the host activity. onCreateView inflates the binding and stores the host, and
 * setupListeners fills the rows from viewModel.inquiryResult and viewModel.beneficiaries. The
 * cheque's holders are shown in the promissoryInfo section through a RecyclerView built by
 * buildHoldersRecyclerView. The footer button is wired in initViews, and failure states are
 * observed in setupData.
 */
package mobile.banking.fragment

import mobile.banking.util.DateUtil
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import mobile.banking.databinding.PasswordEntryBinding
import app.ui2.LineDividerDecoration
import mob.banking.android.R
import mobile.banking.activity.BaseActivity
import mobile.banking.activity.PichakChequeConfirmActivity
import mobile.banking.adapter.ChequeReceiverInfoAdapter
import mobile.banking.rest.entity.sayyad.PichakChequeHolderAndSingerEntity
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.util.DepositUtil
import mobile.banking.util.DialogUtil
import mobile.banking.viewmodel.PichakChequeConfirmViewModel

class PichakChequeAcceptFragment :
    PichakChequeAcceptHiltBase(R.layout.fragment_pichak_cheque_accept) {

    lateinit var binding: PasswordEntryBinding
    /**
     * Set in onCreateView; setupListeners reads it, so it must run after onCreateView.
     */
    private lateinit var host: PichakChequeConfirmActivity

    /**
     * Scoped to the activity, so this fragment and the activity share one view model instance and
     * its inquiry data.
     */
    val viewModel: PichakChequeConfirmViewModel by viewModels(ownerProducer = { requireActivity() })

    override fun initViews(view: View) {
        // Sets the footer button label to the register text with loading off.
        configureToolbar(getString(R.string.register), false)

        binding.footerBinding.button.setOnClickListener(
            ClickActionListener2(this, 23)
        )
    }

    override fun setupData() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        viewModel.failureState.observe(viewLifecycleOwner, FunctionDelegateObserver(StateObserver(this, 11), 12))
    }

    override fun setupListeners() {
        // Hands the inquiry to amountInput before the rows below read amountInput.mEntity.
        binding.amountInput.setEntity(viewModel.inquiryResult)
        val toolbar = host.binding.header
        toolbar.titleTextview.text = getString(R.string.chequeStatus)
        toolbar.iconLeftMarginImageview.visibility = View.GONE
        toolbar.iconRightCellImageview.visibility = View.GONE

        val inputView = binding.amountInput
        inputView.apply {
            detailRowThree.visibility = View.GONE
            responsiveRow.visibility = View.GONE
            // A null chequeInfo or dueDate passes null to DateUtil.formatDate.
            ownerRow.binding.amountText.text = DateUtil.formatDate(mEntity?.chequeInfo?.dueDate)
            branchRow.binding.amountText.setTypeface(
                AppUtils.getAppTypeface(BaseActivity.lastActivity),
                Typeface.BOLD
            )

            // Bank name and logo
            val inquiryResult = viewModel.inquiryResult
            if (inquiryResult != null) {
                val bankCode: String? = inquiryResult.chequeInfo?.bankCode
                // The returned model supplies both the displayed bank name and, through its id,
                // the logo image resource.
                val bankModel = DepositUtil.getBankModelByCode(bankCode)

                detailRowOne.binding.apply {
                    amountText.text = bankModel.name
                    arrowIcon.visibility = View.VISIBLE
                    arrowIcon.setImageResource(bankModel.id)
                }
            }

            // Beneficiary rows
            val beneficiary = viewModel.beneficiaries
            if (beneficiary != null) {
                dateRow.visibility = View.VISIBLE
                // The full name is first and last name joined by one space.
                dateRow.binding.amountText.text = "${beneficiary.firstName} ${beneficiary.lastName}"
                amountRow.visibility = View.VISIBLE
                // The row title is the identification hint for the beneficiary's customer type,
                // and the value is the national code.
                amountRow.binding.titleText.text = AppHelper.getIdentificationTypeHint(beneficiary.customerType)
                amountRow.binding.amountText.text = beneficiary.nationalCode
            } else {
                dateRow.visibility = View.GONE
                amountRow.visibility = View.GONE
            }
        }

        try {
            val promissoryInfo = inputView.promissoryInfo
            val holders = inputView.mEntity?.chequeInfo?.holders
            // A null or empty holders list hides the whole holders section.
            if (!holders.isNullOrEmpty()) {
                promissoryInfo.visibility = View.VISIBLE
                promissoryInfo.setCount(inputView.mEntity?.chequeInfo?.holders?.size ?: 0)
                val list: ArrayList<PichakChequeHolderAndSingerEntity> =
                    ArrayList(inputView.mEntity?.chequeInfo?.holders?.filterNotNull() ?: emptyList())
                promissoryInfo.addContentView(buildHoldersRecyclerView(list))
            } else {
                promissoryInfo.visibility = View.GONE
            }
        } catch (e: Exception) {
            inputView.promissoryInfo.visibility = View.GONE
            e.message
        }
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_pichak_cheque_accept, group, false)
        AppUtils.applyAppFont(binding.root as ViewGroup)
        // The host must be PichakChequeConfirmActivity, or this cast throws. setupListeners reads
        // host.binding, so host is assigned here.
        host = activity as PichakChequeConfirmActivity
        super.onCreateView(inflater, group, bundle)
        return binding.root
    }

    /**
     * Builds a full-width, wrap-height list with dividers for the holders.
     */
    fun buildHoldersRecyclerView(list: ArrayList<PichakChequeHolderAndSingerEntity>): RecyclerView {
        val adapter = ChequeReceiverInfoAdapter(list)
        return RecyclerView(requireContext()).apply {
            this.layoutManager = LinearLayoutManager(this@PichakChequeAcceptFragment.context)
            this.adapter = adapter
            addItemDecoration(LineDividerDecoration(requireContext()))
            this.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Nested scrolling is off, so the list scrolls with the surrounding layout instead of
            // on its own.
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
        }
    }

    /**
     * Despite its name, this sets the footer's message and loading state, not the host toolbar.
     */
    fun configureToolbar(title: String, variant: Boolean) {
        with(binding.footerBinding) {
            setMsg(title)
            setLoading(variant)
        }
    }
}
