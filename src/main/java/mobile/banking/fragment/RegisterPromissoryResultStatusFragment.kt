/*
 * Shows the result screen after a promissory note is registered, inside a
 * RegisterPromissoryActivity host. onCreateView inflates the binding, applies the app font, stores
 * the host and makes the host's back button pop the navigation stack. initViews shows the returned
 * promissoryId and makes the action button start loadResult. setupListeners picks the success
 * texts from the host's destinationType. Both host and binding are lateinit and are assigned only
 * in onCreateView, so any earlier call that reads them throws.
 */
package mobile.banking.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import mobile.banking.databinding.ButtonRowBinding
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.activity.BaseActivity
import mobile.banking.activity.RegisterPromissoryActivity
import mobile.banking.enums.DocumentType
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogHelper
import mobile.banking.viewmodel.PromissoryViewModel

/**
 * Fragment for displaying the result of promissory note registration.
 */
class RegisterPromissoryResultStatusFragment :
    RegisterPromissoryResultStatusFragmentBase(R.layout.fragment_register_promissory_result_status) {

    private lateinit var binding: ButtonRowBinding
    private lateinit var host: RegisterPromissoryActivity
    var resultShown = false

    private val navArgs: RegisterPromissoryResultStatusFragmentArgs by navArgs()
    val viewModel: PromissoryViewModel by viewModels()
    /**
     * Assigned only in setupListeners, where both branches set it, so reading it before that call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var pdfMessage:String

    override fun initViews(view: View) {
        val response = navArgs.response
        binding.rowComponent.binding.titleText.apply {
            // A null response gives the four-letter text "null", because Kotlin's nullable
            // toString never throws.
            text = response?.promissoryId.toString()
        }
        binding.actionButton.setOnClickListener {
            loadResult()
        }
    }

    /**
     * This screen needs no data setup.
     */
    override fun setupData() = Unit

    override fun registerBackCallback() {
        // The callback is tied to viewLifecycleOwner, so it is removed when this fragment's view
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            NoOpBackPressedCallback(true),
        )
    }

    override fun setupListeners() {
        // Map the host's numeric destination to its document type
        val documentType = when (host.destinationType) {
            1 -> DocumentType.Issue
            2 -> DocumentType.Guarantee
            3 -> DocumentType.List
            4 -> DocumentType.Draft
            else -> DocumentType.Undefined
        }
        // Only Guarantee gets its own texts, including detailText. For example, destinationType 2
        // gives Guarantee texts, while 4 (Draft) or any unknown value falls into the issue texts
        // and leaves detailText unchanged.
        when (documentType) {
            DocumentType.Guarantee -> {
                binding.subtitleText.text = getString(R.string.promissory_guarantee_success)
                host.binding.titleView.text = getString(R.string.promissory_result_title_guarantee)
                 binding.detailText.text = getString(R.string.promissory_guarantee_pdf_save_warning)
                pdfMessage =  getString(R.string.promissory_guarantee_pdf_message)
            }
            else -> {
                binding.subtitleText.text = getString(R.string.promissory_issue_success)
                host.binding.titleView.text = getString(R.string.promissory_result_title_issue)
                pdfMessage =  getString(R.string.promissory_register_pdf_message)
            }
        }
        DialogHelper.setViewVisibility(0, host.binding.backButton)
        binding.subtitleText.setTypeface(AppUtils.getAppTypeface(BaseActivity.lastActivity), Typeface.BOLD)
    }

    override fun onCreateView(inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_register_promissory_result_status,
            container, false)
        val layout = binding.root as ViewGroup
        AppUtils.applyAppFont(layout)
        host = activity as RegisterPromissoryActivity
        host.binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
        // The return value of super is ignored, and this fragment's own binding root is used as
        // the view.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    /**
     * Loads the result of the promissory note registration process.
     */
    fun loadResult() {
        // lifecycleScope follows the fragment, not its view, so the load is cancelled only when
        // the fragment itself is destroyed.
        lifecycleScope.launch {
            PromissoryResultLoadAction(this@RegisterPromissoryResultStatusFragment)(this)
        }
    }
}
