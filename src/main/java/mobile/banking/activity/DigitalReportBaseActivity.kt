package mobile.banking.activity

import android.view.View
import android.widget.LinearLayout
import app.inject.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the digital transfer report details screen: the report-details form of
 * ReportDetailsBaseActivity whose layout, rows and data loading the subclass supplies. The form's
 * layout is the subclass's setupViews, its rows are populateLayout, and setting up the report runs
 * bindData; bindLayout shows a report once it is loaded.
 */
abstract class DigitalReportBaseActivity : ReportDetailsBaseActivity(), GeneratedComponentManager<Any> {

    /** The Hilt glue, as DigitalChequeSatchelBaseActivity's: injected once (ActivityInjectListener id 26). */
    @JvmField
    var injected = false

    @Volatile
    private var componentManager: ActivityComponentManager? = null

    private val componentLock = Any()

    init {
        addOnContextAvailableListener(ActivityInjectListener(this, 26))
    }

    override fun generatedComponent(): Any = getComponentManager().generatedComponent()

    fun getComponentManager(): ActivityComponentManager {
        componentManager?.let { return it }
        synchronized(componentLock) {
            return componentManager ?: ActivityComponentManager(this).also { componentManager = it }
        }
    }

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
