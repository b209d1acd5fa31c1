/*
 * Preview step of digital cheque cashing, built on DigitalChequeCashingInformationFragment's
 * binding and view model. initViews routes the OK button and the confirm button to
 * DigitalChequeCashingPreviewClickListener with indices 1 and 0. setupData observes
 * cashingEventFlow. setupListeners restyles the OK button and turns it off unless the first
 * inquired cheque's bank code is "70".
 */
package mobile.banking.fragment

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import mobile.banking.databinding.ButtonWithProgressBinding
import mob.banking.android.R

class DigitalChequeCashingPreviewFragment : DigitalChequeCashingInformationFragment() {


    override fun initViews(view: View) {
        // The base setup runs first, so the listeners below replace any listeners it sets on the
        // same buttons.
        super.initViews(view)
        // If setupListeners runs after this and the bank code is not "70", this listener is
        // cleared.
        binding.firstItemBinding.button.setOnClickListener(
            DigitalChequeCashingPreviewClickListener(
                this, 1
            )
        )
        binding.confirmButton.setOnClickListener(
            DigitalChequeCashingPreviewClickListener(
                this,0
            )
        )
    }

    override fun setupData() {
        viewModel.cashingEventFlow.observe(
            viewLifecycleOwner,
            FunctionDelegateObserver(StateObserver(this, 5), 6)
        )
    }

    override fun setupListeners() {
        binding.contentLayout.visibility = View.VISIBLE
        val buttonWithProgress = binding.firstItemBinding
        val mainLayout = buttonWithProgress.container
        val iconProgress = buttonWithProgress.progressBar
        val iconProgressId = iconProgress.id
        val mainLayoutId = mainLayout.id
        // Pin the progress icon to the start of the button layout
        ConstraintSet().apply {
            clone(mainLayout)
            // Constrains the progress icon's start to the container's start with a zero margin.
            connect(iconProgressId, ConstraintSet.START, mainLayoutId, ConstraintSet.START, 0)
            applyTo(mainLayout)
        }
        (iconProgress.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Reassigning layoutParams below is what makes the view pick up the zeroed end margin.
            marginEnd = 0
        }.let {
            iconProgress.layoutParams = it
        }
        // Shows the OK label in the idle state.
        showBusyOrMessage(binding.firstItemBinding, getString(R.string.cmd_Ok), false)

        // getOrNull(0) gives null for an empty or missing list, and a null code is never equal to
        // "70", so OK is turned off.
        val bankCode = viewModel.cashingMessageState.value?.inquiryChequeResultList?.getOrNull(0)?.chequeInfo?.bankCode
        if ("70" != bankCode) {
            binding.titleText.visibility = View.VISIBLE
            val okLayout = binding.firstItemBinding
            // Dimming only changes the look; clearing the listener is what stops taps.
            okLayout.cardView.alpha = 0.3f
            okLayout.button.setOnClickListener(null)
        }
    }

    /**
     * Whether the cashing may be sent (DigitalChequeCashingPreviewClickListener's OK): the same check that
     * keeps OK active in setupListeners, the first inquired cheque's bank code being "70".
     */
    fun isInputValid(): Boolean =
        "70" == viewModel.cashingMessageState.value?.inquiryChequeResultList?.getOrNull(0)?.chequeInfo?.bankCode

    /**
     * isBusy is ignored, so the button always shows its idle state.
     */
    override fun showBusyOrMessage(bottomLayout: ButtonWithProgressBinding, message: String?, isBusy: Boolean) {
        bottomLayout.setLoading(false)
        bottomLayout.setMsg(message)
    }
}
