/*
 * Fills a read-only detail screen for one bounced cheque taken from the navigation arguments.
 * onCreateView inflates and stores the binding, and setupListeners then passes the argument cheque
 * to bindCheques. bindCheques sends each field to a helper chosen by how it is shown: colored
 * text, formatted amount, plain text or formatted date. Each helper either writes the value into
 * its row or hides the row with GONE when AppUtils.isMeaningful rejects the text. The binding must
 * be assigned before setupListeners runs, because every helper reads it.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import mob.banking.android.R
import mobile.banking.databinding.BouncedChequeDetailBinding as FragmentDetailBouncedChequesBinding
import mobile.banking.activity.BaseActivity
import mobile.banking.rest.entity.ChannelKind
import mobile.banking.rest.entity.Cheques
import mobile.banking.util.AmountFormatter
import mobile.banking.util.AppUtils
import mobile.banking.util.ValidationUtil
import mobile.banking.util.DateUtil
import mobile.banking.view.ResponsiveTextRowComponent
import mobile.banking.view.TextRowComponent
import mobile.banking.viewmodel.InquiryBouncedChequesViewModel

class DetailBouncedChequesFragment :
    ComponentManagedFragment(R.layout.fragment_detail_bounced_cheques) {

    private val viewModel by viewModels<InquiryBouncedChequesViewModel>()

    /**
     * Navigation arguments; bouncedChequeModel holds the cheque whose fields fill the rows.
     */
    private val args: DetailBouncedChequesFragmentArgs by navArgs()

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDetailBouncedChequesBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The inflated binding for layoutId must be this generated type, or the cast throws
        // ClassCastException.
        binding = inflateBinding(layoutId, container) as FragmentDetailBouncedChequesBinding
        return binding.root
    }

    override fun initViews(view: View) = Unit

    override fun setupListeners() {
        try {
            bindCheques(args.bouncedChequeModel)
        } catch (e: Exception) {
            e.message
        }
    }

    override fun setupData() = Unit

    /**
     * Each field is turned into text with a string template, so a null property becomes the text
     * "null" before the helper's check sees it. Each helper catches its own exceptions, so a
     * failure in one row does not stop the rows after it.
     */
    private fun bindCheques(data: Cheques) {
        try {

            // seventhRow and firstRow are the amount rows. If setAmountText later hides one of
            // them, its icon is hidden along with it.
            setCurrencyIcon(binding.seventhRow, data)
            setCurrencyIcon(binding.firstRow, data)
            setColoredText("${data.bouncedBranchName}", binding.secondRow)


            // 3. Text Fields (ResponsiveTextRowComponent, Colored)
            setColoredText("${data.branchBounced}", binding.fifthRow)
            setColoredText("${data.originBranchName}", binding.tenthRow)

            // 4. Text Fields (TextRowComponent, amounts and plain text)
            setAmountText("${data.amount}", binding.seventhRow)
            setAmountText("${data.bouncedAmount}", binding.firstRow)
            setPlainText("${data.idCheque}", binding.eleventhRow)
            setPlainText("${data.serial}", binding.twelfthRow)

            // 5. Date and Special Fields
            setDateText("${data.deadlineDate}", binding.eighthRow)
            setDateText("${data.bouncedDate}", binding.thirdRow)
            setColoredText("${data.iban}", binding.ninthRow)

            // 6. Channel Kind (Nullable and Description extraction)
            setColoredText(
                "${data.channelKind?.description}",
                binding.sixthRow
            )
            // 7. Bounced Reasons (Custom Function)
            data.bouncedReason?.let { reasons ->
                setColoredText(
                    joinChannelDescriptions(reasons), // Use the dedicated function
                    binding.fourthRow
                )
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Appends each description followed by an Arabic comma and a space, then cuts at the last
     * comma to drop the trailing separator. For descriptions "A" and "B", the builder holds "A، B،
     * " and the result is "A، B". An empty list returns "".
     */
    private fun joinChannelDescriptions(list: List<ChannelKind>): String =
        try {
            with(StringBuilder()) {
                if (list.size > 0) {
                    list.forEach {
                        append(it.description + "، ")
                    }
                    substring(0, lastIndexOf("،"))
                } else {
                    ""
                }
            }
        } catch (e: Exception) {
            e.message
            ""
        }

    /**
     * Writes into the responsive row's valueView and colors it with textColor1. The color is
     * resolved through BaseActivity.lastActivity, not through this fragment's context.
     */
    private fun setColoredText(text: String, componentView: ResponsiveTextRowComponent) {
        try {
            if (AppUtils.isMeaningful(text)) {
                componentView.binding.valueView.text = text
                componentView.binding.valueView.setTextColor(
                    ContextCompat.getColor(
                        BaseActivity.lastActivity,
                        R.color.textColor1
                    )
                )
            } else
                componentView.visibility = View.GONE
        } catch (e: Exception) {
            e.message
        }
    }

    private fun setPlainText(text: String, componentView: TextRowComponent) {
        try {
            if (AppUtils.isMeaningful(text)) {
                componentView.binding.titleText.text = text
            } else
                componentView.visibility = View.GONE
        } catch (e: Exception) {
            e.message
        }
    }

    private fun setAmountText(text: String, componentView: TextRowComponent) {
        try {
            if (AppUtils.isMeaningful(text)) {
                componentView.binding.titleText.apply {
                    this.text = AmountFormatter.format(text)
                    AppUtils.applyAmountStyle(this)
                }
            } else
                componentView.visibility = View.GONE
        } catch (e: Exception) {
            e.message
        }
    }

    private fun setDateText(dateStr: String, componentView: TextRowComponent) {
        try {
            if (AppUtils.isMeaningful(dateStr)) {
                // The formatted value shadows the raw parameter, so only DateUtil's output reaches
                // the view.
                val dateStr = DateUtil.formatDate(dateStr)
                componentView.binding.titleText.text = dateStr
            } else
                componentView.visibility = View.GONE
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Makes the row icon visible and uses ic_rial only when currencyCode equals "IRR" exactly,
     * with case counted. Any other code, including "irr", gets ic_currency.
     */
    private fun setCurrencyIcon(componentView: TextRowComponent, data: Cheques) {
        try {
            componentView.binding.icon.visibility = View.VISIBLE
            if (data.currencyCode.equals("IRR", ignoreCase = false)) {
                componentView.binding.icon.setImageResource(R.drawable.ic_rial)
            } else {
                componentView.binding.icon.setImageResource(R.drawable.ic_currency)
            }
        } catch (e: Exception) {
            e.message
        }
    }
}
