package mobile.banking.activity

import android.view.View
import android.widget.LinearLayout

/**
 * Base of the digital transfer report details screen: the report-details form of
 * ReportDetailsBaseActivity whose layout, rows and data loading the subclass supplies. The form's
 * layout is the subclass's setupViews, its rows are populateLayout, and setting up the report runs
 * bindData; bindLayout shows a report once it is loaded.
 */
abstract class DigitalReportBaseActivity : ReportDetailsBaseActivity() {

    var watermarkView: View? = null

    abstract override fun setupViews()

    abstract fun populateLayout(layout: LinearLayout)

    abstract fun bindData()

    override fun initLayout() {
        setupViews()
    }

    override fun createViewRows(layout: LinearLayout?) {
        layout?.let { populateLayout(it) }
    }

    override fun setupReport() {
        bindData()
    }

    /**
     * Stores the loaded report as the current one and rebuilds the rows, the share and report
     * buttons and the status watermark (the report observer's branch for this screen).
     */
    fun bindLayout(report: Any?) {
        ActivityObserverDispatcher(this, 2).invoke(report)
    }
}
