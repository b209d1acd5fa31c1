/*
 * Shows the digital certificate stored for the current wallet token, or an empty state with an add
 * button when none is stored. onCreateView inflates the binding and sets the host activity's title
 * and info banner. initViews may show the first-time info dialog, starts in the empty state and
 * wires the click listeners. onResume then chooses between the empty state and the details by
 * loading the certificate from preferences keyed by WalletState.currentToken. View model events go
 * to DigitalCertificateResultHandler, and showExistDialog keeps the inquiry and the dialog in
 * fields for later use.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import mobile.banking.databinding.EmptyListBinding3
import app.network.errormapping.PersianDateUtils
import app.dialog2.AppAlertDialog
import app.dialog2.MessageDialogBuilder
import app.dialog.DismissClickListener
import mob.banking.android.R
import mobile.banking.activity.DigitalCertificateActivity
import mobile.banking.rest.entity.DigitalCertificateInquiryResponseModel
import mobile.banking.rest.entity.DigitalCertificateRequestResponseModel
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.viewmodel.DigitalCertificateViewModel
import app.fragment.support.FunctionObserver
import app.prefs.keys.PreferenceKeys
import wallet.state.WalletState

class MyDigitalCertificateFragment :
    MyDigitalCertificateHiltBase(R.layout.fragment_my_digital_certificate) {

    lateinit var binding: EmptyListBinding3
    /**
     * Last inquiry passed to showExistDialog; it stays unchanged when that method gets null.
     */
    var inquiryResponse: DigitalCertificateInquiryResponseModel? = null
    /**
     * The dialog shown by showExistDialog, kept so it can be reached after it is shown.
     */
    var existDialog: AppAlertDialog? = null
    val viewModel: DigitalCertificateViewModel by viewModels()

    fun showInfoDialog() {
        // Any failure while inflating or building the dialog is caught here, so no info dialog
        // appears and the screen carries on.
        try {
            val inflater = LayoutInflater.from(requireContext())
            val view = inflater.inflate(R.layout.view_dialog_digital_certificate_info, null)
            AppUtils.applyAppFont(view.findViewById<ViewGroup>(R.id.constraintRoot))
            AppUtils.setBoldTypeface(view.findViewById<TextView>(R.id.titleTextView))

            val builder = MessageDialogBuilder(requireActivity())
            val params = builder.params
            params.customView = view
            builder.setNeutralButton(getString(R.string.understood), DismissClickListener(25))
            // Cancelling the dialog, not only tapping the neutral button, goes through
            // DigitalCertificateCancelListener.
            params.cancelListener = DigitalCertificateCancelListener()
            builder.show()
        } catch (e: Exception) {
            e.message
        }
    }

    override fun initViews(view: View) {
        // The info dialog is shown until the first-time flag is stored
        if (!AppHelper.getPrefBoolean("showDigitalCertificateForFirstTime")) {
            showInfoDialog()
        }
        // Starts in the empty state; onResume switches to the details when a certificate is
        // stored.
        showEmptyState()
        val header = binding.headerBinding
        // Resets the header to its idle add-certificate label before the first request.
        setLoading(false)
        header.root.setBackgroundResource(R.drawable.button_deposit_filter_curved)
        header.container.setBackgroundResource(R.color.DepositButtonBackGroundColorNormal)
        header.button.setOnClickListener(MyDigitalCertificateClickListener(this, 1))
        binding.actionView.setOnClickListener(MyDigitalCertificateClickListener(this, 2))
    }

    override fun setupData() {
        // Kind 0 handles the deletion results (resultEvent), kind 1 the existence inquiry (certificateEvent).
        viewModel.resultEvent.observe(this) { DigitalCertificateResultHandler(this, 0)(it) }
        viewModel.certificateEvent.observe(this) { DigitalCertificateResultHandler(this, 1)(it) }
    }

    override fun setupListeners() {}

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        // binding is assigned before the super call, because initViews and the show methods read
        // it.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_my_digital_certificate, group, false)
        AppUtils.applyAppFont(binding.root as ViewGroup)
        // Throws if the host is not a DigitalCertificateActivity.
        val host = activity as DigitalCertificateActivity
        host.getBinding().titleText.text = getString(R.string.my_digital_certificate_title)
        val infoIcon = host.getBinding().bannerImage
        infoIcon.visibility = View.VISIBLE
        infoIcon.setOnClickListener(MyDigitalCertificateClickListener(this, 0))
        super.onCreateView(inflater, group, bundle)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Show the stored certificate, or the empty state when none is saved
        try {
            // A null result and an exception (at 95) both lead to the empty state, so details are
            // shown only when a model loads.
            if (AppHelper.loadCertificateModel(PreferenceKeys.certificateData(WalletState.currentToken)) == null) {
                showEmptyState()
                return
            }
        } catch (e: Exception) {
            e.message
            showEmptyState()
            return
        }
        showCertificateDetails()
    }

    /**
     * true shows the busy message with the spinner; false restores the add-new-certificate label.
     */
    fun setLoading(flag: Boolean) {
        try {
            if (flag) {
                binding.headerBinding.setLoading(true)
                binding.headerBinding.setMsg(getString(R.string.alert_Busy))
            } else {
                binding.headerBinding.setLoading(false)
                binding.headerBinding.setMsg(getString(R.string.addNewCertification))
            }
        } catch (e: Exception) {
            io.sentry.c.t(MyDigitalCertificateFragment::class.java, e)
        }
    }

    fun showExistDialog(inquiry: DigitalCertificateInquiryResponseModel?) {
        // A null inquiry keeps the previously stored response.
        inquiry?.let { inquiryResponse = it }
        val builder = MessageDialogBuilder(requireActivity())
        val title = getString(R.string.digital_certificate_exist_title)
        val params = builder.params
        params.title = title
        params.message = getString(R.string.digital_certificate_exist_message)
        builder.setPositiveButton(getString(R.string.digital_certificate_delete), DigitalCertificateDialogListener(
            this, 1
        ))
        params.checkable = true
        builder.setNegativeButton(getString(R.string.cmd_Cancel), DismissClickListener(24))
        params.multiChoice = true
        params.hasTitle = false
        // The returned dialog is kept so existDialog refers to the one currently shown.
        existDialog = builder.show()
    }

    fun showCertificateDetails() {
        binding.headerBinding.root.visibility = View.GONE
        binding.emptyMessage.visibility = View.GONE
        binding.secondContainer.visibility = View.VISIBLE

        // Loads the model again rather than trusting onResume's check, and falls back to the empty
        // layout at 152 when it is null.
        val model = AppHelper.loadCertificateModel(
            PreferenceKeys.certificateData(WalletState.currentToken)
        ) as DigitalCertificateRequestResponseModel?
        if (model != null) {
            binding.secondRow.binding.apply {
                dateText.text = getString(R.string.digital_certificate_issue_date)
                // A missing validFrom is passed to the formatter as an empty string.
                amountText.text = PersianDateUtils.formatDateTime(12, model.validFrom ?: "", true)
            }

            binding.firstRow.binding.apply {
                dateText.text = getString(R.string.digital_certificate_expiration_date)
                amountText.text = PersianDateUtils.formatDateTime(12, model.validTo ?: "", true)
            }
        } else {
            binding.headerBinding.root.visibility = View.VISIBLE
            binding.emptyMessage.visibility = View.VISIBLE
            binding.secondContainer.visibility = View.GONE
        }
    }

    /**
     * Shows the header with its button and the empty message, and hides the details container.
     */
    fun showEmptyState() {
        binding.headerBinding.root.visibility = View.VISIBLE
        binding.emptyMessage.visibility = View.VISIBLE
        binding.secondContainer.visibility = View.GONE
    }
}
