/*
 * Shows the generated loan QR code and a caption with the loan amount, each twice, using state
 * held by the activity-scoped GenerateQRCodeForLoansViewModel. setupData reads qrResult and
 * loanModel once without observing them, so they must already be filled when it runs. The header's
 * right icon navigates to generating_qr_code, and back presses are swallowed.
 */
package mobile.banking.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.color
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import mobile.banking.databinding.QrCodeBindingBase
import mob.banking.android.R
import mobile.banking.activity.GenerateQRCodeForLoansActivity
import mobile.banking.util.toRialFormat
import mobile.banking.viewmodel.GenerateQRCodeForLoansViewModel
import mobile.banking.util.Resource

@Suppress("SameParameterValue")
class ShareQRCodeForLoansFragment:
    ShareQRCodeForLoansHiltBase(R.layout.fragment_share_qr_code_for_loan) {

    lateinit var binding: QrCodeBindingBase
    /**
     * Scoped to the host activity, so it shares qrResult and loanModel with that activity and its
     * other fragments.
     */
    private val viewModel by viewModels<GenerateQRCodeForLoansViewModel>(ownerProducer = {requireActivity()})

    override fun initViews(view: View) {
        // Throws a ClassCastException if the fragment is hosted by any other activity.
        val appbar =
            (activity as GenerateQRCodeForLoansActivity).binding
        appbar.header.iconRightCellImageview.setOnClickListener {
            findNavController().navigate(R.id.generating_qr_code)
        }
    }

    override fun setupData() {
        viewModel.apply {
            (qrResult.value as? Resource<*>)?.data?.also {
                it as Bitmap
                binding.firstImage.setImageBitmap(it)
                binding.secondImage.setImageBitmap(it)
            }
            val loanAmount = loanModel?.am
            // The caption is the start title, a space, the amount in bold textColor1, a space,
            // then the end title; the same text goes to both text views.
            val start = SpannableStringBuilder()
                .append(getString(R.string.share_qr_code_for_loans_start_title)).append(' ')
                .color(ContextCompat.getColor(requireContext(), R.color.textColor1)) {
                    bold {
                        append(loanAmount.toRialFormat())
                    }
                }
                .append(' ').append(getString(R.string.share_qr_code_for_loans_end_title))
            binding.firstText.text = start
            binding.secondText.text = start
        }
    }


    /**
     * The empty callback stays enabled while the view lives, so it consumes every back press.
     */
    override fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) {
                //remove back press action
            }
    }

    override fun setupListeners() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflateBinding(layoutId, container) as QrCodeBindingBase
        return binding.root
    }
}
