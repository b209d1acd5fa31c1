/*
 * Shows a confirmation screen for a loan request's insurance. It reads the loan request and the
 * insurance amount from the launching intent and fills two text rows with the deposit number and
 * the formatted amount. It also turns one phrase inside the title text into a bold, colored span
 * that carries a click span. Button clicks, the link, and the view model's add-loan result and
 * error message are handed to listener and observer objects built with this activity. initForm
 * assigns the lateinit fields, so it must run before any of those callbacks fire.
 */
package mobile.banking.activity

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import mob.banking.android.R

import mobile.banking.databinding.TextRowChoiceBinding
import mobile.banking.rest.entity.RequestLoanAddRequestModel
import mobile.banking.rest.entity.RequestLoanInsuranceResponseModel
import mobile.banking.util.AppUtils
import mobile.banking.view.TextRowComponent
import mobile.banking.viewmodel.LoanRequestViewModel

@Deprecated("")
class LoanRequestInsuranceActivity : LoanInsuranceBaseActivity() {


    lateinit var viewModel : LoanRequestViewModel
    lateinit var binding: TextRowChoiceBinding
    /**
     * Set from the "loan_request" extra in initForm. The launching intent must carry both this
     * extra and "loan_insurance_amount", because both reads use !! on the extras and a hard cast.
     */
    lateinit var loanRequest: RequestLoanAddRequestModel
    val primaryClickListener = ActionClickListener2(this, 15)
    val secondaryClickListener = ActivityClickListener(this, 16)

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getActivityTitle(): String {
        return getString(R.string.loan_request_insurance_confirm)
    }

    override fun hasOkCommand(): Boolean {
        return false
    }

    override fun initForm() {
        //initiation
        binding = DataBindingUtil.setContentView(this, R.layout.activity_loan_request_insurance)
        viewModel = ViewModelProvider(this)[LoanRequestViewModel::class.java]

        //getValues
        loanRequest = intent.extras!!.get("loan_request") as RequestLoanAddRequestModel
        val loanInsurance =
            intent.extras!!.get("loan_insurance_amount") as RequestLoanInsuranceResponseModel
        //view setup
        binding.firstButton.setOnClickListener(primaryClickListener)
        binding.secondButton.setOnClickListener(secondaryClickListener)
        TextRowComponent.setTitleText(loanRequest.depositNumber, binding.secondRow)
        TextRowComponent.setTitleText(AppUtils.formatNegativeWithCommas(loanInsurance.amount), binding.firstRow)
        //view setup //try to find link,if it fails, display main message
        try{
        // index is where the phrase starts in the title. If the title does not contain it, indexOf
        // gives -1, setSpan rejects the negative start and the catch below leaves the title as
        // plain text. Example: in a 40-character title whose 10-character phrase starts at 25, the
        // spans cover 25 to 35.
        val styledText = SpannableString(binding.titleText.text.toString())
        val plainTxt = styledText.toString()
        val findTxt = getString(R.string.loan_request_insurance_webview_title)
        val findTxtStrLen = findTxt.length
        val index = plainTxt.indexOf(findTxt)
        val linkEndIndex = index + findTxtStrLen
        val paymentLink = LinkSpan(this, 0) //here is click method


        // All three spans share one range and use EXCLUSIVE_EXCLUSIVE, so text inserted at either
        // edge of the phrase later is not styled or clickable.
        styledText.setSpan(StyleSpan(Typeface.BOLD), index, linkEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        styledText.setSpan(ForegroundColorSpan(ContextCompat.getColor(this,R.color.link_Color)), index, linkEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        styledText.setSpan(paymentLink, index, linkEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The spannable must be set back on the view, and LinkMovementMethod installed, for taps
        // on the phrase to reach the click span. A highlight color of 0 removes the tap
        // background.
        binding.titleText.text = styledText
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()
        binding.titleText.highlightColor = 0     //clicked background

        }catch (ex:Exception){
            ex.message
        }
        // Both observers are tied to this activity's lifecycle, so they receive updates only while
        // it is active.
        viewModel.addLoanResult.observe(this,
            ActivityObserver(this, 9)
        )

        viewModel.errorMessage.observe(this
              ,  ResultObserver(this, 3)
        )

    }

    /**
     * alert messages
     */
    fun showLoanAlert() {
        // Builds a title-less alert with a single neutral button whose clicks go to a dispatcher
        // bound to this activity. The button label is read through BaseActivity.lastActivity
        // rather than this activity. Any exception while building or showing is swallowed, and
        // then no alert appears.
        try {
            createAlertDialogBuilder().apply {
                params.title = ""
                params.message = getString(R.string.loan_request_alert6)
                setNeutralButton(BaseActivity.lastActivity.getString(R.string.cmd_Ok),
                    DialogClickDispatcher(this@LoanRequestInsuranceActivity, 14)
                )
                params.hasTitle = false
            }.show()
        } catch (e: Exception) {
            e.message
        }
    }
}
