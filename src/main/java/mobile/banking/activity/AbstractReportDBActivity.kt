/*
 * Shows one stored report and can share it as a PNG image. initForm sets the layout, reads the
 * record and request IDs from the launching intent, binds the views and gets a
 * ReportDetailsViewModel, and setupForm then hands loading to the subclass's getDataFromDB.
 * setupData fills the content panel through addElements, wires the share and top buttons, and
 * hides the last view tagged "myDivider". A click on the share button starts a chain of delayed
 * steps. shareReport builds a hidden copy of the report in a freshly inflated layout, and
 * shareScreenShot passes that layout to AppUtils.shareView and then hides it.
 */
package mobile.banking.activity

import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import mob.banking.android.R

import mobile.banking.enums.OperationResult
import mobile.banking.util.AppUtils
import mobile.banking.util.ValidationUtil
import mobile.banking.viewmodel.ReportDetailsViewModel

abstract class AbstractReportDBActivity : GeneralActivity() {

    protected var recordID: Long = 0
    protected var requestID: String? = null

    protected var mContentPanel: LinearLayout? = null

    protected var mContentPanel4SharingAndAddViews: LinearLayout? = null
    protected var mShareButton: ImageView? = null
    protected var mTraceButton: Button? = null
    protected var mLastDivider: View? = null
    protected var watermarkView: View? = null
    protected var reportButtonShadow: View? = null
    protected var reportButton: Button? = null
    protected var layoutToInflate4Sharing: RelativeLayout? = null
    protected var mLayoutInflater: LayoutInflater? = null
    protected val failed="FAILED"
    protected val uncertain="UNCERTAIN"
    protected val done="DONE"

    protected var viewModel:ReportDetailsViewModel?=null

    override fun setupForm() {
        super.setupForm()
        getDataFromDB()
    }


    /**
     * Open so a subclass can use another layout. That layout should keep the ids looked up in
     * initForm: setupData dereferences mShareButton with !!, and if it is missing the exception is
     * caught there and the rest of setup is skipped.
     */
    protected open fun setContentView(){
        setContentView(R.layout.activity_report)
    }

    protected fun getContent() {
        val extras = intent.extras
        if (extras != null) {
            // When a key is absent, the Bundle gives 0 for recordID and null for requestID.
            recordID = extras.getLong("keyReportId")
            requestID = extras.getString("keyRequestId")
        }

    }

    protected abstract fun getDataFromDB()

    override fun initForm() {
        setContentView()
        getContent()
        mContentPanel = findViewById(R.id.contentPanel)
        mContentPanel4SharingAndAddViews = findViewById(R.id.contentPanel4Sharing)
        mTraceButton = findViewById(R.id.reportTrace)
        // The trace button may be missing from a layout, and where present it is always hidden
        // here.
        if (mTraceButton != null) {
            mTraceButton!!.visibility = View.GONE
        }
        mShareButton = findViewById(R.id.reportShare)
        reportButtonShadow = findViewById(R.id.reportButtonShadow)
        reportButton = findViewById(R.id.reportButton)
        // ViewModelProvider(this) scopes the view model to this activity, so it survives
        // configuration changes.
        viewModel=ViewModelProvider(this).get(ReportDetailsViewModel::class.java)
    }

    override fun onClick(view: View) {
        // Identity comparison: every other click, including reportButton, goes to the superclass.
        if (view === mShareButton)
            shareViaOs(view)
        else
            super.onClick(view)

    }

    protected fun shareViaOs(view: View) {
        try {
            // The share runs 110 ms later on this thread's looper, so the click animation starts
            // first. The catch only covers the animation lookup, and shareReport handles its own
            // errors.
            Handler().postDelayed({ shareReport() }, 110)

            view.startAnimation(
                AnimationUtils.loadAnimation(
                    this@AbstractReportDBActivity, R.anim.image_click
                )
            )

        } catch (ex: Resources.NotFoundException) {
            Log.e(
                javaClass.simpleName + " :sendShareViaOs",
                ex.javaClass.name + ": " + ex.message,
            )
        }

    }

    protected open fun shareReport() {
        try {
            // A non-null message blocks sharing and is shown to the user instead.
            val message = checkSharingPolicy()
            if (message == null) {
                mLayoutInflater =
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // This clears the layout left by an earlier share and removes it from its parent
                // before the field is replaced.
                layoutToInflate4Sharing?.removeAllViewsInLayout()
                layoutToInflate4Sharing?.let { mContentPanel4SharingAndAddViews?.removeView(it) }
                // Inflated with a null parent, so the layout stays detached until the addView
                // below.
                layoutToInflate4Sharing =
                    layoutInflater.inflate(
                        R.layout.styled_linear_layout,
                        null
                    ) as RelativeLayout
                val reportContentPanel =
                    layoutToInflate4Sharing?.findViewById<View>(R.id.contentPanel) as LinearLayout


                // INVISIBLE, unlike GONE, keeps the view measured and laid out, so it can still be
                // captured as an image while the user does not see it.
                layoutToInflate4Sharing?.visibility = View.INVISIBLE
                mContentPanel4SharingAndAddViews?.addView(layoutToInflate4Sharing)

                addShareReportHeader(reportContentPanel)

                // This is the same addElements that fills the on-screen panel, so the image shows
                // the screen content under the share header.
                addElements(reportContentPanel)

                shareScreenShot()


            } else
                showMessage("", message)

        } catch (e: Exception) {
            mobile.banking.util.Log.e(null, e.message, e)
        }

    }

    protected fun shareScreenShot(){
        try {
            // The 200 ms delay lets the newly added layout be measured before it is captured. The
            // file name is the current date-time with ':' and '/' turned into '-' and spaces
            // removed, so a value such as "A/B C:D" becomes "A-BC-D.png". If that value is not
            // valid, the name is just ".png".
            Handler().postDelayed({
                try {
                    var imageName = AppUtils.getCurrentDateTime()
                    imageName = if (ValidationUtil.hasValidValue(imageName)) {
                        imageName.replace(":", "-").replace("/", "-")
                    } else
                        ""
                    imageName += ".png"
                    imageName = imageName.replace(" ", "")
                    AppUtils.shareView(
                        layoutToInflate4Sharing,
                        imageName
                    )
                    // Hidden once shared, but it stays a child of the container until the next
                    // shareReport removes it.
                    layoutToInflate4Sharing?.visibility = View.GONE
                } catch (e: Exception) {
                    Log.e(null, e.message, e)
                }
            }, 200)
        } catch (e: Exception) {
            Log.e(null, e.message, e)
        }
    }

    /**
     * The default header uses the transfer title, and subclasses override it for other report
     * types.
     */
    protected open fun addShareReportHeader(reportContentPanel: LinearLayout) {
        val title = getString(R.string.report_Share_Transfer)
        AppUtils.addTitleRow(
            reportContentPanel,
            getString(R.string.main_Title2), title
        )
    }

    protected open fun addElements(layout: LinearLayout) {

    }

    protected fun checkSharingPolicy():String?{
        return null
    }

    protected fun setupData() {
        try {
            // This clears the old rows before addElements adds new ones, so calling setupData
            // again does not duplicate content.
            mContentPanel?.removeAllViewsInLayout()
            mContentPanel?.let { addElements(it) }

            if (hasShare())
                mShareButton!!.setOnClickListener(this)
            else
                mShareButton!!.visibility = View.GONE


            // The top button is optional. Its listener is set whenever it exists, and hasTopButton
            // only toggles the shadow's visibility.
            if (reportButtonShadow!= null && reportButton != null) {
                reportButton!!.setOnClickListener(this)
                if (!hasTopButton())
                    reportButtonShadow!!.visibility = View.GONE
                else
                    reportButtonShadow!!.visibility = View.VISIBLE
            }

            // The root view of the content is the window's top-level view, so the divider search
            // covers the whole screen.
            val rootView = findViewById<View>(android.R.id.content).rootView as ViewGroup
            // Reset so that only a divider found in this walk gets hidden.
            mLastDivider = null
            findLastDivider(rootView)
            mLastDivider?.visibility = View.GONE
        } catch (e: Exception) {
            val body = e.message
            // The exception is logged even when it has no message.
            Log.e("SetupData", body, e)
        }

    }

    protected open fun hasTopButton(): Boolean {
        return false
    }

    protected open fun hasShare(): Boolean {
        return true
    }

    /**
     * Depth-first walk over leaf views only, where later matches overwrite earlier ones. With
     * dividers in two sections, the one reached last in child order is kept. ViewGroups are
     * searched into but are never matched by their own tag.
     */
    protected open fun findLastDivider(parent: ViewGroup) {
        for (i in 0 until parent.childCount) {
            val childAt = parent.getChildAt(i)
            if (childAt is ViewGroup) {
                findLastDivider(childAt)
            } else {
                if (childAt != null && childAt.tag != null) {
                    if (childAt.tag.toString() == "myDivider") mLastDivider =
                        childAt
                }
            }
        }
    }

    /**
     * "W" maps to waiting and "S" to success. Any other code, including an empty string, maps to
     * the fail text.
     */
    protected fun getState(state: String): String {
        var result: String
        result = if (state == "W") {
            resources.getString(R.string.report_Waiting)
        } else if (state == "S") {
            resources.getString(R.string.report_Success)
        } else
            resources.getString(R.string.report_Fail)
        return result
    }

    protected abstract fun addNote(layout: LinearLayout)


    override fun hasOkCommand(): Boolean {
        return false
    }

    protected fun setWatermark(
        watermark: View?,
        status: OperationResult?
    ) {
        // A null view or status leaves the watermark untouched. A status other than the three
        // below also leaves its visibility and background as they were.
        if (watermark == null || status == null) return
        try {
            when (status) {
                OperationResult.FAILED -> {
                    watermark.visibility = View.VISIBLE
                    watermark.background =
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.report_unsuccess_watermark
                        )
                }
                OperationResult.DONE -> {
                    watermark.visibility = View.VISIBLE
                    watermark.background =
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.report_success_watermark
                        )
                }
                OperationResult.UNCERTAIN -> {
                    watermark.visibility = View.VISIBLE
                    watermark.background =
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.report_not_certain_watermark
                        )
                }
                else -> {

                }
            }
        } catch (e: Exception) {
            mobile.banking.util.Log.e(null, e.message, e)
        }
    }

    protected open fun setTransactionElements(layout: LinearLayout) {

    }



}
