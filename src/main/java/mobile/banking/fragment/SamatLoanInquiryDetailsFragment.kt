/*
 * Fills a read-only details screen for one Samat inquiry record that arrives through navigation
 * arguments. onCreateView inflates the binding, applies the app font, keeps a reference to the
 * hosting SamatLoanInquiryActivity and sets a generic title before calling the base class.
 * initViews then retitles the screen by request type and pushes each response field into its row.
 * Every row goes through setValueText, setTitleAndValue or setAmountText, which show a row only
 * when its value passes AppUtils.isMeaningful and swallow exceptions, so one bad field does not
 * stop the rest. No view model data is observed; the screen depends only on navArgs.response.
 */
package mobile.banking.fragment

import mobile.banking.util.DateUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import mob.banking.android.R
import mobile.banking.databinding.FragmentSamatLoanDetailsBinding

import mobile.banking.activity.SamatLoanInquiryActivity
import mobile.banking.view.ResponsiveTextRowComponent
import mobile.banking.viewmodel.SamatViewModel
import mobile.banking.util.AppUtils
import mobile.banking.util.AmountFormatter
import mobile.banking.util.BankingUtils
import mobile.banking.util.DialogUtil

class SamatLoanInquiryDetailsFragment :
    SamatLoanInquiryDetailsFragmentBase(R.layout.fragment_samat_loan_details) {

    lateinit var binding: FragmentSamatLoanDetailsBinding
    private val viewModel: SamatViewModel by viewModels()
    /**
     * Set in onCreateView by casting the activity, so a fragment hosted by any other activity
     * fails there with ClassCastException.
     */
    lateinit var host: SamatLoanInquiryActivity

    /**
     * Safe Args accessor whose response is the record shown; a null response leaves every row
     * unfilled.
     */
    private val navArgs: SamatLoanInquiryDetailsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_samat_loan_details,
            container,
            false
        )
        AppUtils.applyAppFont(binding.root as ViewGroup)

        // host and the generic title are set before super.onCreateView, so anything the base class
        // runs from there already finds them ready; initViews later replaces this title when host
        // is initialized.
        host = activity as SamatLoanInquiryActivity
        host.binding.titleText.text = getString(R.string.samat_details_title)
        super.onCreateView(inflater, container, savedInstanceState)

        return binding.root
    }

    override fun initViews(view: View) {
        // Without a response nothing below runs, and the panel and rows keep their current
        // visibility.
        val response = navArgs.response ?: return

        if (::host.isInitialized) {
            // Request type codes map to titles: "1" is guarantee, "2" is credit of document and
            // "3" is loan. A null type becomes "" and, like any other code, gets the generic
            // title. The same mapping picks the date and type row titles below.
            host.binding.titleText.text =
                when (response.requestType ?: "") {
                    "1" -> getString(R.string.samat_guarantee_details_title)
                    "2" -> getString(R.string.samat_credit_of_document_details_title)
                    "3" -> getString(R.string.samat_loan_details_title)
                    else -> getString(R.string.samat_details_title)
                }
        }

        // Show the details panel
        binding.linearPanel.visibility = View.VISIBLE

        // Currency icon for the original and benefit amounts
        val primaryCurrencyIcon = BankingUtils.getCurrencyIcon(response.arzCode, true)
        // Currency icon for the remaining amounts
        val secondaryCurrencyIcon = BankingUtils.getCurrencyIcon(response.arzCode, false)

        // Main loan date
        setTitleAndValue(
            binding.rowSix,
            when (response.requestType ?: "") {
                "1" -> getString(R.string.samat_guarantee_date_title)
                "2" -> getString(R.string.samat_credit_of_document_date_title)
                "3" -> getString(R.string.samat_loan_date_title)
                else -> getString(R.string.samat_unknown_date_title)
            },
            DateUtil.formatDate(response.date)
        )

        // Branch information
        setValueText(response.shobeName, binding.rowThree)
        setValueText(response.shobeCode, binding.rowTwo)

        // Request type description
        setValueText(response.requestTypeDescription, binding.rowNineteen)

        // Main customer full name
        val mainName = response.mainName
        val mainLastName = response.mainLName
        // Builds the full name from whichever parts are meaningful: mainName "X" and mainLName "Y"
        // give "X Y", and a missing first name gives " Y", which is trimmed to "Y". If the block
        // throws, null is passed on.
        val fullName = try {
            var name = if (AppUtils.isMeaningful(mainName)) mainName else ""
            if (AppUtils.isMeaningful(mainLastName)) name = "$name $mainLastName"
            name?.trim()
        } catch (e: Exception) {
            e.message
            null
        }

        setValueText(fullName, binding.rowTen)

        // Main id number, falling back to mainLgId
        val mainNationalCode = response.mainIdNo
        val mainTejaratCode = response.mainLgId
        // The national id is preferred, and mainLgId is used only when the national id is not
        // meaningful. When neither is meaningful, null is passed.
        setValueText(
            when {
                AppUtils.isMeaningful(mainNationalCode) -> mainNationalCode
                AppUtils.isMeaningful(mainTejaratCode) -> mainTejaratCode
                else -> null
            },
            binding.rowThirteen
        )

        // Type information with dynamic title
        setTitleAndValue(
            binding.rowNineteen,
            when (response.requestType ?: "") {
                "1" -> getString(R.string.samat_guarantee_type_title)
                "2" -> getString(R.string.samat_credit_of_document_type_title)
                "3" -> getString(R.string.samat_loan_type_title)
                else -> getString(R.string.samat_unknown_type_title)
            },
            response.typeDescription
        )

        // Financial amounts
        setAmountText(binding.rowFourteen, response.amOriginal, primaryCurrencyIcon)
        setAmountText(binding.rowOne, response.amBenefit, primaryCurrencyIcon)

        setAmountText(binding.rowFifteen, response.amMoavagh, secondaryCurrencyIcon)
        setAmountText(binding.rowEight, response.amMashkuk, secondaryCurrencyIcon)
        setAmountText(binding.rowTwelve, response.amSukht, secondaryCurrencyIcon)
        setAmountText(binding.rowTwenty, response.amEltezam, secondaryCurrencyIcon)
        setAmountText(binding.rowSeven, response.amBedehiKol, secondaryCurrencyIcon)
        setAmountText(binding.rowSixteen, response.amSarResid, secondaryCurrencyIcon)
        setAmountText(binding.rowEleven, response.amDirkard, secondaryCurrencyIcon)
        setAmountText(binding.rowFive, response.amTahod, secondaryCurrencyIcon)

        // Status information
        setValueText(response.rsrcTaminDescription, binding.rowTwentyOne)
        setValueText(response.estehalDescription, binding.rowTwentyTwo)
        setValueText(DateUtil.formatDate(response.dateEstehal), binding.rowTwentyThree)

        // Additional information
        setValueText(response.dasteBandiDescription, binding.rowFour)
        setValueText(response.hadafAzDaryaftDescription, binding.rowEighteen)

        // Additional useful fields
        setValueText(response.placeCdMasraf, binding.rowSeventeen)
        setValueText(response.adamSabtSanadEntezami, binding.rowNine)
    }

    override fun setupListeners() {
    }

    override fun setupData() {
        // Presentation only, no viewModel observation required here.
    }

    // Formats an amount and shows it with a currency icon
    private fun setAmountText(
        target: ResponsiveTextRowComponent?,
        amountString: String?,
        iconResId: Int?
    ) {
        // Only meaningful amounts are formatted. If AmountFormatter.format throws, the row is left
        // untouched, icon included.
        try {
            if (AppUtils.isMeaningful(amountString)) {
                setTextWithIcon(target, AmountFormatter.format(amountString), iconResId)
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * The title is applied whenever it is meaningful, but only a meaningful value makes the row
     * visible. A titled row with no value therefore keeps its current visibility.
     */
    private fun setTitleAndValue(target: ResponsiveTextRowComponent?, title: String?, value: String?) {
        if (target != null) {
            try {
                if (AppUtils.isMeaningful(title)) {
                    target.binding.titleView.text = title
                }
                if (AppUtils.isMeaningful(value)) {
                    target.binding.valueView.text = value
                    target.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }

    // Shows the value and an icon when the resource id is positive, hides the icon otherwise
    private fun setTextWithIcon(target: ResponsiveTextRowComponent?, text: String?, iconResId: Int?) {
        if (target != null) {
            try {
                if (AppUtils.isMeaningful(text)) {
                    val valueText = target.binding.valueView
                    valueText.text = text
                    AppUtils.applyAmountStyle(valueText)
                    target.visibility = View.VISIBLE
                }
                // The icon is handled whether or not the text was meaningful: a positive resource
                // id shows it and returns early, while zero or a negative id hides it.
                val resId = iconResId!!
                if (resId > 0) {
                    target.binding.iconView.setImageResource(resId)
                    target.binding.iconView.visibility = View.VISIBLE
                    return
                }
                target.binding.iconView.visibility = View.GONE
            } catch (e: Exception) {
                e.message
            }
        }
    }

    /**
     * Ignores a null target or a value that is not meaningful; this method only ever shows a row
     * and never hides one.
     */
    private fun setValueText(value: String?, target: ResponsiveTextRowComponent?) {
        try {
            if (target != null && AppUtils.isMeaningful(value)) {
                target.binding.valueView.text = value
                target.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.message
        }
    }
}
