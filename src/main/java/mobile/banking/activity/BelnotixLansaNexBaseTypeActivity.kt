/*
 * Runs a cheque inquiry by belnotix id: the id is typed or scanned into an input row, checked by
 * checkPolicy, then sent as a holder inquiry for request type 28 or a general inquiry for any
 * other type. The request type comes from the intent and also picks the title and whether the
 * call-to-action card shows. viewModel holds the id and bank code bound to the layout, while
 * mViewModel carries the request and its result, error and loading streams, each handed to a
 * LansaNexResultHandler. handleResult opens BelnotixChequeStatusReportActivity with the response,
 * the bank found from its code, and the id.
 */
package mobile.banking.activity

import android.content.Intent
import android.os.Parcel
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.bank.model.RequestData
import app.chargetype.AppDefaults
import java.util.ArrayList
import mob.banking.android.R
import mobile.banking.databinding.ButtonWithProgressBinding
import mobile.banking.databinding.BelnotixLansaNexBinding
import mobile.banking.rest.entity.sayyad.BelnotixLansaNexResponseModel
import mobile.banking.rest.service.IResultCallback
import mobile.banking.util.AppHelper
import mobile.banking.util.BankListHelper
import mobile.banking.util.BankingUtils
import mobile.banking.view.InputRowComponent
import mobile.banking.viewmodel.BelnotixLansaNexMenuViewModel
import mobile.banking.viewmodel.BelnotixLansaNexViewModel

class BelnotixLansaNexBaseTypeActivity : BelnotixBaseActivity(1) {
    /**
     * Set in initForm, and every other method reaches the views through it, so they need initForm
     * to have run first.
     */
    lateinit var dataBinding: BelnotixLansaNexBinding
    /**
     * Read from the intent in initForm, defaulting to DEFAULT_INQUIRY_TYPE (0). Types 27, 28 and
     * 29 have their own titles, and 28 also has its own request.
     */
    var requestType: Int = 0
    lateinit var mViewModel: BelnotixLansaNexMenuViewModel
    val bankHelper = BankListHelper()
    /**
     * Created with the activity itself and DEFAULT_INQUIRY_TYPE, and attached to the input row's
     * left image in initForm.
     */
    val leftClickListener: LansaNexClickListener = LansaNexClickListener(this, DEFAULT_INQUIRY_TYPE)

    override fun getBinding(): ButtonWithProgressBinding = dataBinding.includeButton

    override fun refreshData() {
        // A non-empty policy message blocks the request and is shown as an error; checkPolicy runs
        // a second time to get that text.
        if (checkPolicy().isEmpty()) {
            // Holder inquiries (type 28) use their own request; the rest share one
            when (requestType) {
                28 -> mViewModel.getHolderInquiry(
                    viewModel.belnotixId
                )

                else -> mViewModel.getInquiry(
                    viewModel.belnotixId, requestType
                )
            }
        } else
            showError(checkPolicy())
    }

    override fun onScanResult(belnotixId: String) {
        try {
            // Clearing to an empty string first makes the next set a change even when the same
            // belnotixId is scanned twice, so text listeners fire again.
            InputRowComponent.setInputText(dataBinding.inputRow, "")
            InputRowComponent.setInputText(dataBinding.inputRow, belnotixId)
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 1309 carrying "CHEQUE_BELNOTIX_ID" update the input; other
        // results fall through to the superclass alone.
        if (requestCode == 1309) {
            if (resultCode == RESULT_OK && data != null) {
                try {
                    // A missing extra or a null string leaves the input unchanged; otherwise the
                    // same clear-then-set as onScanResult applies.
                    if (!data.hasExtra("CHEQUE_BELNOTIX_ID"))
                        return
                    val barcodeString = data.extras?.getString("CHEQUE_BELNOTIX_ID")
                    if (barcodeString != null) {
                        InputRowComponent.setInputText(dataBinding.inputRow, "")
                        InputRowComponent.setInputText(dataBinding.inputRow, barcodeString)
                    }
                } catch (ex: Exception) {
                    ex.message
                }
            }
        }
    }

    override fun initForm() {
        try {
            // The layout is cast to BelnotixLansaNexBinding. initViewModels below binds viewModel
            // into it, so dataBinding has to be set before that call.
            dataBinding = DataBindingUtil.setContentView<ViewDataBinding>(
                this,
                R.layout.activity_belnotix_cheque_inquiry
            ) as BelnotixLansaNexBinding
            val extras = intent
            if (extras != null)
                // Without the "CHEQUE_INQUIRY_REQUEST_MODEL" extra, the type stays
                // DEFAULT_INQUIRY_TYPE, which selects the general inquiry and the status title.
                requestType = extras.getIntExtra(
                    "CHEQUE_INQUIRY_REQUEST_MODEL",
                    DEFAULT_INQUIRY_TYPE
                )
            initViewModels()
            val imgLeft = dataBinding.inputRow.imageLeft
            imgLeft.visibility = View.VISIBLE
            imgLeft.setOnClickListener(leftClickListener)
            // Show the CTA container only for cheque holder inquiries
            if (requestType == 28) {
                // requestType is already set here, so for type 28 the hint carries the holder
                // inquiry title from getActivityTitle.
                dataBinding.separator.findViewById<TextView>(R.id.cta_hint).text =
                    getString(R.string.inquiry_cheque_owners_cta_hint, getActivityTitle())
                dataBinding.separator.findViewById<CardView>(R.id.cta)
                    .setOnClickListener(LansaNexClickListener(this, 1))
                dataBinding.separator.visibility = View.VISIBLE
            } else {
                dataBinding.separator.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.message
        }
    }

    override fun handleResult(result: Any?) {
        // Casts the result to BelnotixLansaNexResponseModel, and any other type throws
        // ClassCastException here.
        this.openStatusReport(result as BelnotixLansaNexResponseModel)
    }

    override fun getDefaultMessage(): String {
        return getString(R.string.inquiry)
    }

    fun initViewModels() {
        // Both view models come from a ViewModelProvider scoped to this activity, so they survive
        // configuration changes along with it.
        viewModel = ViewModelProvider(this).get(BelnotixLansaNexViewModel::class.java)
        mViewModel =
            ViewModelProvider(this).get(BelnotixLansaNexMenuViewModel::class.java)
        dataBinding.viewModel = viewModel as BelnotixLansaNexViewModel
    }

    override fun onClick(view: View) {
        try {
            if (view == dataBinding.buttonSubmit)
                try {
                    // Tapping the submit button opens the supported banks list with a
                    // MultiCallbackAdapter built with 11; any other view goes to the superclass.
                    bankHelper.showSupportedBanks(MultiCallbackAdapter(this, 11), this)
                } catch (e: Exception) {
                    e.message
                }
            else
                super.onClick(view)
        } catch (e: Exception) {
            e.message
        }
    }

    fun openStatusReport(inquiryResponse: BelnotixLansaNexResponseModel) {
        try {
            // The bank code is parsed as an Int to look the bank up. A missing code sends null
            // name and logo, and a non-numeric code throws and is caught, so no report opens.
            val bankCode: String? = inquiryResponse.chequeInfo?.bankCode
            val bank: RequestData? = if (bankCode != null)
                BankListHelper.findBankByCode(bankCode.toInt(), lastActivity)
            else null
            Intent(this, BelnotixChequeStatusReportActivity::class.java).apply {
                putExtra("CHEQUE_INQUIRY_RESPONSE_MODEL", inquiryResponse)
                putExtra("bankName", bank?.title)
                putExtra("bankLogo", bank?.amount)
                putExtra("CHEQUE_INQUIRY_REQUEST_TYPE", requestType)
                putExtra("CHEQUE_BELNOTIX_ID", viewModel.belnotixId)
                startActivity(this)
            }
        } catch (ex: Exception) {
            ex.message
        }
    }

    fun setDefaultBankName() {
        // When the post-login config has no pichakSupportedBanks, AppDefaults.defaultCodes are
        // used as the list instead.
        val supportedBanks = BankingUtils.postLoginConfigHolder
        try {
            // Only a list of exactly one bank is filtered to preselect it; with any other size
            // nothing is preselected.
            if ((supportedBanks.getPostLoginConfig()?.pichakSupportedBanks
                    ?: ArrayList(AppDefaults.defaultCodes.asList())).size == 1
            )
                BankListHelper.filterSupportedBanks(
                    this,
                    supportedBanks.getPostLoginConfig()?.pichakSupportedBanks
                        ?: ArrayList(AppDefaults.defaultCodes.asList()),
                    SetDefaultBankCallback(this)
                )
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Both Parcel methods write nothing, and onFailed ignores the failure, so a failed filter
     * leaves the bank code and button text unchanged.
     */
    class SetDefaultBankCallback(val activity: BelnotixLansaNexBaseTypeActivity) : IResultCallback<Array<RequestData>, String> {
        override fun describeContents(): Int {
            return 0
        }

        override fun onFailed(response: String) {
        }

        override fun onSuccess(response: Array<RequestData>) {
            try {
                // Only a single returned bank is selected, and index DEFAULT_INQUIRY_TYPE is 0,
                // the first element.
                if (response.size == 1)
                    activity.onBankSelected(response[DEFAULT_INQUIRY_TYPE])
            } catch (e: Exception) {
                e.message
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
        }

    }

    fun onBankSelected(bank: RequestData) {
        try {
            // substring starts at DEFAULT_INQUIRY_TYPE + 1 = 1, dropping the payload string's
            // first character, so "b12" stores "12". If the payload string has no characters,
            // substring throws and is caught, leaving both the code and the button text as they
            // were.
            viewModel.setBankCode(bank.payload.toString().substring(startIndex = DEFAULT_INQUIRY_TYPE + 1))
            dataBinding.buttonSubmit.text = bank.title
        } catch (e: Exception) {
            e.message
        }
    }

    override fun checkPolicy(): String {
        return when {
            // Blank ids are checked first, so Alert32 takes precedence over the length check's
            // Alert33.
            AppHelper.isBlank(viewModel.belnotixId) -> application.getString(R.string.cheque_Alert32)
            // The id must match the belnotix_id_length resource exactly; an empty string result means
            // the policy passed.
            viewModel.belnotixId.length != application.resources.getInteger(R.integer.belnotix_id_length) -> application.getString(
                R.string.cheque_Alert33
            )
            else -> resources.getString(R.string.empty)
        }
    }

    override fun setupForm() {
        try {
            dataBinding.buttonSubmit.setOnClickListener(this)
            dataBinding.buttonSubmit.visibility = View.GONE
            // May preselect the single supported bank, setting the view model's bank code and the
            // button's title.
            setDefaultBankName()
            // The three streams go to LansaNexResultHandler with 0 for results, 1 for errors and 2
            // for loading, and each emission builds a new handler. These reads need mViewModel
            // from initViewModels; otherwise the lateinit access throws and the catch below drops
            // it.
            mViewModel.inquiryResult.observe(
                this, { arg: Any? ->
                    LansaNexResultHandler(
                        this, DEFAULT_INQUIRY_TYPE
                    ).invoke(arg)
                })
            mViewModel.errorMessage.observe(
                this, { arg: Any? ->
                    LansaNexResultHandler(
                        this, 1
                    ).invoke(arg)
                })
            mViewModel.loading.observe(
                this, { arg: Any? ->
                    LansaNexResultHandler(
                        this, 2
                    ).invoke(arg)
                })
            super.setupForm()
        } catch (e: Exception) {
            e.message
        }
    }

    override fun getActivityTitle(): String {
        // Types not listed, including the default 0, get the general status inquiry title.
        return when (requestType) {
            27 -> getString(R.string.cheque_Inquiry_by_exporter)
            28 -> getString(R.string.cheque_Inquiry_by_holder)
            29 -> getString(R.string.cheque_Inquiry_by_transfer)
            else -> getString(R.string.cheque_Status_Inquiry)
        }
    }

    companion object {
        /**
         * Serves as the default request type, as the code given to the result handler and the
         * input image's listener, and as the array index and substring offset base.
         */
        const val DEFAULT_INQUIRY_TYPE: Int = 0
    }
}
