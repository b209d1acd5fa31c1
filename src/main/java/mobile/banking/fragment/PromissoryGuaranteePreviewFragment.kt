/*
 * Shows the preview of a promissory guarantee before it is sent, as the third level of the
 * promissory guarantee steps. It builds on ComponentManagedPreviewFragment: setupListeners fills
 * the icon, title and guarantee address from the shared view model and moves the button's progress
 * bar. The OK button sends the request only when checkInternetConnection passes, and that first
 * requires isInformationConfirmed. The due date and creation time are formatted from the view
 * model's inquiryModel, with fallback texts when they are missing.
 */
package mobile.banking.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import mobile.banking.databinding.ButtonWithProgressBinding
import app.network.errormapping.PersianDateUtils
import mob.banking.android.R
import mobile.banking.util.AppUtils

class PromissoryGuaranteePreviewFragment : ComponentManagedPreviewFragment() {

    /**
     * The try covers only attaching the listener; code run later inside the click lambda is
     * outside it.
     */
    override fun setupOkButton() {
        try {
            binding.inputRow.button.setOnClickListener {
                if (checkInternetConnection()) {
                    // Loading starts only after validation passes, so a rejected click leaves the
                    // button as it was.
                    binding.inputRow.setLoading(true)
                    ClickActionListener2(this, 25).onClick(it)
                }
            }
        } catch (e: Exception) {
            // Before the error dialog, the button goes back to the signature label with loading
            // off.
            showBusyOrMessage(binding.inputRow, getString(R.string.signature), false)
            PromissoryGuaranteePreviewFragment::class.simpleName
            e.message
            showErrorDialog(getString(R.string.localOperationFail), false)
        }
    }

    override fun setupData() {
        // Each navigation event is passed to a new StateObserver built with code 13.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { StateObserver(this, 13)(it) }
    }

    /**
     * The button always stops loading and shows buttonText, whatever isBusy is.
     */
    override fun showBusyOrMessage(
        view: ButtonWithProgressBinding,
        buttonText: String?,
        isBusy: Boolean
    ) {
        view.setLoading(false)
        view.setMsg(buttonText)
    }

    override fun setupListeners() {
        // The base setup runs first, so anything set below replaces what it put on the same views.
        super.setupListeners()
        binding.iconView.apply {

            setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_promissory_guarantee_logo))
        }
        binding.titleText.text = getString(R.string.promissory_guarantor_info)
        binding.addressRow.run {
            isVisible = true
            // A missing response or guarantee passes null to setValue.
            setValue(viewModel.guaranteeRegisterResponse?.registerPromissoryGuarantee?.guaranteeAddress)
        }

        binding.levelNavigation.apply {
            setLevelsText(resources.getStringArray(R.array.promissory_guarantee_levels).toList())
            // Level 3 follows the register step, which sets level 2.
            setActiveLevel(3)
        }
        binding.personInfo.fullNameRow.label.text = getString(R.string.promissory_fullName)



        binding.inputRow.run {
            val originConstraint = container
            val originConstraintID = container.id
            val targetConstraintID = progressBar.id

            // Anchor the button content to the start of the main layout
            ConstraintSet().run {
                clone(originConstraint)
                connect(targetConstraintID, ConstraintSet.START, originConstraintID, ConstraintSet.START, 0)
                applyTo(originConstraint)
            }

            // The end margin is cleared as well, so no gap is left on either side.
            progressBar.updateLayoutParams {
                (this as ConstraintLayout.LayoutParams).marginEnd = 0
            }
        }
    }

    override fun checkInternetConnection(): Boolean {
        // An unconfirmed preview returns false before the base connection check runs.
        isInformationConfirmed().run {
            if (!this) {
                return false
            }
        }

        return super.checkInternetConnection()
    }

    override fun getDueDateText(): String? {
        val dueDate = viewModel.inquiryModel?.dueDate
        // A null or empty due date shows the "immediately" text instead of a date.
        return if (dueDate.isNullOrEmpty()) {
            getString(R.string.due_date_immediately)
        } else {
            PersianDateUtils.formatDateTime(12, dueDate, false).also {
                // When formatting yields null or empty, the due date row is hidden and that empty
                // value is still returned.
                if (it.isNullOrEmpty()) binding.dueDateLayout.isVisible = false
            }
        }
    }

    override fun getTimestampText(): String? {
        // The hasText check guards the non-null assertion below.
        return if (AppUtils.hasText(viewModel.inquiryModel?.creationDateTime)) {
            PersianDateUtils.formatDateTime(12, viewModel.inquiryModel?.creationDateTime!!, false)
                ?: getString(R.string.promissory_unknown_state)
        } else {
            getString(R.string.promissory_unknown_state)
        }
    }
}
