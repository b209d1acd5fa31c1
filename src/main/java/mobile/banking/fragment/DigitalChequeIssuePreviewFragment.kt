/*
 * Preview step of a digital cheque issue on BaseDigitalChequeIssueFragment. The OK and submit
 * buttons go to DigitalChequeIssuePreviewClickListener with indices 0 and 1. errorEvent is
 * observed through StateObserver index 6. setupListeners pins the progress icon to the button's
 * start, shows an idle OK label and clears the header background.
 */
package mobile.banking.fragment

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import mobile.banking.databinding.ButtonWithProgressBinding
import mob.banking.android.R

class DigitalChequeIssuePreviewFragment : BaseDigitalChequeIssueFragment() {

    override fun initViews(view: View) {
        // The base setup runs first, so these listeners replace any listeners it sets on the same
        // buttons.
        super.initViews(view)
        binding.buttonBinding.button.setOnClickListener(
            DigitalChequeIssuePreviewClickListener(
                this, 0
            )
        )
        binding.submitButton.setOnClickListener(
            DigitalChequeIssuePreviewClickListener(
                this,1
            )
        )
    }

    override fun setupData() {
        viewModel.errorEvent.observe(
            viewLifecycleOwner,
            FunctionDelegateObserver(StateObserver(this, 6), 7)
        )
    }


    override fun setupListeners() {
        binding.contentLayout.visibility = View.VISIBLE
        val buttonWithProgress = binding.buttonBinding
        val mainLayout = buttonWithProgress.container
        val iconProgress = buttonWithProgress.progressBar
        val iconProgressId = iconProgress.id
        val mainLayoutId = mainLayout.id
        // Pin the progress icon to the start of the button layout
        ConstraintSet().apply {
            clone(mainLayout)
            connect(iconProgressId, ConstraintSet.START, mainLayoutId, ConstraintSet.START, 0)
            applyTo(mainLayout)
        }
        (iconProgress.layoutParams as ConstraintLayout.LayoutParams).apply {
            marginEnd = 0
        }.let {
            iconProgress.layoutParams = it
        }
        showBusyOrMessage(binding.buttonBinding, getString(R.string.cmd_Ok), false)
        // Removes any header background, so the preview shows no watermark.
        binding.headerLayout.background = null
    }

    /**
     * isLoading is ignored, so the button always stays idle and shows only the label.
     */
    override fun showBusyOrMessage(view: ButtonWithProgressBinding, label: String?, isLoading: Boolean) {
        view.setLoading(false)
        view.setMsg(label)
    }
}
