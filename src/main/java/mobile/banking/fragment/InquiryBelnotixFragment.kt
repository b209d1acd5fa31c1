package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import mob.banking.android.R
import mobile.banking.rest.entity.sayyad.SearchChequeResponseEntity
import mobile.banking.util.AppUtils
import mobile.banking.view.TextRowComponent

/**
 * Written from its caller (InquiryBelnotixIDAndSeriesSerialFragment.handler): the receipt of a
 * cheque inquiry, the first cheque's Belnotix id and series/serial, as the inquiry dialog shows
 * them (dialog_inquiry_cheque).
 */
class InquiryBelnotixFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.dialog_inquiry_cheque, container, false)
        val response = arguments?.getParcelable<SearchChequeResponseEntity>(KEY_RESPONSE)
        val cheque = response?.chequesInfo?.firstOrNull()
        root.findViewById<TextRowComponent>(R.id.belnotixIDRowComponent)?.binding?.run {
            amountText.setText(getString(R.string.belnotixId))
            titleText.setText(cheque?.belnotixSerialNumber)
        }
        root.findViewById<TextRowComponent>(R.id.seriesSerialRowComponent)?.binding?.run {
            amountText.setText(getString(R.string.inquiry_belnotixID_seriesSerial_seriesSerialTitle))
            titleText.setText(cheque?.chequeNumber)
        }
        AppUtils.applyAppFont(root.findViewById<ViewGroup>(R.id.constraintRoot))
        return root
    }

    companion object {
        private const val KEY_RESPONSE = "response"

        fun newInstance(response: GroupedChequeHelper?): InquiryBelnotixFragment =
            InquiryBelnotixFragment().apply {
                arguments = Bundle().apply { putParcelable(KEY_RESPONSE, response) }
            }
    }
}
