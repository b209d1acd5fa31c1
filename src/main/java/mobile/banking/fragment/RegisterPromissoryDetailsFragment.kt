/*
 * Fills a promissory-note details screen from the inquiry model held by a view model shared with
 * the hosting activity. onCreateView inflates the binding, wires the header's start icon to either
 * return to the main screen or finish the activity, and sets margins on three LayoutParams objects
 * that the views built later reuse. onViewCreated reads the model once and fills the main detail
 * rows. It then fills the second set of rows through bindShareLayouts and builds the issuer,
 * recipient, guarantor and endorsement sections, placing each into two containers. Rows go through
 * setTextOrHide, which hides a row whose value is not meaningful instead of showing it empty.
 * bindShareLayouts copies text, status style and visibility from rows filled before it, so it has
 * to run after them.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import mobile.banking.presentation.card.common.CardUtils
import mobile.banking.databinding.FragmentRegisterPromissoryDetailsBinding as PromissoryInfoBinding
import app.network.errormapping.PersianDateUtils
import mob.banking.android.R
import mobile.banking.activity.RegisterPromissoryActivity
import mobile.banking.adapter.EndorsementInfoAdapter
import mobile.banking.adapter.UserInfoAdapter
import mobile.banking.rest.entity.GuarantorInfoModel
import mobile.banking.rest.entity.PromissoryInquiryModel
import mobile.banking.rest.entity.UserInfoModel
import mobile.banking.util.AmountFormatter
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.view.ResponsiveTextRowComponent
import mobile.banking.viewmodel.PromissoryViewModel
import app.ui2.LineDividerDecoration

/**
 * Passes the layout resource to the base class; the three overrides that return Unit do nothing,
 * so all view setup happens in onCreateView and onViewCreated.
 */
open class RegisterPromissoryDetailsFragment : RegisterPromissoryDetailsFragmentBase(R.layout.fragment_register_promissory_details) {

    /**
     * Assigned in onCreateView; reading it earlier, including through getBinding, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: PromissoryInfoBinding
    /**
     * The owner lambda scopes the view model to the activity, so this fragment reads the same
     * instance, and the same inquiryModel, that the activity holds.
     */
    private val viewModel: PromissoryViewModel by viewModels({ requireActivity() })
    /**
     * One instance is assigned to every issuer and recipient view, so a change to it affects all
     * of them; its margins are set in onCreateView before any of those views exist.
     */
    private val userInfoLayoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )
    /**
     * Shared by both guarantor RecyclerViews built in onViewCreated.
     */
    private val guarantorLayoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )
    /**
     * Shared by both endorsement RecyclerViews.
     */
    private val endorsementLayoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )

    override fun setupData() = Unit

    override fun setupListeners() = Unit

    override fun initViews(view: View) = Unit

    /**
     * Only valid after onCreateView has assigned binding.
     */
    fun getBinding(): PromissoryInfoBinding = binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_register_promissory_details,
            container,
            false
        )
        AppUtils.applyAppFont(binding.root as ViewGroup)

        // The cast throws ClassCastException if the fragment is hosted by any other activity;
        // navigateToMain, setSafeResult and the animated finish come from that activity.
        with((activity as RegisterPromissoryActivity)) {
            binding.titleView.text = getString(R.string.promissory_details)
            binding.backButton.visibility = View.GONE
            binding.iconStart.visibility = View.VISIBLE
            binding.iconStart.setOnClickListener {
                // With more than one back-stack entry the icon goes back to the main screen;
                // otherwise it sets the result and closes the activity with the right-to-left
                // animations.
                if (fragmentBackStackEntryCount > 1) {
                    navigateToMain()
                } else {
                    setSafeResult()
                    finish(R.anim.rtl_in, R.anim.rtl_out)
                }
            }
        }
        // Guarantor lists get only start and end margins, user-info views also get 20 dp above and
        // below, and endorsement lists get a 16 dp bottom margin. setMargins overwrites earlier
        // values, so running this again on a recreated view leaves the same margins.
        guarantorLayoutParams.setMargins(
            dpToPx(16), 0,
            dpToPx(16), 0
        )
        userInfoLayoutParams.setMargins(
            dpToPx(16), dpToPx(20),
            dpToPx(16), dpToPx(20),
        )
        endorsementLayoutParams.setMargins(
            dpToPx(16), 0,
            dpToPx(16),
            dpToPx(16)
        )
        // The base call's return value is dropped; the view returned is the root inflated here.
        super.onCreateView(inflater, container, savedInstanceState)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A null model sends null into every row below, which hides those rows, except the
        // due-date, endorsement and guarantee rows, which fall back to fixed labels.
        val promissoryInquiryModel = viewModel.inquiryModel
        try {
            binding.firstDetailRow.run {
                // A null model or amount yields null here, which hides the first row; otherwise
                // the value is turned into a whole-number string before formatting.
                val amountText = promissoryInquiryModel?.amount?.toLong()?.toString()
                if (AppUtils.isMeaningful(amountText)) {
                    binding.valueView.text = amountText
                } else {
                    visibility = View.GONE
                }
                // Formatting and bolding only happen when the row is still visible, so a hidden
                // amount row is left untouched.
                if (visibility == View.VISIBLE) {
                    val expectedText = AmountFormatter.format(binding.valueView.text.toString())
                    binding.valueView.text = expectedText
                    AppUtils.setBoldTypeface(binding.valueView)
                }
            }
            setTextOrHide(promissoryInquiryModel?.promissoryId, binding.ninthDetailRow)

            // A missing due date does not hide the row; it shows the on-demand label, so the third
            // row always has text after this step.
            if (AppUtils.isMeaningful(promissoryInquiryModel?.dueDate)) {
                binding.thirdDetailRow.binding.valueView.text = PersianDateUtils.formatDateTime(
                    12, promissoryInquiryModel?.dueDate!!, false
                )
            } else {
                binding.thirdDetailRow.binding.valueView.text = getString(R.string.promissory_OnDemand)
            }
            // The creation date is formatted only when present; null skips the formatter and hides
            // the sixth row.
            setTextOrHide(
                promissoryInquiryModel?.creationDateTime?.let {
                    PersianDateUtils.formatDateTime(
                        12,
                        it, false
                    )
                },
                binding.sixthDetailRow
            )
            setTextOrHide(promissoryInquiryModel?.recipientFullName, binding.seventhDetailRow)
            setTextOrHide(promissoryInquiryModel?.description, binding.secondDetailRow)
            binding.apply {
                // The endorsement and guarantee rows always get a text, because getString never
                // returns a blank string here; only a null flag maps to the negative label.
                // (layout_endorsement_state and layout_guarantee_state bind as the fourth and fifth
                // detail rows.)
                setTextOrHide(
                    getString(
                        if (promissoryInquiryModel?.isEndorsed == true) R.string.promissory_has_endorsed
                        else R.string.promissory_has_not_endorsed
                    ),
                    fourthDetailRow
                )
                setTextOrHide(
                    getString(
                        if (promissoryInquiryModel?.isGuaranteed == true) R.string.promissory_has_guaranteed
                        else R.string.promissory_has_not_guaranteed
                    ),
                    fifthDetailRow
                )
            }
            setTextOrHide(promissoryInquiryModel?.roleDescription, binding.eighthDetailRow)

            // The style comes from the raw state, while the text prefers the model's
            // stateDescription and falls back to a description that CardUtils derives from the
            // same state.
            binding.summaryText.binding.statusText.statusStyle = CardUtils.getStatusStyle(promissoryInquiryModel?.state)
            binding.summaryText.binding.statusText.setText(
                promissoryInquiryModel?.stateDescription ?: CardUtils.getStateDescription(
                    requireContext(),
                    promissoryInquiryModel?.state
                )
            )
            // Runs inside the same try as the rows above it; if any earlier step throws, the share
            // layout is never filled and the exception is logged.
            bindShareLayouts(promissoryInquiryModel)
        } catch (e: Exception) {
            e.message
            // The class's simple name is used as the log tag.
            Log.e(this::class.simpleName, e.message, e)
        }
        // The issuer section is hidden only when both the full name and the national number are
        // not meaningful; one of them is enough to show it.
        if (!AppUtils.isMeaningful(promissoryInquiryModel?.issuerFullName) && !AppUtils.isMeaningful(
                promissoryInquiryModel?.issuerNN
            )
        ) {
            binding.secondPromissory.visibility = View.GONE
            binding.thirdExtraPromissory.visibility = View.GONE
        } else {
            // Each container gets its own freshly inflated view, because an Android View can have
            // only one parent.
            binding.secondPromissory.addContentView(createIssuerView(promissoryInquiryModel))
            binding.thirdExtraPromissory.addContentView(createIssuerView(promissoryInquiryModel))
        }

        // An exception here is swallowed, and the recipient containers stay as they were when it
        // was thrown.
        try {
            if (!AppUtils.isMeaningful(promissoryInquiryModel?.recipientFullName) && !AppUtils.isMeaningful(
                    promissoryInquiryModel?.recipientNN
                )
            ) {
                binding.firstExtraPromissory.visibility = View.GONE
                binding.lastPromissory.visibility = View.GONE
            } else {
                binding.firstExtraPromissory.addContentView(
                    createRecipientView(
                        promissoryInquiryModel
                    )
                )
                binding.lastPromissory.addContentView(
                    createRecipientView(
                        promissoryInquiryModel
                    )
                )
            }
        } catch (e: Exception) {
            this::class.simpleName
            e.message
        }

        // A null guarantor list is treated as empty, which hides both guarantor containers.
        val guarantors = promissoryInquiryModel?.guarantors ?: arrayListOf()
        try {
            if (guarantors.isEmpty()) {
                binding.thirdPromissory.visibility = View.GONE
                binding.fourthExtraPromissory.visibility = View.GONE
            } else {
                // The converted list is built once and handed to two separate adapters and
                // RecyclerViews, one for each container; both show the guarantor count.
                val list = convertGuarantorsToUsers(guarantors)
                binding.thirdPromissory.addContentView(createGuarantorList(list))
                binding.thirdPromissory.setCount(guarantors.size)
                binding.fourthExtraPromissory.addContentView(createGuarantorList(list))
                binding.fourthExtraPromissory.setCount(guarantors.size)
            }
        } catch (e: Exception) {
            // On failure only the first guarantor container is hidden.
            binding.thirdPromissory.visibility = View.GONE
            e.message
        }
        // This block is outside any try, so an exception here propagates out of onViewCreated.
        val endorsements = promissoryInquiryModel?.endorsements ?: arrayListOf()
        if (endorsements.isEmpty()) {
            binding.firstPromissory.visibility = View.GONE
            binding.secondExtraPromissory.setVisibility(View.GONE)
        } else {
            // One adapter backs both RecyclerViews, but each view gets its own LayoutManager,
            // because a LayoutManager can be attached to only one RecyclerView.
            val adapter = EndorsementInfoAdapter(endorsements)
            val recyclerView = RecyclerView(requireContext())
            val otherRecyclerView = RecyclerView(requireContext())
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
            recyclerView.layoutParams = endorsementLayoutParams
            // Nested scrolling is off so the list moves with the outer scrolling container; fixed
            // size tells RecyclerView that adapter changes do not resize it.
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.setHasFixedSize(true)
            binding.firstPromissory.addContentView(recyclerView)
            binding.firstPromissory.setCount(endorsements.size)
            otherRecyclerView.layoutManager = LinearLayoutManager(otherRecyclerView.context)
            otherRecyclerView.adapter = adapter
            otherRecyclerView.layoutParams = endorsementLayoutParams
            otherRecyclerView.isNestedScrollingEnabled = false
            otherRecyclerView.setHasFixedSize(true)
            binding.secondExtraPromissory.addContentView(otherRecyclerView)
            binding.secondExtraPromissory.setCount(endorsements.size)
        }

        // The base call comes last, after every section has its content.
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Inflates a fresh user-info item with no parent and applies userInfoLayoutParams at the end.
     * The IBAN row is forced visible first, so it shows whenever the account number is meaningful.
     * An issuer type of "C" selects the national-id and phone labels; null is treated as "I", and
     * "I" or any other value gives the national-code and mobile labels.
     */
    private fun createIssuerView(promissoryInquiryModel: PromissoryInquiryModel?): View {
        val layout = LayoutInflater.from(requireContext()).inflate(
            R.layout.view_promissory_user_info_item,
            null
        )
        val fullNameRow = layout.findViewById<ResponsiveTextRowComponent>(R.id.layoutFullName)
        val addressRow = layout.findViewById<ResponsiveTextRowComponent>(R.id.layoutAddress)
        val phoneRow = layout.findViewById<ResponsiveTextRowComponent>(R.id.layoutPhone)
        val nationalCodeRow = layout.findViewById<ResponsiveTextRowComponent>(R.id.layoutNationalCode)
        val ibanRow = layout.findViewById<ResponsiveTextRowComponent>(R.id.layoutIbanNumber)
        ibanRow.visibility = View.VISIBLE
        setTextOrHide(promissoryInquiryModel?.issuerFullName, fullNameRow)
        setTextOrHide(promissoryInquiryModel?.issuerAddress, addressRow)
        setTextOrHide(promissoryInquiryModel?.issuerAccountNumber, ibanRow)
        setTextOrHide(
            AppHelper.normalizeNumber(promissoryInquiryModel?.issuerCellphone, true),
            phoneRow
        )
        nationalCodeRow.binding.titleView.setText(getIdLabel(promissoryInquiryModel?.issuerType ?: "I"))
        // Elvis binds tighter than ==, so this compares (issuerType ?: "I") with "C"; a null type
        // therefore gets the mobile label.
        phoneRow.binding.titleView.setText(
            if (promissoryInquiryModel?.issuerType ?: "I" == "C") getString(R.string.cmd_const_phone) else getString(
                R.string.promissory_mobile
            )
        )
        setTextOrHide(promissoryInquiryModel?.issuerNN, nationalCodeRow)
        layout.layoutParams = userInfoLayoutParams
        return layout
    }

    /**
     * Builds the same item layout for the recipient, retitling the full-name row as pay-to and the
     * address row as payment place. It leaves the IBAN row as the layout inflates it. Type labels
     * follow the same "C"-versus-other rule as the issuer view.
     */
    private fun createRecipientView(promissoryInquiryModel: PromissoryInquiryModel?): View {
        val layout = LayoutInflater.from(requireContext()).inflate(
            R.layout.view_promissory_user_info_item,
            null
        )
        val fullNameRow = layout.findViewById<ResponsiveTextRowComponent>(R.id.layoutFullName)
        val addressRow = layout.findViewById<ResponsiveTextRowComponent>(R.id.layoutAddress)
        addressRow.setTextTitle(getString(R.string.promissory_pay_location))
        val phoneRow = layout.findViewById<ResponsiveTextRowComponent>(R.id.layoutPhone)
        val nationalCodeRow = layout.findViewById<ResponsiveTextRowComponent>(R.id.layoutNationalCode)
        setTextOrHide(promissoryInquiryModel?.recipientFullName, fullNameRow)
        fullNameRow.binding.titleView.setText(getString(R.string.promissory_payTo))
        setTextOrHide(promissoryInquiryModel?.paymentPlace, addressRow)
        phoneRow.binding.titleView.text =
            if (promissoryInquiryModel?.recipientType ?: "I" == "C") getString(R.string.cmd_const_phone) else getString(
                R.string.promissory_mobile
            )
        setTextOrHide(
            AppHelper.normalizeNumber(promissoryInquiryModel?.recipientCellphone, true),
            phoneRow
        )
        nationalCodeRow.binding.titleView.text = getIdLabel(promissoryInquiryModel?.recipientType ?: "I")
        setTextOrHide(promissoryInquiryModel?.recipientNN, nationalCodeRow)
        layout.layoutParams = userInfoLayoutParams
        return layout
    }

    /**
     * Only "C" maps to the national-id label; "I" and any unrecognised value both map to the
     * national-code label.
     */
    private fun getIdLabel(userInfoType: String): String {
        return when (userInfoType) {
            "I" -> getString(R.string.promissory_nationalCode)
            "C" -> getString(R.string.promissory_nationalId)
            else -> getString(R.string.promissory_nationalCode)
        }
    }

    /**
     * Each call creates a new adapter and RecyclerView with a line divider between items, so the
     * two guarantor containers never share a view.
     */
    private fun createGuarantorList(list: ArrayList<UserInfoModel>): RecyclerView {
        val adapter = UserInfoAdapter(list)
        val recyclerView = RecyclerView(requireContext())
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(
            LineDividerDecoration(requireContext())
        )
        recyclerView.layoutParams = guarantorLayoutParams
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.setHasFixedSize(true)
        return recyclerView
    }

    // Copies the shown details into the rows of the share layout.
    private fun bindShareLayouts(promissoryInquiryModel: PromissoryInquiryModel?) {
        // Repeats the main amount logic on the tenth row: null hides it, otherwise the
        // whole-number text is formatted and bolded.
        val amountText = promissoryInquiryModel?.amount?.toLong()?.toString()
        if (AppUtils.isMeaningful(amountText)) {
            binding.tenthDetailRow.binding.valueView.text = amountText
        } else {
            binding.tenthDetailRow.visibility = View.GONE
        }
        if (binding.tenthDetailRow.visibility == View.VISIBLE) {
            binding.tenthDetailRow.run {
                val expectedText = AmountFormatter.format(binding.valueView.text.toString())
                binding.valueView.text = expectedText
            }
            AppUtils.setBoldTypeface(binding.tenthDetailRow.binding.valueView)
        }
        setTextOrHide(promissoryInquiryModel?.promissoryId, binding.eighteenthDetailRow)
        // Copies whatever the third row is showing, so the twelfth row gets either the formatted
        // due date or the on-demand label rather than re-reading the model.
        setTextOrHide(binding.thirdDetailRow.binding.valueView.text.toString(), binding.twelfthDetailRow)
        setTextOrHide(
            promissoryInquiryModel?.creationDateTime?.let {
                PersianDateUtils.formatDateTime(
                    12,
                    it, false
                )
            },
            binding.fifteenthDetailRow
        )
        setTextOrHide(promissoryInquiryModel?.recipientFullName, binding.sixteenthDetailRow)
        setTextOrHide(promissoryInquiryModel?.description, binding.eleventhDetailRow)
        setTextOrHide(
            getString(
                if (promissoryInquiryModel?.isEndorsed == true) R.string.promissory_has_endorsed else R.string.promissory_has_not_endorsed
            ),
            binding.thirteenthDetailRow
        )
        setTextOrHide(
            getString(
                if (promissoryInquiryModel?.isGuaranteed == true) R.string.promissory_has_guaranteed else R.string.promissory_has_not_guaranteed
            ),
            binding.fourteenthDetailRow
        )
        setTextOrHide(promissoryInquiryModel?.roleDescription, binding.seventeenthDetailRow)
        // Style, text and visibility are copied from summaryText instead of being recomputed, so
        // this relies on summaryText having been set first.
        binding.finalSummaryText.binding.statusText.statusStyle = binding.summaryText.binding.statusText.statusStyle
        binding.finalSummaryText.binding.statusText.setText(binding.summaryText.binding.statusText.getText())
        binding.finalSummaryText.visibility = binding.summaryText.visibility
        // Mirrors the third row's visibility onto its copy.
        binding.twelfthDetailRow.visibility = binding.thirdDetailRow.visibility
    }

    /**
     * Maps each guarantor field by field into a new list in the same order; an empty input gives
     * an empty list.
     */
    private fun convertGuarantorsToUsers(guarantors: List<GuarantorInfoModel>): ArrayList<UserInfoModel> {
        return arrayListOf<UserInfoModel>().apply {
            guarantors.forEach {
                add(
                    UserInfoModel(
                        type = it.guaranteeType,
                        nationalNumber = it.guaranteeNN,
                        sanaCode = it.guaranteeSanaCode,
                        cellphone = it.guaranteeCellphone,
                        fullName = it.guaranteeFullName,
                        accountNumber = it.guaranteeAccountNumber,
                        address = it.guaranteeAddress,
                        description = it.description
                    )
                )
            }
        }
    }

    /**
     * If the helper returns a fractional value, toInt() truncates it toward zero; for example,
     * 31.9 becomes 31.
     */
    private fun dpToPx(dp: Int): Int =
        AppUtils.dpToPx(dp.toFloat()).toInt()

    private companion object {
        // Only ever hides a row and never makes one visible again. A row hidden by an earlier call
        // stays hidden even when a later call passes a meaningful value, and hiding leaves the
        // row's previous text in place.
        fun setTextOrHide(value: String?, component: ResponsiveTextRowComponent) {
            if (AppUtils.isMeaningful(value)) {
                component.binding.valueView.text = value
            } else {
                component.visibility = View.GONE
            }
        }
    }


}
