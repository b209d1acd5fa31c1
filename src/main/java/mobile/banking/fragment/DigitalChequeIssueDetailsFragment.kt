/*
 * Read-only details of a digital cheque issue, on top of BaseDigitalChequeIssueFragment. It hides
 * the content layout, fills the bottom layout, attaches the receiver and signer adapters, and sets
 * a watermark header. Toolbar clicks go to ClickActionListener2 with 14, and back presses go to
 * FragmentBackPressedCallback with 12.
 */
package mobile.banking.fragment

import android.view.View
import androidx.core.content.ContextCompat
import mob.banking.android.R
import mobile.banking.activity.DigitalChequeIssueActivity

class DigitalChequeIssueDetailsFragment : BaseDigitalChequeIssueFragment() {

    override fun setupData() {}

    override fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            FragmentBackPressedCallback(this, 12)
        )
    }

    override fun setupListeners() {
        binding.contentLayout.visibility = View.GONE
        // Throws ClassCastException unless the host is a DigitalChequeIssueActivity.
        val issueActivity = activity as DigitalChequeIssueActivity
        issueActivity.getBinding().toolbar.cellContainer.setOnClickListener(ClickActionListener2(this, 14))

        binding.apply {
            populateContentLayout(bottomLayout)
            secondList.adapter = receiverAdapter
            thirdList.adapter = signerAdapter
            headerLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.report_not_certain_watermark)
        }

    }

}
