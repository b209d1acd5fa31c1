/*
 * Runs a form that inquires a bail either by bail number or by an identify code plus a Sepam code,
 * and a segmented radio group picks which inputs are visible. init binds every view and the inner
 * title and input of each InputRowComponent, and it must run before setUpForm, which installs the
 * key filter, the starting visibility and the listeners. When the button is pressed,
 * validateChooseBailType checks the chosen mode and passes a request from setRequestBail to
 * viewModel.inquire. In bail number mode, the regex check runs on a background thread kept in the
 * thread field, and onDestroy interrupts that thread.
 */
package mobile.banking.fragment

import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import java.util.regex.Pattern
import mob.banking.android.R
import mobile.banking.activity.BaseActivity
import mobile.banking.entity.BailRequestModel as BailRequest
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogHelper
import mobile.banking.util.DialogUtil
import mobile.banking.view.InputRowComponent
import mobile.banking.view.SegmentedRadioGroup
import mobile.banking.viewmodel.InquiryBailViewModel

/**
 * The fragment implements RadioGroup.OnCheckedChangeListener so that setUpForm can register it
 * directly on the segmented group.
 */
class BailRialFragment(
    override var useSharedViewModel: Boolean
) : BaseFragment<InquiryBailViewModel>(R.layout.fragment_bail_rial), RadioGroup.OnCheckedChangeListener {

    private lateinit var editTextbailNumber: EditText
    private lateinit var bailNumberView: InputRowComponent
    private lateinit var layoutSepamCode: InputRowComponent
    private lateinit var editTextSepam: EditText
    private lateinit var layoutIdentifyCode: InputRowComponent
    private lateinit var editTextIdentifyCode: EditText
    private lateinit var nationalCodeRadioButton: RadioButton
    private lateinit var bailNumberRadioButton: RadioButton
    private lateinit var segmentedTypeInquiry: SegmentedRadioGroup
    private lateinit var btnInquiryBail: Button
    private lateinit var titleInquiry: TextView
    private lateinit var textViewTitleSepam: TextView
    private lateinit var textViewTitleIdentifyCode: TextView
    private lateinit var textViewTitleBailNumber: TextView
    private lateinit var contentLayout: LinearLayout
    /**
     * This is assigned only when a bail number of at least ten characters is submitted, so it can
     * still be unset when onDestroy reads it.
     */
    private lateinit var thread: Thread

    override fun init(view: View) {

        segmentedTypeInquiry = view.findViewById(R.id.inquiryBailTypeSegmented)
        bailNumberRadioButton = view.findViewById(R.id.bailNumberRadioButton)
        nationalCodeRadioButton = view.findViewById(R.id.nationalCodeRadioButton)
        bailNumberView = view.findViewById(R.id.bailNumberView)
        contentLayout = view.findViewById(R.id.contentLayout)
        btnInquiryBail = view.findViewById(R.id.btnInquiryBail)
        titleInquiry = view.findViewById(R.id.title_inquiry)
        layoutIdentifyCode = view.findViewById(R.id.layoutIdentifyCode)
        // apply gives access to the component's binding, so its title text and search input are
        // kept as fields for later validation.
        layoutSepamCode = view.findViewById<InputRowComponent>(R.id.layoutSepamCode).apply {
            textViewTitleSepam = binding.titleText
            editTextSepam = binding.searchInput
        }
        bailNumberView.apply {
            textViewTitleBailNumber = binding.titleText
            editTextbailNumber = binding.searchInput
        }
        layoutIdentifyCode.apply {
            textViewTitleIdentifyCode = binding.titleText
            editTextIdentifyCode = binding.searchInput
        }

        // On startup both inquiry options are shown, the bail number row starts hidden and the
        // code rows inside the content layout are shown.
        AppUtils.showView(bailNumberRadioButton)
        AppUtils.showView(nationalCodeRadioButton)
        AppUtils.hideView(bailNumberView)
        AppUtils.showView(layoutIdentifyCode)
        AppUtils.showView(btnInquiryBail)
        AppUtils.showView(titleInquiry)
        AppUtils.showView(layoutSepamCode)

    }

    override fun setUpForm() {
        // Only digits and '.' can be typed, which covers every character the bail number pattern
        // can match after its first one.
        editTextbailNumber.keyListener = DigitsKeyListener.getInstance("0123456789.")
        // This starting state is the same as the else branch of onCheckedChanged, so the code
        // fields show until the bail number option is chosen.
        bailNumberView.visibility = View.GONE
        contentLayout.visibility = View.VISIBLE
        segmentedTypeInquiry.setOnCheckedChangeListener(this)
        btnInquiryBail.setOnClickListener { validateChooseBailType() }
    }

    override fun liveDataObserver() {
    }

    override fun onBackPressed() {
        requireActivity().supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // The group's current checked id is read instead of the checkedId parameter, and any
        // choice other than the bail number button shows the code fields.
        if (segmentedTypeInquiry.checkedRadioButtonId == R.id.bailNumberRadioButton) {
            bailNumberView.visibility = View.VISIBLE
            contentLayout.visibility = View.GONE
        } else {
            bailNumberView.visibility = View.GONE
            contentLayout.visibility = View.VISIBLE
        }
    }

    private fun validateChooseBailType() {
        if (segmentedTypeInquiry.checkedRadioButtonId == R.id.bailNumberRadioButton) {
            requireActivity().runOnUiThread {
                // Ten characters is the minimum before the regex runs: "123456789" gets the
                // invalid message at once, and an empty field gets the enter-number message.
                if (editTextbailNumber.text.length >= 10) {
                    DialogHelper.showProgressDialog(BaseActivity.lastActivity, getString(R.string.waitMessage))
                    // Check the bail number in the background, then report the result on the UI thread
                    thread = Thread {
                        try {
                            // The pattern check runs off the UI thread, and its result goes back
                            // through runOnUiThread before the dialog is dismissed and the inquiry
                            // is sent.
                            val isValid = isValidBailNumber(editTextbailNumber.text.toString())
                            requireActivity().runOnUiThread {
                                DialogHelper.dismissDialog()
                                if (isValid) {
                                    viewModel.inquire(setRequestBail(true))
                                } else {
                                    showError(getString(R.string.invalid_bail_number))
                                }
                            }
                        } catch (ex: Exception) {
                            ex.message
                        }
                    }
                    thread.start()
                } else {
                    if (editTextbailNumber.text.isEmpty()) {
                        showError(getString(R.string.enter_bail_number))
                    } else {
                        showError(getString(R.string.invalid_bail_number))
                    }
                }
            }
        } else {
            // Both codes are required, and the identify code is tested first, so when both are
            // empty only its message is shown.
            if (editTextIdentifyCode.text.isNotEmpty() && editTextSepam.text.isNotEmpty()) {
                viewModel.inquire(setRequestBail(false))
            } else if (editTextIdentifyCode.text.isEmpty()) {
                showError(getString(R.string.bail_enter_identify_code))
            } else if (editTextSepam.text.isEmpty()) {
                showError(getString(R.string.bail_enter_sepam_code))
            }

        }
    }

    private fun isValidBailNumber(bailNumber: String?): Boolean {
        return try {
            // The whole string must match: one non-dot character, then runs of digits that each
            // may hold one dot followed by at least one digit. "12345678.9" passes, but
            // ".123456789" and "123456789." fail.
            val pattern = "[^.](\\d*\\.?\\d+)+"
            // A null argument makes the matcher throw, and the catch below turns that into false.
            Pattern.matches(pattern, bailNumber)
        } catch (ex: Exception) {
            ex.message
            false
        }
    }

    /**
     * Only the fields for the chosen inquiry type are filled, and the others stay at their
     * BailRequest defaults. isDefaultCurrency is set for both types.
     */
    private fun setRequestBail(bailNumberSelected: Boolean): BailRequest {
        // A new request is built on every call, so nothing from an earlier inquiry carries over.
        val requestInquiry = BailRequest()
        if (bailNumberSelected) {
            requestInquiry.guaranteeNo = editTextbailNumber.text.toString()
        } else {
            requestInquiry.centralBankCode = editTextSepam.text.toString()
            requestInquiry.nationalCode = editTextIdentifyCode.text.toString()
        }
        requestInquiry.isDefaultCurrency = true
        return requestInquiry
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // If the thread was never started, reading the lateinit field throws, and the
            // surrounding catch ignores that.
            thread.interrupt()
        } catch (ex: Exception) {
            ex.message
        }
    }
}
