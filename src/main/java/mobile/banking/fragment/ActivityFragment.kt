/*
 * A bail inquiry screen. initViews finds the input row and the inquiry button, takes the row's
 * search field as the number input and applies the app fonts. setupListeners then limits that
 * field to digits and dots and hands the button a click listener along with a holder for a request
 * model. setupListeners reads lateinit fields that initViews assigns, so initViews must run first
 * or the access throws.
 */
package mobile.banking.fragment

import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.viewModels
import kotlin.jvm.internal.Ref
import mob.banking.android.R
import mobile.banking.adapter.InstallmentClickListener
import mobile.banking.entity.BailRequestModel
import mobile.banking.util.AppUtils
import mobile.banking.view.InputRowComponent
import mobile.banking.viewmodel.InquiryBailViewModel

class ActivityFragment : PromissoryPaymentHiltBase(R.layout.fragment_bail_currency) {
    private lateinit var btnInquiryBail: Button
    lateinit var editTextBailNumber: EditText
    private lateinit var bailNumberView: InputRowComponent
    private val viewModel: InquiryBailViewModel by viewModels()
    /**
     * Nothing in this class assigns this; onDestroy interrupts it only if something else has.
     */
    lateinit var thread: Thread

    override fun setupListeners() {
        // A mutable holder is passed instead of the model itself, so its element can be replaced
        // later. It starts as a BailRequestModel with its defaults.
        val request: Ref.ObjectRef<BailRequestModel?> = Ref.ObjectRef()
        request.element = BailRequestModel()
        // Only the characters 0 to 9 and '.' can be typed; other key input is rejected.
        editTextBailNumber.keyListener = DigitsKeyListener.getInstance("0123456789.")
        btnInquiryBail.setOnClickListener(InstallmentClickListener(7, this, request))
    }


    override fun initViews(view: View) {
        bailNumberView = view.findViewById(R.id.bailNumberView)
        btnInquiryBail = view.findViewById(R.id.btnInquiryBail)
        editTextBailNumber = bailNumberView.binding.searchInput
        val eventAmount = bailNumberView.binding.titleText
        AppUtils.applyAppFont(bailNumberView)
        AppUtils.applyFont(editTextBailNumber)
        AppUtils.applyFont(btnInquiryBail)
    }

    override fun setupData() {
    }

    fun goBack() {
        // Flag 1 is the inclusive pop flag; with a null name this clears the whole back stack
        // rather than only the top entry.
        requireActivity().supportFragmentManager.popBackStack(null, 1)
    }

    override fun onDestroy() {
        super.onDestroy()
        // If thread was never assigned, reading it throws UninitializedPropertyAccessException,
        // and the catch absorbs that along with any interrupt failure.
        try {
            thread.interrupt()
        } catch (e: Exception) {
            e.message
        }
    }

}
