/*
 * Shows the preview step of the promissory flow from the activity-scoped PromissoryViewModel.
 * onCreateView assigns the binding and binds the request model. It relabels rows when the issuer
 * or recipient type is "C", fills the phone, promissory-ID and timestamp rows, and writes the
 * formatted due date back into the shared input model. initViews and setupListeners attach the
 * checkbox, edit, submit and OK listeners, and setupListeners starts the OK button disabled and
 * dimmed. isInformationConfirmed and decodeSignature are public helpers: the first shows an error
 * dialog when the checkbox is unchecked, and the second returns null when decoding fails.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import mobile.banking.databinding.PreviewFragmentBinding
import app.network.errormapping.PersianDateUtils
import kotlin.jvm.internal.Reflection
import mob.banking.android.R
import mobile.banking.activity.RegisterPromissoryActivity
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogUtil
import encoding.Base64Util
import mobile.banking.viewmodel.PromissoryViewModel
import java.util.Base64
import java.util.Locale

@AndroidEntryPoint
open class RegisterPromissoryPreviewFragment :
    RegisterPromissoryPreviewHiltBase(R.layout.fragment_register_promissory_preview) {

    lateinit var binding: PreviewFragmentBinding
    var signature: String? = null

    val viewModel: PromissoryViewModel by viewModels(ownerProducer = { requireActivity() })


    final override fun initViews(view: View) {
        binding.confirmCheckBox.setOnCheckedChangeListener(
            CheckedChangeListener(
                this,
                2
            )
        )

        // Edit and submit both pop the back stack only while the fragment is resumed, so a click
        // that arrives while it is pausing or stopped does nothing.
        binding.editButton.setOnClickListener {
            if (isResumed()) {
                getParentFragmentManager().popBackStack()
            }
        }

        setupOkButton()
        binding.submitButton.setOnClickListener {
            if (isResumed()) {
                getParentFragmentManager().popBackStack()
            }
        }



    }

    override fun setupData() {
    }

    /**
     * If attaching the listener throws, showBusyOrMessage resets the signature row and a
     * local-failure dialog is shown instead of the exception propagating.
     */
    open fun setupOkButton() {
        try {
            binding.inputRow.button.setOnClickListener(
                RegisterPromissoryClickListener2(
                    this,
                    1
                )
            )
        } catch (th: Exception) {
            Reflection.getOrCreateKotlinClass(this.javaClass).simpleName
            th.message
            showBusyOrMessage(binding.inputRow, getString(R.string.signature), false)
            showErrorDialog(getString(R.string.localOperationFail), false)
        }
    }

    fun isInformationConfirmed(): Boolean {
        // Returns true only when the checkbox is checked; otherwise it shows the confirmation
        // error dialog and returns false.
        return if (binding.confirmCheckBox.isChecked) true else {
            showErrorDialog(getString(R.string.promissory_confirmInformation_error), false)
            return false
        }
    }


    override fun setupListeners() {
        // The OK button starts disabled at 0.3 alpha, and the host toolbar action is hidden for
        // this step.
        showBusyOrMessage(binding.inputRow, getString(R.string.signature), false)

        val buttonView = binding.inputRow.button
        buttonView.isEnabled = false
        buttonView.setAlpha(0.3f)

        val registerPromissoryActivity = requireActivity() as RegisterPromissoryActivity
        registerPromissoryActivity.binding.toolbarAction.setVisibility(View.GONE)
    }

    /**
     * A null or empty originalDueDate yields the immediate due-date text. If a non-empty date
     * formats to null or an empty string, dueDateRow is hidden as a side effect and that null or
     * empty result is returned.
     */
    open fun getDueDateText(): String? {
        val model = viewModel.requestModel
        val originalDueDate = model?.inputModel?.originalDueDate
        return if (originalDueDate != null && originalDueDate.length != 0) {
            val formatDateTime = PersianDateUtils.formatDateTime(12, originalDueDate, false)
            if (formatDateTime != null && formatDateTime.length != 0) {
                formatDateTime
            } else {
                binding.dueDateRow.setVisibility(View.GONE)
                formatDateTime
            }
        } else getString(R.string.due_date_immediately)
    }

    open fun getTimestampText(): String? {
        val model = viewModel.requestModel
        // A null timestamp and a null formatting result both fall back to the unknown-state text.
        var formatTimestamp = model?.timestamp?.let { PersianDateUtils.formatTimestamp(it, " ") }
        if (formatTimestamp == null) {
            formatTimestamp = getString(R.string.promissory_unknown_state)
        }
        return formatTimestamp
    }

    fun decodeSignature(): String? {
        var str: String? = null

        // Locale.setDefault changes the default for the whole process, so the previous default is
        // saved here and restored in finally, even when decoding fails.
        val default = Locale.getDefault()
        try {
            Locale.setDefault(Locale.ENGLISH)
            val lastInput = viewModel.lastInput
            // Any exception from decoding or converting, such as invalid Base64 input, leaves str
            // null, so callers get null rather than an exception.
            val decode = Base64.getDecoder().decode(lastInput)
            str = Base64Util.bytesToString(decode)
        } catch (th: Exception) {
            Reflection.getOrCreateKotlinClass(this.javaClass).simpleName
            th.message
        } finally {
            Locale.setDefault(default)
        }

        return str
    }

    final override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        val viewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(
            getLayoutInflater(),
            R.layout.fragment_register_promissory_preview,
            viewGroup,
            false
        )
        // The layout must produce a PreviewFragmentBinding, or this cast throws
        // ClassCastException.
        binding = viewDataBinding as PreviewFragmentBinding
        val root = binding.root
        AppUtils.applyAppFont(root as ViewGroup)
        val activity = getActivity() as RegisterPromissoryActivity
        val layout = binding.levelNavigation
        val stringArray = getResources().getStringArray(R.array.promissory_levels)
        layout.setLevelsText(stringArray.toList())
        // The preview marks level 2; the payment fragment marks level 3.
        binding.levelNavigation.setActiveLevel(2)
        activity.binding.titleView.setText(getString(R.string.promissory_preview))

        // An exception anywhere in this block skips the remaining row setup, but
        // super.onCreateView still runs and the partly filled view is returned.
        try {
            AppUtils.setBoldTypeface(binding.amountRow.content.valueText)
            binding.descriptionRow.content.valueText
                .setTextColor(getResources().getColor(R.color.textColor1, null))
            binding.statusRow.content.valueText
                .setTextColor(getResources().getColor(R.color.textColor1, null))
            binding.feeRow.content.valueText
                .setTextColor(getResources().getColor(R.color.textColor1, null))

            val model = viewModel.requestModel
            binding.setPromissoryRequest(model)
            val inputModel = model?.inputModel

            if (inputModel != null) {
                // The comparison is case-sensitive, so only exactly "C" switches the labels to
                // national ID, phone and company name; any other value keeps the layout's labels.
                if (inputModel.issuerType.equals("C", false)) {
                    binding.issuerIdRow.setTextTitle(getString(R.string.promissory_nationalId))
                    binding.fourteenthRow.setTextTitle(getString(R.string.cmd_const_phone))
                    binding.companyRow.content.labelText
                        .setText(getString(R.string.cmd_company_name))
                }
                if (inputModel.recipientType.equals("C", false)) {
                    binding.recipientIdRow.setTextTitle(getString(R.string.promissory_nationalId))
                    binding.thirteenthRow.setTextTitle(getString(R.string.cmd_const_phone))
                }


                // The description row is hidden when the description is null or empty.
                if (inputModel.description == null || inputModel.description!!.isEmpty()) {
                    binding.descriptionRow.setVisibility(View.GONE)
                }

                // This writes into the shared request model, so any later reader of
                // inputModel.dueDate gets the formatted text; getDueDateText may also hide
                // dueDateRow here.
                inputModel.dueDate = getDueDateText()
            }

            val s = inputModel?.issuerCellphone
            binding.fourteenthRow.binding.titleText.text =
                AppHelper.normalizeNumber(s, true)
            val s2 = inputModel?.recipientCellphone
            // The recipient number is normalized unless progressLiveData holds a value whose
            // promissoryForBank is true, in which case it is shown as stored; a null progress
            // value, for example, is normalized.
            binding.thirteenthRow.binding.titleText.text =
                if (viewModel.progressLiveData.value == null || viewModel.progressLiveData.value?.promissoryForBank != true)
                    AppHelper.normalizeNumber(s2, true)
                else
                    s2


            val inquiryModel = viewModel.inquiryModel
            // fifteenthRow is made visible only when an inquiry model with a non-null promissoryId
            // exists; otherwise it keeps the visibility set in the layout.
            if (inquiryModel != null) {
                val promissoryId = inquiryModel.promissoryId
                if (promissoryId != null) {
                    binding.fifteenthRow.setVisibility(View.VISIBLE)
                    binding.fifteenthRow.binding.titleText.text = promissoryId
                }
            }
            binding.timestampRow.content.valueText.text = getTimestampText()


        } catch (e: Exception) {
            io.sentry.c.t(RegisterPromissoryPreviewFragment::class.java, e)
        }
        super.onCreateView(layoutInflater, viewGroup, bundle)
        return binding.root
    }
}
