/*
 * Abstract base for a card PIN-change form hosted by ChangePinActivity. It inflates a data-bound
 * layout, shows the card's name and number, and hands the card to ChangePinCardViewModel. Three
 * PIN rows feed ChequeTextWatcher instances, and the view model's loading and message states feed
 * PromissoryStateHandler instances; subclasses implement onFormValidityChanged and may override
 * the alert texts. The submit button starts disabled and is switched through setSubmitEnabled.
 * binding is assigned only in onCreateView, and initViews, setupListeners and the input checks all
 * read it.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import mobile.banking.databinding.PinCardBinding
import app.dialog2.MessageDialogBuilder
import app.dialog.DismissClickListener
import mob.banking.android.R
import mobile.banking.activity.ChangePinActivity
import mobile.banking.adapter.OkClickListener
import mobile.banking.util.AppUtils
import mobile.banking.view.InputRowComponent
import mobile.banking.viewmodel.ChangePinCardViewModel
import app.fragment.support.FunctionObserver as ObserverAdapter

abstract class FragmentHost : HiltBaseFragmentHost(R.layout.fragment_change_pin_card) {

    /**
     * Set in initViews by casting the activity; any activity other than ChangePinActivity makes
     * that cast throw ClassCastException.
     */
    lateinit var host: ChangePinActivity

    /**
     * Fragment-scoped and created lazily on first access.
     */
    val viewModel: ChangePinCardViewModel by viewModels()

    lateinit var binding: PinCardBinding


    override fun initViews(view: View) {
        host = (requireActivity() as ChangePinActivity)
        val card = host.card

        // Only the text filling is guarded; if it throws, viewModel.card is still assigned below.
        try {
                binding.titleRow.binding.titleView.text = getString(R.string.account_Name)
                binding.subtitleRow.binding.titleView.text = getString(R.string.account_CardNo)

                binding.titleRow.binding.valueView.text = card.name
                binding.subtitleRow.binding.valueView.text = card.cardNumber

        } catch (e: Exception) {
            val error = e.message
        }
        viewModel.card = host.card
    }

    override fun setupData() {

        // Both observers are bound to the view lifecycle; the handler receives 0 for loading state
        // and 1 for message state, and the wrapper gets 6 in both cases.
        viewModel.loadingState.observe(
            viewLifecycleOwner,
            ObserverAdapter(PromissoryStateHandler(this, 0), 6)
        )

        viewModel.messageState.observe(
            viewLifecycleOwner,
            ObserverAdapter(PromissoryStateHandler(this, 1), 6)
        )
    }

    override fun setupListeners() {
        // Starts in the same disabled look that setSubmitEnabled(false) produces: not clickable
        // and dimmed to 0.3.
        binding.innerBinding.button.isClickable = false
        binding.innerBinding.cardView.alpha = 0.3f
        val pinBinding = binding.pinCard.binding

        // Indexes 0, 1 and 2 tell the watchers which of the three rows changed.
        pinBinding.firstRow.binding.searchInput.addTextChangedListener(ChequeTextWatcher(this, 0))

        pinBinding.secondRow.binding.searchInput.addTextChangedListener(ChequeTextWatcher(this, 1))

        pinBinding.thirdRow.binding.searchInput.addTextChangedListener(ChequeTextWatcher(this, 2))

    }

    abstract fun onFormValidityChanged(isFormValid: Boolean)




    /**
     * Each row needs at least four characters. For example, lengths 4, 6 and 3 give false because
     * the third row is short; longer input passes this check.
     */
    fun isInputComplete(): Boolean {
        val pinBinding = binding.pinCard.binding
        val len1 = pinBinding.firstRow.binding.searchInput.text.length
        val len2 = pinBinding.secondRow.binding.searchInput.text.length
        val len3 = pinBinding.thirdRow.binding.searchInput.text.length

        return len1 >= 4 && len2 >= 4 && len3 >= 4

    }

    // Returns an error message when the new PIN and its repetition differ
    open fun getPinMismatchError(): String? {
        // Only the second and third rows are compared, so the first row never affects this result;
        // equal texts, including two empty ones, give null.
        val pinCard = binding.pinCard
        val message = if (InputRowComponent.getInputText(pinCard.binding.secondRow) !=
            InputRowComponent.getInputText(pinCard.binding.thirdRow)
        ) {
            pinCard.context.getString(R.string.change_pin_alert2)
        } else {
            null
        }
        return message
    }


    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated with the fragment's own layoutInflater rather than the inflater parameter; the
        // result of super.onCreateView is discarded and binding.root is returned instead.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_change_pin_card,
            container, false
        )
        super.onCreateView(inflater, container, savedInstanceState)
        AppUtils.applyAppFont(binding.root as ViewGroup)
        return binding.root
    }


    /**
     * Clickability and alpha always change together, so a dimmed button never accepts taps.
     */
    fun setSubmitEnabled(enable: Boolean) {
        val innerBinding = binding.innerBinding
        if (enable) {
            innerBinding.button.isClickable = true
            innerBinding.cardView.alpha = 1.0f
        } else {
            innerBinding.button.isClickable = false
            innerBinding.cardView.alpha = 0.3f
        }
    }


    /**
     * Open so subclasses can supply a different alert text.
     */
    open fun getPassAlertMessage(): String {
        return getString(R.string.pass_Alert3)
    }



    /**
     * The dialog cannot be cancelled, so the user must pick a button: the correction button only
     * dismisses it and keeps the form, while Cancel goes to FinishActivityClickListener with kind
     * 2.
     */
    fun showErrorDialog(message: String) {

            val error = getString(R.string.error)
            MessageDialogBuilder(requireActivity()).apply {
                params.message = message
                params.cancelable = false
                params.messageColor = R.color.textColor1
                setPositiveButtonText(
                    getString(R.string.cmd_correction),
                    DismissClickListener(17)
                )
                setNegativeButtonText(getString(R.string.cmd_Cancel), FinishActivityClickListener(this@FragmentHost, 2))
                // The title is set only when the error string is meaningful; otherwise the dialog
                // has no title.
                if (AppUtils.isMeaningful(error)) {
                    params.title = error
                }
                show()
            }
        }

    /**
     * The dialog depends on login state: a logged-in user gets a titled error with one OK button,
     * and anyone else gets an untitled message with Cancel and a PIN-setting button that carries
     * newPassword.
     */
    fun showPinError(message: String, newPassword: String?) {

            if (AppUtils.isLoggedIn()) {
                // FragmentCallback with kind 1 wraps this fragment and is itself wrapped by
                // DialogClickListener with kind 0.
                val callback = FragmentCallback(this, 1)
                MessageDialogBuilder(requireActivity()).apply {
                    params.title = getString(R.string.error)
                    params.message = message
                    params.cancelable = false
                    setNeutralButtonText(
                        getString(R.string.cmd_Ok),
                        DialogClickListener(callback, 0)
                    )
                    show()
                }
            } else {
                MessageDialogBuilder(requireActivity()).apply {
                    params.message = message
                    setNegativeButtonRes(R.string.cmd_Cancel, FinishActivityClickListener(this@FragmentHost, 0))
                    setPositiveButtonRes(
                        R.string.card_pin_setting,
                        OkClickListener(3, this@FragmentHost, newPassword)
                    )
                    show()
                }
            }
        }

    /**
     * Cannot be cancelled; the single OK button goes to FinishActivityClickListener with kind 1,
     * and the title is shown only when it is meaningful.
     */
    fun showMessageDialog(message: String, title: String?) {

            MessageDialogBuilder(requireActivity()).apply {
                params.message = message
                params.cancelable = false
                params.messageColor = R.color.textColor1
                setNeutralButtonText(
                    getString(R.string.cmd_Ok),
                    FinishActivityClickListener(this@FragmentHost, 1)
                )
                if (AppUtils.isMeaningful(title)) {
                    params.title = title
                }
                show()
            }
        }

    /**
     * Shows the pin tip text followed by a "more" line styled as a link; taps on the message view
     * go to ClickActionListener2 with kind 5.
     */
    fun showPinTipDialog() {
        val context = requireContext()
        val pmessage_Code10 = getString(R.string.pmessage_Code10)
        val more = getString(R.string.cmd_More)
        val text = pmessage_Code10 + "\n" + more
        val spannableString = SpannableString(text)
        // The "more" part after the line break is shown as an underlined link
        spannableString.setSpan(UnderlineSpan(), pmessage_Code10.length + 1, text.length, 0)
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.link_Color)),
            pmessage_Code10.length + 1,
            text.length,
            33
        )
        MessageDialogBuilder(requireActivity()).apply {
            params.title = getString(R.string.error)
            params.message = spannableString
            params.viewClickListener = ClickActionListener2(this@FragmentHost, 5)
            params.cancelable = false
            params.messageColor = R.color.textColor1
            setNeutralButtonText(
                getString(R.string.cmd_Ok),
                FinishActivityClickListener(this@FragmentHost, 3)
            )
            show()
        }
    }

}
