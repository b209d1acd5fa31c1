/*
 * Shows a bail inquiry result as a list of titled rows. The JSON string stored under bailResponse
 * is parsed with Gson into bailResponse. buildDetailMap turns its bailInfo into an ordered map of
 * titles to values, and addDetailRows creates one ResponsiveTextRowComponent per entry in the
 * panel passed to onPanelReady. The title logic matches the inquiry screen's: currencyType gives
 * the currency title, anything else the rial title.
 */
package mobile.banking.activity

import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import app.report3.BailResponseModel
import com.google.gson.Gson as JsonDecoder
import mob.banking.android.R
import mobile.banking.util.AppUtils
import mobile.banking.view.ResponsiveTextRowComponent
import java.util.LinkedHashMap

class BailInquiryPreviewActivity : BaseDetailActivity() {
    /**
     * @return The title of the activity.
     */
    override fun getActivityTitle(): String {
        val type = intent.getStringExtra("bailType")
        return when {
            type == null || type.isEmpty() -> getString(R.string.bail_rial_inquiry)
            type == "currencyType" -> getString(R.string.bail_currency_inquiry)
            else -> getString(R.string.bail_rial_inquiry)
        }
    }

    override fun onStyledPanelCreated(panel: LinearLayout?) {
        // Adds a header row that pairs the main_Title2 text with activityTitle.
        AppUtils.addTitleRow(
            panel,
            getString(R.string.main_Title2),
            activityTitle
        )
    }

    /**
     * Starts as an empty model and is replaced only when parsing in onPanelReady succeeds.
     */
    private var bailResponse: BailResponseModel = BailResponseModel()

    override fun onPanelReady(panel: LinearLayout?) {
        try {
            // The extra is sent as a String, which is Serializable, so this test passes whenever
            // the extra is present.
            if (intent.getSerializableExtra("bailResponse") != null) {
                val jsonAccHisModelList = intent.getStringExtra("bailResponse")
                if (intent != null) {
                    // A parse failure throws and is caught below, so no detail rows are added.
                    bailResponse = JsonDecoder()
                        .fromJson(
                            jsonAccHisModelList,
                            BailResponseModel::class.java
                        )
                    // Rows are built only after bailResponse holds the parsed model.
                    addDetailRows(panel, buildDetailMap())
                }

            }
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onBackPressed() {
        try {
            // Back only finishes this screen.
            finish()
        } catch (e: Exception) {
            e.message
        }
    }


    /**
     * Adds a series of detail rows to a linear layout.
     *
     * @param layout The parent linear layout.
     * @param map    The titles and values of the rows to add.
     */
    private fun addDetailRows(
        layout: LinearLayout?,
        map: LinkedHashMap<String, String>
    ) {
        // Row ids start at 1 and go up by one per entry, so the last row's id equals map.size,
        // which selects the closing margin below.
        var i = 1
        for ((title, value) in map) {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            val transactionDetailRowView = mobile.banking.view.ResponsiveTextRowComponent(this)
            transactionDetailRowView.setId(i)
            transactionDetailRowView.setTextTitle(title)
            // The amount row is found by its title text, and only its value goes through
            // formatNegativeWithCommas.
            if (title == getString(R.string.report_Desc_Amount)) {
                transactionDetailRowView.setValue(AppUtils.formatNegativeWithCommas(value))
            } else {
                transactionDetailRowView.setValue(value)
            }

            val divider = transactionDetailRowView.binding.dividerView
            // Every row gets 11dp side margins and a 16dp top margin; only the last row also gets
            // a 16dp bottom margin and hides its divider. For example, with 11 entries, rows 1 to
            // 10 show dividers and row 11 does not.
            if (i == map.size) {
                params.setMargins(
                    dpToPx(11f).toInt(), dpToPx(16f).toInt(),
                    dpToPx(11f).toInt(), dpToPx(16f).toInt()
                )
                divider.visibility = View.GONE
            } else {
                params.setMargins(
                    dpToPx(11f).toInt(), dpToPx(16f).toInt(),
                    dpToPx(11f).toInt(), 0
                )
                divider.visibility = View.VISIBLE
            }
            transactionDetailRowView.setLayoutParams(params)
            // When layout is null, the row is not added.
            layout?.addView(transactionDetailRowView)
            i++
        }
    }

    private fun buildDetailMap(): LinkedHashMap<String, String> {
        // LinkedHashMap keeps insertion order, so rows appear in the numbered order below. Two
        // titles with identical text would leave one entry.
        val detailRows = LinkedHashMap<String, String>()
        val bailInfo = bailResponse.bailInfo
        // Without bailInfo the map stays empty and no rows are added. A null field becomes the
        // text "null" through toString.
        if (bailInfo != null) {
            //1 نوع ضمانتنامه
            detailRows[getString(R.string.bail_fa)] =
                bailInfo.guaranteeTypeName.toString()


            // 2 شماره ضمانتنامه
            detailRows[getString(R.string.bail_number_fa)] =
                bailInfo.guaranteeCode.toString()


            //3 موضوع
            detailRows[getString(R.string.topicTypeSubject)] =
                bailInfo.description.toString()


            //4 در وجه
            detailRows[getString(R.string.bail_presentation_to)] =
                bailInfo.stakeHolder.toString()


            //5 درخواست
            detailRows[getString(R.string.bail_request)] =
                bailInfo.customerName.toString()


            // 6 نشانی
            detailRows[getString(R.string.bail_address)] =
                bailInfo.customerAddress.toString()

            // 7 تاریخ صدور
            detailRows[getString(R.string.bail_data_issued)] =
                bailInfo.issueDate.toString()


            //8 مبلغ
            detailRows[getString(R.string.report_Desc_Amount)] =
                bailInfo.guaranteeAmount.toString()


            //9 نوع ارز
            detailRows[getString(R.string.bail_currency)] =
                bailInfo.guaranteeCurrencyName.toString()

            //10 تاریخ سررسید
            detailRows[getString(R.string.bail_maturity_date)] =
                bailInfo.expireDate.toString()

            //11 شعبه
            detailRows[getString(R.string.branch)] =
                bailInfo.branchName.toString()
        }
        return detailRows
    }

    private fun dpToPx(dp: Float): Float {
        val resources = resources
        // Converts dp to pixels using the display density. Callers truncate with toInt; for
        // example, 11dp at density 1.5 gives 16.5, which is used as 16.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            resources.displayMetrics
        )
    }
}
