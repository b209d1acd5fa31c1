/*
 * Shows a loan's number and collects an amount for a loan QR code request, keeping both on
 * loanModel in the activity-scoped GenerateQRCodeForLoansViewModel. onCreateView inflates the
 * binding and loads loanModel from the hosting activity's intent extras. initViews, setupData and
 * setupListeners all read the lateinit binding, so they rely on onCreateView having run first.
 * initViews renders the loan number row, the button label and the collapsible banner; setupData
 * copies each amount edit into loanModel.am and observes qrResult; setupListeners fills in the
 * banner's text, colors and icon.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import mobile.banking.databinding.AmountContentBinding as FragmentGenerateQrCodeForLoanBinding
import mob.banking.android.R
import mobile.banking.util.AppUtils
import mobile.banking.util.AmountFormatter
import mobile.banking.viewmodel.GenerateQRCodeForLoansViewModel
import mobile.banking.util.Resource
import mobile.banking.util.ResultState

class GenerateQRCodeForLoansFragment :
    GenerateQRCodeForLoansFragmentBase(R.layout.fragment_generate_qr_code_for_loan) {

    /**
     * Assigned only in onCreateView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentGenerateQrCodeForLoanBinding

    /**
     * The owner is the activity, so loanModel and qrResult are shared with any fragment that
     * requests this view model from the same activity.
     */
    val viewModel: GenerateQRCodeForLoansViewModel by viewModels(ownerProducer = { requireActivity() })

    override fun initViews(view: View) {
        binding.buttonWithProgress.button.setOnClickListener(ClickActionListener2(this, 17))

        AmountFormatter.addRow(binding.contentLayout,
            requireContext(),
            getString(R.string.loan_Number),
            viewModel.loanModel?.ln,
            0,
            R.color.textColor1,
            -1,
            true,
            -1,
            -1,
            null,
            -1
        )

        showBusyOrMessage(binding.buttonWithProgress,
            getString(R.string.generate_qr_code_for_loans_ok_button_text), false)

        // Each tap flips the detail text's visibility. When it is shown, the icon turns to 270
        // degrees; when it is hidden, the icon turns to 90 degrees. After any tap, the rotation
        // matches the visibility.
        binding.infoContent.apply {
            container.setOnClickListener {
                if (detailText.isVisible) {
                    rightIcon.rotation = 90f
                    detailText.isVisible = false
                } else {
                    rightIcon.rotation = 270f
                    detailText.isVisible = true
                }
            }
        }
    }

    override fun setupData() {
        // Every edit writes the field's whole current text, not just the change. When loanModel is
        // null, the value is dropped.
        binding.amountLayout.amountEdit.addTextChangedListener {
            viewModel.loanModel?.am = it?.toString()
        }

        // The QR request's Resource (StateObserver kind 7): busy button, error dialog, or the share
        // screen (to_shareQRCodeForLoansFragment) once the code is made.
        viewModel.qrResult.observe(viewLifecycleOwner) { state -> StateObserver(this, 7)(state) }
    }

    override fun setupListeners() {
        // Fills the banner that initViews toggles: bold detail text in textColor1, a title in
        // titleTextColor, and the loan QR icon on rightIcon, which is the view the toggle rotates.
        binding.infoContent.detailText.setText(getString(R.string.generate_qr_code_for_loans_banner_description))
        binding.infoContent.detailText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.textColor1
            )
        )
        AppUtils.setBoldTypeface(binding.infoContent.detailText)

        binding.infoContent.rightIcon.setImageResource(R.drawable.ic_loan_qr)
        binding.infoContent.titleText.setText(getString(R.string.generate_qr_code_for_loans_banner_title))
        binding.infoContent.titleText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.titleTextColor
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast throws ClassCastException if inflateBinding returns a binding of another type
        // for layoutId.
        binding = inflateBinding(layoutId, container) as FragmentGenerateQrCodeForLoanBinding

        try {
            // If the extra is missing, loanModel is null and the loan number field gets a
            // null value. Any exception while reading it is reported, and the fragment still
            // returns its view.
            viewModel.loanModel =
                activity?.intent?.extras?.getParcelable("qrCodeLoanModel")
        } catch (e: Exception) {
            io.sentry.c.t(GenerateQRCodeForLoansFragment::class.java, e)
        }

        // The root is returned even when reading the loan model failed, so the screen still opens.
        return binding.root
    }
}
