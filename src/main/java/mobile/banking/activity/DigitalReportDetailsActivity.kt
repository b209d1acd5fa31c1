/*
 * Shows the details of one digital transfer report as label and value rows, reading every value
 * from currentTransferReport(). bindData starts a coroutine in the view model's scope with its IO
 * context to load the report, by reportId when positive or otherwise by requestId. setupForm
 * observes reportData: a successful result goes to bindLayout, while an explicit failure shows its
 * message through alarm(). initForm adapts the shared report layout by hiding the gap view and
 * relabelling reportButton with the last-state text and a refresh icon. The companion holds a
 * JvmField report reference with a non-null accessor.
 */
package mobile.banking.activity

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import mobile.banking.viewmodel.reportDetailsLoadJob
import mobile.banking.viewmodel.ReportDetailsLoader
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import mob.banking.android.R
import mobile.banking.util.AppUtils
import session.currentTransferReport
import app.transfer.DigitalTransferReport

class DigitalReportDetailsActivity : DigitalReportBaseActivity() {
    /**
     * Spacer view looked up in initForm and hidden there.
     */
    lateinit var gap: View

    /**
     * Rows are appended in the order written, and each value is read afresh from
     * currentTransferReport().
     */
    override fun populateLayout(layout: LinearLayout) {
        AppUtils.addRowDefault(
            layout,
            this.resources.getString(R.string.report_Id),
            currentTransferReport().id.toString()
        )
        AppUtils.addRowDefault(
            layout,
            this.resources.getString(R.string.report_Desc_srcDeposit),
            currentTransferReport().srcDeposit
        )
        AppUtils.addRowDefault(
            layout,
            this.resources.getString(R.string.report_Desc_alsaVio),
            currentTransferReport().alsaVio
        )
        AppUtils.addRowDefault(
            layout,
            this.resources.getString(R.string.transfer_Destination_Digital),
            currentTransferReport().digitalMobile
        )
        // The amount row uses addTransactionRow with layout.childCount, the number of children
        // already added, as its position, and shows the green rial icon.
        AppUtils.addTransactionRow(
            layout,
            this.resources.getString(R.string.transfer_Amount),
            currentTransferReport().transferAmount,
            layout.childCount,
            R.drawable.green_rial,
            0,
            false
        )
        AppUtils.addRowDefault(
            layout,
            this.resources.getString(R.string.transfer_DestDetail),
            currentTransferReport().alsaVioOwner
        )
        AppUtils.addRowDefault(
            layout,
            this.resources.getString(R.string.report_TransactionId),
            currentTransferReport().transactionId
        )
        AppUtils.addRowDefault(
            layout,
            this.resources.getString(R.string.report_Date),
            currentTransferReport().date
        )
        AppUtils.addRowDefault(
            layout,
            this.resources.getString(R.string.report_Time),
            currentTransferReport().time
        )
        // The status code maps to Registered, Fail or Success text; any other code gives null as
        // the row value.
        AppUtils.addRowDefault(
            layout,
            this.resources.getString(R.string.report_State2),
            when (currentTransferReport().transferStatus) {
                uncertainStatus -> {
                    getString(R.string.report_Registered)
                }

                failedStatus -> {
                    getString(R.string.report_Fail)
                }

                doneStatus -> {
                    getString(R.string.report_Success)
                }

                else -> {
                    null
                }
            }
        )
        AppUtils.addRowDefault(
            layout,
            this.resources.getString(R.string.transfer_Description),
            currentTransferReport().description
        )

        // transferMessage wins over result, and at most one description row is added; when both
        // are null, none is added.
        if (currentTransferReport().transferMessage != null) {
            AppUtils.addRowDefault(
                layout,
                this.resources.getString(R.string.description),
                currentTransferReport().transferMessage
            )
        } else if (currentTransferReport().result != null) {
            AppUtils.addRowDefault(
                layout,
                this.resources.getString(R.string.description),
                currentTransferReport().result
            )
        }
    }

    override fun bindData() {
        // A positive reportId takes precedence and returns early; requestId is tried only when
        // reportId is 0 or negative. For example, reportId 7 loads by id even if requestId is set,
        // while reportId 0 with an empty requestId launches nothing. With a null viewModel,
        // neither load starts.
        if (reportId > 0) {
            viewModel?.let {
                it.viewModelScope.launch(it.coroutineContextIO()) { ReportDetailsLoader(it, reportId) }
            }

            return
        }
        if (!requestId.isNullOrEmpty()) {
            viewModel?.let {
                it.viewModelScope.launch(it.coroutineContextIO()) { reportDetailsLoadJob(it, requestId!!) }
            }
        }
    }

    override fun getActivityTitle(): String {
        return getString(R.string.report_Transfer)
    }

    override fun initForm() {
        try {
            super.initForm()
            watermarkView = findViewById(R.id.watermarkView)
            gap = findViewById(R.id.gap)
            gap.visibility = View.GONE
            reportButton?.setText(R.string.report_LastState)
            AppUtils.setDrawablesWithBounds(
                this,
                reportButton,
                R.drawable.empty,
                R.drawable.refresh_white
            )
        } catch (ex: Exception) {
            // An exception from any setup step is caught and its message read but discarded, so
            // the remaining steps of initForm are skipped.
            ex.message
        }
    }

    override fun setupViews() {
        // Inflates the shared report layout, which initForm then searches for watermarkView and
        // gap.
        setContentView(R.layout.activity_report_main)
    }

    override fun setupForm() {
        super.setupForm()

        viewModel?.let { viewModel ->
            viewModel.reportData?.let { data ->
                data.observe(
                    this,
                    Observer {
                        // Written as false == success so that only an explicit false counts as
                        // failure; a null success still reaches bindLayout.
                        if (false == it.success) {
                            (it.message).alarm()
                            return@Observer
                        }

                        bindLayout(it.data)
                    }
                )
            }
        }
    }

    companion object {
        /**
         * JvmField exposes this as a plain static field for Java callers. report force-unwraps it,
         * so reading report while it is null throws NullPointerException.
         */
        @JvmField
        var sharedCallback: DigitalTransferReport? = null

        /** The report the screen shows, read under this name by app.imaging.Preconditions' getReport(). */
        val report: DigitalTransferReport
            get() = sharedCallback!!
    }
}
