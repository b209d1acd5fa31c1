/*
 * Fills a detail screen for one digital cheque book request passed as a navigation argument.
 * onCreateView stores the binding, and setupListeners then copies the account, type, page count,
 * reference number, request time and status into their rows. Two choices depend on whether
 * AppDefaults.defaultStatus is ConnectionMode.Offline: which code becomes the reference number,
 * and how the numeric status maps to a StatusCode. Empty values hide their rows through the
 * stateless companion helpers.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import mobile.banking.enums.OfflineDigitalChequeBookStatus
import app.chargetype.AppDefaults
import mob.banking.android.R
import mobile.banking.databinding.ChequeBookDetailsBinding as FragmentDetailReportDigitalChequeBookBinding
import mobile.banking.enums.ConnectionMode
import mobile.banking.enums.StatusCode
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.util.ValidationUtil
import mobile.banking.view.ResponsiveTextRowComponent
import mobile.banking.view.TextRowComponent
import mobile.banking.viewmodel.ReportDetailsViewModel
import presentation.simcard.ValidationUtils

class DetailReportDigitalChequeBookFragment :
    DetailReportDigitalChequeBookFragmentBase(R.layout.fragment_detail_report_digital_cheque_book) {

    private val viewModel by viewModels<ReportDetailsViewModel>()

    private val args: DetailReportDigitalChequeBookFragmentArgs by navArgs()

    /**
     * Assigned in onCreateView and read throughout setupListeners, so view creation has to come
     * first.
     */
    lateinit var binding: FragmentDetailReportDigitalChequeBookBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = inflateBinding(layoutId, container) as FragmentDetailReportDigitalChequeBookBinding

        return binding.root
    }

    override fun initViews(view: View) = Unit

    override fun setupListeners() {
        val data = args.detailDigitalChequeBook
        // Binds the argument's first four component functions in this order; the local names are
        // correct only if the components follow the same order.
        val (
            accountNumber,
            status,
            requestCode,
            trackingCode
        ) = data

        setFieldText("$accountNumber", binding.depositNumberField)
        setFieldText("${data.chequeBookTypeDescription}", binding.chequeBookTypeField)
        setFieldText("${data.chequeBookCount}", binding.pageCountField)

        // Offline mode shows the tracking code and online mode shows the request code. If the
        // chosen code fails its check, this code neither fills nor hides the row.
        if (AppDefaults.defaultStatus == ConnectionMode.Offline) {
            // The safe call keeps a null code null while it is checked, before the template below
            // could turn it into "null".
            if (AppHelper.isNotNullOrEmpty(trackingCode?.toString())) {
                setMultiLineText("$trackingCode", binding.referenceNumberField)
            }
        } else {
            if (AppUtils.isMeaningful(requestCode?.toString())) {
                setMultiLineText("$requestCode", binding.referenceNumberField)
            }
        }
        // The template always yields a string, so a null time reaches the check as the text
        // "null".
        val date = "${data.persianDateAndTime}"
        if (AppHelper.isNotNullOrEmpty(date)) {
            binding.requestTimeField.binding.titleText.text = date
        } else {
            binding.requestTimeField.visibility = View.GONE
        }
        if (AppUtils.isMeaningful(status)) {
            // Parses the status to an Int and maps it with OfflineDigitalChequeBookStatus.parse
            // when offline or ValidationUtils.fromOperatorCode when online. A null status leaves
            // statusCode null.
            val statusCode: StatusCode? = data.status?.toInt()?.run {
                if (AppDefaults.defaultStatus == ConnectionMode.Offline)
                    OfflineDigitalChequeBookStatus.parse(this)
                else
                    ValidationUtils.fromOperatorCode(this)
            }

            binding.statusChequeBookField.binding.statusText.statusStyle = statusCode
            binding.statusChequeBookField.binding.statusText.setText(status)
        } else {
            binding.statusChequeBookField.visibility = View.GONE
        }
    }

    override fun setupData() = Unit

    companion object {
        /**
         * Unlike setFieldText, this helper sets the row VISIBLE first, so a previously hidden row
         * can reappear. Both helpers turn off clicks and auto-linking and fix the text size at
         * 15sp.
         */
        private fun setMultiLineText(text: String, componentView: ResponsiveTextRowComponent) {
            if (AppHelper.isNotNullOrEmpty(text)) {
                componentView.visibility = View.VISIBLE
                componentView.binding.valueView.apply {
                    isClickable = false
                    setLinksClickable(false)
                    setAutoLinkMask(0)
                }
                componentView.binding.valueView.text = text
                componentView.binding.valueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            } else
                componentView.visibility = View.GONE
        }

        private fun setFieldText(text: String, componentView: TextRowComponent) {
            if (AppHelper.isNotNullOrEmpty(text)) {
                componentView.binding.titleText.apply {
                    isClickable = false
                    setLinksClickable(false)
                    setAutoLinkMask(0)
                }
                componentView.binding.titleText.text = text
                componentView.binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            } else
                componentView.visibility = View.GONE
        }

    }
}
