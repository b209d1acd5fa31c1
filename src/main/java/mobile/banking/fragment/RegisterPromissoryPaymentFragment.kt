/*
 * Shows the payment step of the promissory flow. It reads the amount, the promissory price and the
 * commission from the activity-scoped PromissoryViewModel. It builds a description with the amount
 * in bold and fills three amount rows, the last being their sum. It wires both buttons to
 * PromissoryClickListener and routes launched-activity results and view-model dialog states to
 * FragmentCallback and StateObserver. onCreateView assigns the lateinit binding that every other
 * method reads, so it has to run first. checkInternetConnection runs the base connectivity check
 * only after both input fields are filled and shows an error dialog otherwise.
 */
package mobile.banking.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.bold
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import mobile.banking.databinding.LevelNavigationBaseBinding
import mob.banking.android.R
import mobile.banking.activity.RegisterPromissoryActivity
import mobile.banking.util.AmountFormatter
import mobile.banking.util.AppUtils
import mobile.banking.util.StringUtil
import mobile.banking.viewmodel.PromissoryViewModel

@AndroidEntryPoint
class RegisterPromissoryPaymentFragment :
    RegisterPromissoryPaymentHiltBase(R.layout.fragment_register_promissory_payment) {

    lateinit var binding: LevelNavigationBaseBinding
    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Scoped to the host activity, so this fragment and the preview fragment share one
     * PromissoryViewModel and read the same requestModel.
     */
    val viewModel: PromissoryViewModel by viewModels(ownerProducer = { requireActivity() })
    var isFirstLoad = true

    override fun initViews(view: View) {
        // Only RESULT_OK results reach FragmentCallback; cancelled or other result codes return
        // early and trigger no callback.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            FragmentCallback(this, 11).onActivityResult(result)
        }

        val model = viewModel.requestModel
        // A null model, inputModel or amount leaves this null; otherwise the amount is made a
        // whole number with toLong(), turned into a string, passed to StringUtil.formatAmount, and
        // the fixed suffix is appended.
        val amount = model?.inputModel?.amount
        // Yields an empty string when no amount was entered.
        val amountText =
            if (amount != null) StringUtil.formatAmount(amount.toLong().toString()) + "\u0631\u06cc\u0627\u0644" else ""

        val string1 = SpannableString(amountText)
        // The colour span covers the whole text; with an empty amountText it spans 0 to 0, and the
        // bold part of the description is empty.
        string1.setSpan(
            ForegroundColorSpan(getResources().getColor(R.color.textColor1, null)),
            0,
            string1.length,
            0
        )

        val spannableStringBuilder = SpannableStringBuilder()
            .append(getString(R.string.promissory_description_first))
            .bold { append(string1) }.append(' ')
            .append(getString(R.string.promissory_description_last))

        // Each value stays null when the request model or that field is missing.
        val promissoryPrice = model?.promissoryPrice?.toLong()
        val commissionAmount = model?.commissionAmount?.toLong()

        binding.titleText.setText(spannableStringBuilder)
        binding.firstRow.binding.titleText.setText(
            AmountFormatter.format(
                promissoryPrice.toString()
            )
        )
        binding.secondRow.binding.titleText.setText(
            AmountFormatter.format(
                commissionAmount.toString()
            )
        )
        // The total is a sum only when both parts are known, e.g. price 500000 and commission
        // 20000 give 520000; if either is null, null's string form is formatted instead.
        binding.thirdRow.binding.titleText.setText(
            AmountFormatter.format(
                (if (promissoryPrice != null && commissionAmount != null) commissionAmount + promissoryPrice else null)
                    .toString()
            )
        )
        AppUtils.setBoldTypeface(binding.firstRow.binding.titleText)
        AppUtils.setBoldTypeface(binding.thirdRow.binding.titleText)
        AppUtils.setBoldTypeface(binding.secondRow.binding.titleText)

        // nextButton is the selectDeposit slot and backButton the continue button (binding constructor order).
        binding.nextButton.setOnClickListener(PromissoryClickListener(this, 0))

        binding.backButton.setOnClickListener(PromissoryClickListener(this, 1))
    }

    override fun setupData() {
        // Observing with the fragment rather than viewLifecycleOwner keeps the observer across
        // view recreation; PromissoryFinalizeCoroutine posts the finalize result here.
        viewModel.dialogLiveData.observe(this) { StateObserver(this, 17)(it) }
    }

    override fun registerBackCallback() {
        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed and a recreated view adds a fresh one.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            FragmentBackPressedCallback(this, 15)
        )
    }


    override fun setupListeners() {
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflated binding is cast below, so this layout must produce a
        // LevelNavigationBaseBinding or the cast throws ClassCastException.
        val viewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(
            getLayoutInflater(),
            R.layout.fragment_register_promissory_payment,
            container,
            false
        )

        binding = viewDataBinding as LevelNavigationBaseBinding
        val root = binding.root
        AppUtils.applyAppFont(root as ViewGroup)
        // The host must be RegisterPromissoryActivity, because its binding is used to set the
        // screen title.
        val registerPromissoryActivity = getActivity() as RegisterPromissoryActivity
        val levelLayout = binding.navigationLayout
        val stringArray = getResources().getStringArray(R.array.promissory_levels)
        levelLayout.setLevelsText(stringArray.toList())
        // This step marks level 3; the preview fragment marks level 2.
        binding.navigationLayout.setActiveLevel(3)
        registerPromissoryActivity.binding.titleView.setText(getString(R.string.promissory_payment))
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    /**
     * Calls the base check only when both nextButton text and inputEdit text are non-empty. An
     * empty nextButton text shows the choose-deposit error. A filled nextButton with empty
     * inputEdit shows the description error. Both failures return false without running the base
     * check.
     */
    override fun checkInternetConnection(): Boolean {
        val text: CharSequence? = binding.nextButton.getText()
        if (text != null) {
            if (text.length != 0) {
                val text1: CharSequence? = binding.inputEdit.getText()
                if (text1 != null) {
                    if (text1.length != 0) {
                        return super.checkInternetConnection()
                    }
                }

                val string1 = getString(R.string.promissory_deposit_description_error)
                showErrorDialog(string1, false)
                return false
            }
        }
        val string1: String = getString(R.string.promissory_deposit_choose_error)
        showErrorDialog(string1, false)
        return false
    }
}
