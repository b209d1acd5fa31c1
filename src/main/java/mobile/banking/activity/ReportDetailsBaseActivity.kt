/*
 * Abstract base for report-details screens, which subclasses complete through the abstract hooks.
 * initForm calls initLayout, reads the report and request ids from the intent extras, and binds
 * the panels, buttons and ReportDetailsViewModel. setupForm then calls setupReport. buildForm
 * inflates a fresh form into sharingPanel, adds the share footer and the rows from createViewRows,
 * and posts a delayed task to show it. The share button routes to shareViaOs, which posts a
 * different delayed task and plays a click animation.
 */
package mobile.banking.activity

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.view.LayoutInflater
import android.view.ViewGroup
import android.content.res.Resources
import androidx.lifecycle.ViewModelProvider

import mob.banking.android.R

import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.viewmodel.ReportDetailsViewModel

// Base for the report-details screens.
abstract class ReportDetailsBaseActivity : BaseActivity() {

    /**
     * Bound in initForm; stays null if the layout has no contentPanel view.
     */
    var contentPanel: LinearLayout? = null
    var sharingPanel: LinearLayout? = null

    /**
     * Called from setupForm only after the base setupForm has run.
     */
    abstract fun setupReport()

    val failedStatus: String = "FAILED"

    val uncertainStatus: String = "UNCERTAIN"

    val doneStatus: String = "DONE"

    abstract fun createViewRows(layout: LinearLayout?)
    /**
     * Adds a title row with the share text to the given layout; subclasses may override it to
     * change or drop the footer.
     */
    open fun addShareFooter(layout: LinearLayout?) {

        // Footer -------------------
        val str: String = this.getString(R.string.report_Share_Transfer)
        AppUtils.addTitleRow(layout, this.getString(R.string.main_Title2), str)
    }

    /**
     * Depth-first search that recurses into every ViewGroup and checks only leaf views for the
     * tag. When several leaves match, the last one visited stays in divider. A ViewGroup tagged
     * with the same string is never matched itself.
     */
    fun findDividerView(parent: ViewGroup) {
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val childAt = parent.getChildAt(i)
            if (childAt is ViewGroup) {
                findDividerView(childAt)
            } else if (childAt != null && childAt.tag != null && childAt.tag.toString() == "myDivider") {
                divider = childAt
            }
        }
    }

    abstract fun initLayout()

    /**
     * Failures while building are logged, and can leave the form partly built and invisible.
     */
    open fun buildForm() {
        try {
            //builds layouts
            val localInflater = (this.getSystemService("layout_inflater") as LayoutInflater)
            // Clears any previous form before a new one replaces it, so calling buildForm again
            // does not keep the old views inside it.
            formLayout?.removeAllViewsInLayout()

            // Report layout.
            this.formLayout =
                this.getLayoutInflater().inflate(
                    R.layout.styled_linear_layout,
                    null as ViewGroup?
                ) as RelativeLayout
            val localTableLayout =
                this.formLayout!!.findViewById<View>(R.id.contentPanel) as LinearLayout

            // Kept invisible until the delayed task posted by showFadeInAnimation runs.
            this.formLayout?.visibility = View.INVISIBLE

            // Report Body
            this.sharingPanel?.addView(this.formLayout)

            // Report footer.
            this.addShareFooter(localTableLayout)

            this.createViewRows(localTableLayout)

            showFadeInAnimation()
        } catch (e: Exception) {
            Log.e(javaClass.simpleName + " :buildForm", e.message, e)
        }
    }

    fun showFadeInAnimation() {
        try {
            // Handler() binds to the calling thread's looper, and the task runs 200 ms later. Any
            // failure here, including a thread without a looper, is only logged.
            Handler().postDelayed(
                ChequeImageSaveRunnable(this, 1),
                200L
            )
        } catch (localException: Exception) {
            Log.e(null, localException.message, localException)
        }
    }

    override fun hasOkCommand(): Boolean = false

    /**
     * initLayout runs first so the views looked up below exist. Without extras, reportId keeps 0
     * and requestId stays null; a missing keyReportId also yields 0.
     */
    override fun initForm() {
        initLayout()
        val bundle: Bundle? = intent.extras
        if (bundle != null) {
            this.reportId = bundle.getLong("keyReportId")
            this.requestId = bundle.getString("keyRequestId")
        }
        // Every view lookup below is a nullable cast, so a layout lacking one of these ids leaves
        // that field null instead of failing.
        this.contentPanel = findViewById<View>(R.id.contentPanel) as LinearLayout?
        this.sharingPanel = findViewById<View>(R.id.contentPanel4Sharing) as LinearLayout?
        this.traceButton = findViewById<View>(R.id.reportTrace) as Button?
        traceButton?.visibility = View.GONE
        this.shareButton = findViewById<View>(R.id.reportShare) as ImageView?
        this.buttonShadow = findViewById<View>(R.id.reportButtonShadow)
        this.reportButton = findViewById<View>(R.id.reportButton) as Button?
        this.viewModel = ViewModelProvider(this).get(
            ReportDetailsViewModel::class.java
        )
    }

    /**
     * Compares identity with the bound share button; every other view is handled by the base
     * class.
     */
    override fun onClick(view: View) {
        if (view === shareButton) {
            shareViaOs(view)
        } else {
            super.onClick(view)
        }
    }

    /**
     * The base setup runs before setupReport, so subclasses can rely on it having finished.
     */
    public override fun setupForm() {
        super.setupForm()
        setupReport()
    }

    fun shareViaOs(view: View) {
        try {
            // The task is posted 110 ms ahead while the click animation starts at once. Only a
            // missing animation resource is caught here.
            Handler().postDelayed(
                ChequeImageSaveRunnable(this, 0),
                110L
            )
            val animation: Animation =
                AnimationUtils.loadAnimation(this, R.anim.image_click)
            view.startAnimation(animation)
        } catch (e: Resources.NotFoundException) {
            Log.e(
                javaClass.simpleName + " :sendShareViaOs",
                e.javaClass.name + ": " + e.message
            )
        }
    }

    var buttonShadow: View? = null

    var reportButton: Button? = null

    /**
     * Filled from the keyReportId extra in initForm.
     */
    var reportId: Long = 0

    var requestId: String? = null

    var formLayout: RelativeLayout? = null
        set(relativeLayout) {
            field = relativeLayout
        }

    var traceButton: Button? = null

    var shareButton: ImageView? = null

    var headerView: View? = null
        set(view) {
            field = view
        }

    /**
     * Set by findDividerView when a view tagged myDivider is found.
     */
    var divider: View? = null
        set(divider) {
            field = divider
        }

    /**
     * Created in initForm through ViewModelProvider, so it shares the activity's lifecycle.
     */
    var viewModel: ReportDetailsViewModel? = null
}
