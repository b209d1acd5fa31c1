/*
 * Shows the details of one deposit-close request received through navigation arguments by filling
 * fixed rows of an inflated layout binding. onCreateView must assign the binding before initViews
 * reads the model and fills the rows. Text rows go through three companion helpers, each of which
 * hides its row when AppHelper.isNotNullOrEmpty rejects the value. The main state number chooses
 * both a label from getMainStateText and a matching status style.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.network.errormapping.PersianDateUtils
import mob.banking.android.R
import mobile.banking.databinding.CloseDepositBinding as FragmentDepositCloseRequestDetailBinding
import mobile.banking.enums.BlueStatus2
import mobile.banking.enums.DefaultStateHolder
import mobile.banking.enums.DefaultStatus0
import mobile.banking.enums.DefaultStatus5
import mobile.banking.enums.GreenStatus
import mobile.banking.enums.OrangeStatus4
import mobile.banking.enums.RedStatusOther
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.view.ResponsiveTextRowComponent
import mobile.banking.view.TextRowComponent
import mobile.banking.viewmodel.DepositCloseViewModel

class CloseDepositRequestDetailFragment : HiltCloseDepositDetailBase(R.layout.fragment_deposit_close_request_detail) {
    override fun initViews(view: View) {
        try {
            // When depositCloseModel is null the whole block is skipped, and every row keeps its
            // layout defaults.
            navArgs.depositCloseModel?.let { data ->
                bindPlainTextRow(data.depositNumber.toString(),binding.fourthRow)
                bindPlainTextRow(data.amountSettlementDepositNumber.toString(),binding.fifthRow)
                val agentBranchCode = data.agentBranchCode.toString()
                val rowBranch = binding.firstRow
                // The branch row shows the session value looked up for the agent branch code. It
                // is hidden when either the code or that looked-up value is empty.
                if (AppHelper.isNotNullOrEmpty(agentBranchCode) && AppHelper.isNotNullOrEmpty(AppUtils.findSessionValue(agentBranchCode))) {
                    rowBranch.binding.titleText.text = AppUtils.findSessionValue(agentBranchCode)
                    rowBranch.binding.titleText.textSize = 15f
                }else rowBranch.setVisibility(View.GONE)
                val rowTypeDeposit = binding.eighthRow
                rowTypeDeposit.binding.titleText.textSize = 15f
                // A true partialCloseDeposit selects the partial-close label, and false selects
                // the total-close label.
                if (data.partialCloseDeposit)rowTypeDeposit.binding.titleText.text = getString(R.string.detailTypeDepositClose)
                else rowTypeDeposit.binding.titleText.text = getString(R.string.totalTypeDepositClose)
                // The label and the style come from separate mappings. getMainStateText switches
                // on the raw numbers 0 to 5, while the style is matched against each status
                // object's code, so a state looks consistent only when the two agree.
                binding.sixthRow.binding.statusText.setText(getMainStateText(data.mainState))
                // Picks the status style whose code matches the request's main state
                binding.sixthRow.binding.statusText.statusStyle =
                    when (data.mainState) {
                        DefaultStatus0.INSTANCE.code -> DefaultStatus0.INSTANCE
                        BlueStatus2.INSTANCE.code -> BlueStatus2.INSTANCE
                        GreenStatus.GREEN.code -> GreenStatus.GREEN
                        RedStatusOther.RED_OTHER.code -> RedStatusOther.RED_OTHER
                        OrangeStatus4.INSTANCE.code -> OrangeStatus4.INSTANCE
                        DefaultStatus5.INSTANCE.code -> DefaultStatus5.INSTANCE
                        else -> DefaultStateHolder.DEFAULT
                    }
                binding.seventhRow.binding.titleText.textSize = 15f
                // Gateway 1 maps to internet and 2 to telephone. Every other value, including 0,
                // falls through to the mobile label.
                binding.seventhRow.binding.titleText.text =  when (data.requestGateway) {
                    1 -> requireActivity().getString(R.string.close_register_internet)
                    2 -> requireActivity().getString(R.string.close_register_telephone)
                    else -> requireActivity().getString(R.string.close_register_mobile)
                }
                // Both timestamps go through bindTextRow, so each is parsed with the ISO date
                // format before it is shown.
                bindTextRow(data.requestTime.toString(),binding.secondRow)
                bindTextRow(data.stateTime.toString(),binding.thirdRow)
                bindResponsiveTextRow(data.comment.toString(),binding.responsiveRow)
            }
        }catch (e :Exception){
            // The message is read and then discarded. A failure partway through therefore leaves
            // the rows bound so far on screen and shows no error.
            e.message
        }
    }

    /**
     * The delegate reads the fragment's arguments only on first access, which happens inside
     * initViews.
     */
    private val navArgs by navArgs<CloseDepositRequestDetailFragmentArgs>()
    private lateinit var binding: FragmentDepositCloseRequestDetailBinding

    override fun setupData() {}
    override fun setupListeners() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Must run before initViews touches binding; the lateinit binding is assigned only here
        // and the cast assumes layoutId is the close-request detail layout.
        binding = inflateBinding(layoutId,container) as FragmentDepositCloseRequestDetailBinding
        return binding.root
    }
    private val viewModel by viewModels<DepositCloseViewModel>()

    companion object {
        // Expects an ISO-formatted date string and shows it as reformatted by PersianDateUtils.
        // Empty input hides the row instead of being formatted.
        fun bindTextRow(variable: String, component: TextRowComponent) {
            if (AppHelper.isNotNullOrEmpty(variable)) {
                component.binding.titleText.text = PersianDateUtils.formatGregorianDate(variable, PersianDateUtils.isoDateFormat(), true)
                component.binding.titleText.textSize = 15f
            } else {
                component.visibility = View.GONE
            }
        }
        fun bindResponsiveTextRow(variable: String, component: ResponsiveTextRowComponent) {
            if (AppHelper.isNotNullOrEmpty(variable)) {
                component.binding.valueView.apply {
                    // Link handling is switched off before the text is assigned, because the
                    // auto-link mask is applied when the text is set. Number-like comment text is
                    // therefore not turned into tappable links.
                    isClickable = false;linksClickable = false;autoLinkMask = 0;
                }
                component.binding.valueView.text = variable
                component.binding.valueView.textSize = 15f
            } else {
                component.visibility = View.GONE
            }
        }

        // Works the same way as bindResponsiveTextRow, but targets a TextRowComponent's title
        // text. It is used for deposit numbers, which should stay plain text.
        fun bindPlainTextRow(variable: String, component: TextRowComponent) {
            if (AppHelper.isNotNullOrEmpty(variable)) {
                component.binding.titleText.apply {
                    isClickable = false;linksClickable = false;autoLinkMask = 0;
                }
                component.binding.titleText.text = variable
                component.binding.titleText.textSize = 15f
            } else {
                component.visibility = View.GONE
            }
        }
    }

    /**
     * Maps a main state to its label, so for example 3 gives the reject text. Both 0 and any value
     * outside 0 to 5 give the unknown text. The method calls requireActivity, so it must run only
     * while the fragment is attached.
     */
    fun getMainStateText(mainState: Int): String {
        return when (mainState) {
            0 -> {
                requireActivity().getString(R.string.closeDepositStatusUnknown)
            }

            1 -> {
                requireActivity().getString(R.string.closeDepositStatusRegister)

            }

            2 -> {
                requireActivity().getString(R.string.closeDepositStatusDone)
            }

            3 -> {
                requireActivity().getString(R.string.closeDepositStatusReject)

            }

            4 -> {
                requireActivity().getString(R.string.closeDepositStatusChecking)

            }
            5 -> {
                requireActivity().getString(R.string.closeDepositStatusCancel)
            }

            else -> {
                requireActivity().getString(R.string.closeDepositStatusUnknown)
            }
        }
    }
}
