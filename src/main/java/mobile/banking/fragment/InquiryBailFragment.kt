/*
 * Screen for a bail inquiry, either by bail number or by a Sepam code plus an identify code, with
 * the mode chosen in a segmented radio group. initViews finds the views and the EditText inside
 * each InputRowComponent, and it must run before setupListeners, which uses them. Changing the
 * radio choice swaps which of bailNumberView and contentLayout is visible. The inquiry button
 * builds a BailRequestModel from the fields of the current mode and passes it to the view model.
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
import androidx.fragment.app.activityViewModels
import mob.banking.android.R
import mobile.banking.entity.BailRequestModel
import mobile.banking.util.AppUtils
import mobile.banking.view.InputRowComponent
import mobile.banking.view.SegmentedRadioGroup
import mobile.banking.viewmodel.InquiryBailViewModel

class InquiryBailFragment : DigitalChequeCashingHiltBase(R.layout.fragment_bail_rial), RadioGroup.OnCheckedChangeListener {

    /**
     * Obtained with activityViewModels, so it is scoped to the host activity and shared with any
     * other fragment of that activity that asks for the same type.
     */
    val viewModel: InquiryBailViewModel by activityViewModels()

    lateinit var segmentedTypeInquiry: SegmentedRadioGroup

    lateinit var bailNumberRadioButton: RadioButton

    lateinit var nationalCodeRadioButton: RadioButton

    lateinit var bailNumberView: InputRowComponent

    lateinit var layoutIdentifyCode: InputRowComponent

    lateinit var layoutSepamCode: InputRowComponent

    lateinit var editTextSepam: EditText

    lateinit var thread : Thread

    lateinit var editTextbailNumber: EditText

    lateinit var editTextIdentifyCode: EditText

    lateinit var contentLayout: LinearLayout

    lateinit var btnInquiryBail: Button

    lateinit var titleInquiry: TextView

    override fun setupData() {}
    override fun initViews(view: View) {
        segmentedTypeInquiry = view.findViewById(R.id.inquiryBailTypeSegmented)
        bailNumberRadioButton = view.findViewById(R.id.bailNumberRadioButton)
        nationalCodeRadioButton = view.findViewById(R.id.nationalCodeRadioButton)
        bailNumberView = view.findViewById(R.id.bailNumberView)
        contentLayout = view.findViewById(R.id.contentLayout)
        btnInquiryBail = view.findViewById(R.id.btnInquiryBail)
        titleInquiry = view.findViewById(R.id.title_inquiry)
        layoutIdentifyCode = view.findViewById(R.id.layoutIdentifyCode)
        layoutSepamCode = view.findViewById(R.id.layoutSepamCode)

        // Each InputRowComponent exposes its EditText as binding.searchInput, and buildRequest
        // reads its text through these references.
        editTextSepam = layoutSepamCode.binding.searchInput
        editTextbailNumber = bailNumberView.binding.searchInput
        editTextIdentifyCode = layoutIdentifyCode.binding.searchInput

        AppUtils.applyFont(bailNumberRadioButton)
        AppUtils.applyFont(nationalCodeRadioButton)
        AppUtils.applyAppFont(bailNumberView)
        AppUtils.applyAppFont(layoutIdentifyCode)
        AppUtils.applyFont(btnInquiryBail)
        AppUtils.applyFont(titleInquiry)
        AppUtils.applyAppFont(layoutSepamCode)
    }

    override fun registerBackCallback() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the activity's back stack,
        // not only this fragment.
        requireActivity().supportFragmentManager.popBackStack(
            null,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }

    override fun setupListeners(): Unit {
        // Limits typed characters to digits and the period; it does not limit length or how many
        // periods appear.
        editTextbailNumber.keyListener = DigitsKeyListener.getInstance(
            "0123456789."
        )
        // The starting visibility matches the non-bail-number branch of onCheckedChanged,
        // whichever radio button starts checked.
        bailNumberView.visibility = View.GONE
        contentLayout.visibility = View.VISIBLE

        segmentedTypeInquiry.setOnCheckedChangeListener(
            this
        )

        btnInquiryBail.setOnClickListener {
            // The mode is read from the group when the button is clicked, so the request follows
            // the selection at that moment.
            val isBailNumber: Boolean = (segmentedTypeInquiry.checkedRadioButtonId == R.id.bailNumberRadioButton)
            viewModel.inquire(buildRequest(isBailNumber))
        }
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Decides from the group's checked id and ignores the checkedId argument; bail-number mode
        // shows bailNumberView and hides contentLayout, and any other id does the reverse.
        if (segmentedTypeInquiry.checkedRadioButtonId == R.id.bailNumberRadioButton) {
            bailNumberView.visibility = View.VISIBLE
            contentLayout.visibility = View.GONE
        } else {
            bailNumberView.visibility = View.GONE
            contentLayout.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            thread.interrupt()
        } catch (t: Exception) {
            t.message
        }
    }

    fun buildRequest(isBailNumber: Boolean): BailRequestModel {
        val request = BailRequestModel()
        // Only the fields of the selected mode are set, and the rest keep whatever the constructor
        // leaves. Text is copied as typed, so an empty input becomes an empty string, with no
        // validation here.
        if (isBailNumber)
            request.guaranteeNo = editTextbailNumber.text.toString()
        else {
            request.centralBankCode = editTextSepam.text.toString()
            request.nationalCode = editTextIdentifyCode.text.toString()
        }
        // Set after the branch, so both modes send it as true.
        request.isDefaultCurrency = true
        return request
    }
}
