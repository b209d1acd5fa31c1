/*
 * Base for transfer report screens: setupForm rebuilds the content panel through addElements,
 * shows or hides the share button, and hides the last divider in the view tree. Tapping share
 * opens a bottom sheet with SMS or system sharing when hasOptionsForShare is true, and otherwise
 * goes straight to shareViaOs. The SMS path keeps a DialogShareWithPhone in a field that the
 * contact picker result, closeViaSMSDialog and showErrorOfShareViaSMS all use, so those calls do
 * nothing until showShareViaSMSDialog has created it. shareReport builds a hidden, watermarked
 * copy of the report and shares a screenshot of it.
 */
package mobile.banking.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import mob.banking.android.R
import mobile.banking.dialog.DialogShareWithPhone
import mobile.banking.dialog.ShareBottomSheetDialog
import mobile.banking.model.BaseMenuModel
import mobile.banking.util.Log
import mobile.banking.util.StandardizeNumberUtil as MobileUtil
import mobile.banking.util.TextUtil

abstract  class AbstractTransferReportActivity : AbstractReportDBActivity() {

    /**
     * Stays null until showShareViaSMSDialog runs; each new dialog replaces it, so contact picks
     * and errors go to the latest one.
     */
    private var dialogShareWithPhone: DialogShareWithPhone?= null

    override fun setupForm() {
        super.setupForm()
        try {
            // Clearing first stops repeated setupForm calls from stacking duplicate rows.
            mContentPanel?.removeAllViewsInLayout()

            mContentPanel?.let { addElements(it) }

            if (!hasShare())
                mShareButton?.visibility = View.GONE
            else
                mShareButton?.setOnClickListener(this)

            val v: View = findViewById<View>(android.R.id.content).rootView
            val vg: ViewGroup = v as ViewGroup
            // Reset so that only a divider found in this pass gets hidden.
            mLastDivider = null
            findLastDivider(vg)
            mLastDivider?.visibility = View.GONE

        } catch (e: Exception) {
            Log.e(null, e.message,e)
        }
    }

    override fun onClick(view: View) {

        // The trace button and any other view both go to the superclass; only the share button is
        // handled here.
        if (view === mTraceButton)
            super.onClick(view)
        else if (view === mShareButton)
            shareButtonClicked(view)
        else
            super.onClick(view)
    }

    /**
     * Subclasses return true to offer the SMS or system choice; the default shares through the
     * system directly.
     */
    protected open fun hasOptionsForShare(): Boolean = false

    protected open fun sendShareViaSMSRequest(phone: String){}

    private fun showShareBottomSheet(view: View) {
        try {
            // Ids 0 and 1 are what the selection callback tests: id 0 opens the SMS dialog, and
            // any other id shares via the OS.
            val subModelSMS = BaseMenuModel(0, getString(R.string.deposit_share_sms) , R.drawable.ic_sms,null)
            val subModelOs = BaseMenuModel(1, getString(R.string.deposit_share), R.drawable.ic_share,null)

            val mshareBottomSheetDialog =
                ShareBottomSheetDialog(lastActivity, { selectedItem ->
                    if (selectedItem.id == 0) {
                        showShareViaSMSDialog()
                    } else {
                        shareViaOs(view)
                    }
                }, subModelSMS, subModelOs)
            mshareBottomSheetDialog.show()
        } catch (e: Exception) {
            Log.e(this.javaClass.simpleName + " :showShareBottomSheet",
                    e.javaClass.name + ": " + e.message)
        }
    }

    private fun showShareViaSMSDialog() {
        try {
            // onOkClick only hands the number to sendShareViaSMSRequest and does not dismiss; a
            // subclass can then call closeViaSMSDialog or showErrorOfShareViaSMS.
            dialogShareWithPhone = DialogShareWithPhone(lastActivity, object : DialogShareWithPhone.onDialogListener {
                override fun onOkClick(phone: String) {
                    sendShareViaSMSRequest(phone)

                }
                override fun onIconClick(view: View) {
                    // The picked number comes back through onActivityResult and is written into
                    // this dialog's phone field.
                    openContacts()
                }

                override fun onCancelClick() {
                    dialogShareWithPhone?.dialog?.dismiss()
                }
            })
        } catch (e : Exception) {
            Log.e(null, e.message)
        }
    }

    protected fun closeViaSMSDialog() {
        try {
             dialogShareWithPhone?.dialog?.dismiss()
        } catch (e: Exception) {
            Log.e(this.javaClass.simpleName + " :sendShareViaSMSError",
                    e.javaClass.name + ": " + e.message)
        }
    }

    fun showErrorOfShareViaSMS(errorMsg : String?) {
        try {
            dialogShareWithPhone?.setError(errorMsg)
        } catch (e: Exception) {
            Log.e(this.javaClass.simpleName + " :sendShareViaSMSProgress",
                    e.javaClass.name + ": " + e.message)
        }
    }

    override fun shareReport() {
        try {
            // A non-null result is a message that blocks sharing and is shown instead.
            val report = checkSharingPolicy()
            if (report == null) {
                mLayoutInflater =
                        getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // The previous sharing copy is emptied and detached so repeated shares do not pile
                // up copies in the container.
                layoutToInflate4Sharing?.removeAllViewsInLayout()
                layoutToInflate4Sharing?.let { mContentPanel4SharingAndAddViews?.removeView(it) }
                layoutToInflate4Sharing = layoutInflater.inflate(
                    R.layout.styled_linear_layout_with_watermark,
                    null
                ) as RelativeLayout
                val layoutMain = layoutToInflate4Sharing?.
                                    findViewById<View>(R.id.contentPanel) as LinearLayout
                setWatermark(layoutToInflate4Sharing?.findViewById(R.id.watermarkView))
                // INVISIBLE rather than GONE, so the copy is still measured and laid out for the
                // capture while not seen.
                layoutToInflate4Sharing?.visibility = View.INVISIBLE
                mContentPanel4SharingAndAddViews
                        ?.addView(layoutToInflate4Sharing)
                // The header goes in first, then the same rows as the screen, and only then is the
                // screenshot taken.
                addShareReportHeader(layoutMain)
                addElements(layoutMain)
                shareScreenShot()
            } else {
                showMessage("", report)
            }
        } catch (e: Exception) {
            Log.e(null , e.message,e)
        }
    }


    abstract fun setWatermark(watermark : View?)



    private fun openContacts() {
        try {
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE

            // request code of the contact picker, handled in onActivityResult
            if (intent.resolveActivity(packageManager) != null)
                // 1029 must match the request code tested in onActivityResult.
                startActivityForResult(intent, 1029)

        } catch (e: Exception) {
            e.message?.let {
                Log.e(null , it)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            try {
                // Cancelled picks never get here; for 1029 the number column of the first row is
                // read.
                if (requestCode == 1029) {
                    val uri = data?.data
                    val projection = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)

                    val cursor =
                            uri?.let { contentResolver.query(it, projection, null, null, null) }

                    if (cursor != null && cursor.moveToFirst()) {
                        updateMobileText(cursor.getString(cursor.getColumnIndex(projection[0])))
                    }
                    // The cursor is closed even when it has no rows.
                    cursor?.close()
                } else {
                    Log.w(null, "Warning: activity result not ok")
                }
            } catch (e: Exception) {
                Log.e(null , e.message,e)
            }
        }
    }

    private fun updateMobileText(mobile: String?) {
        try {
            val editTextSharePhone = dialogShareWithPhone?.editTextSharePhone

            // A null or empty pick leaves the field as it was; otherwise the number is
            // standardized, spaces are removed, and the caret moves to the end.
            if (!mobile.isNullOrEmpty()) {
                editTextSharePhone?.setText(TextUtil.removeSpaceFromText(
                        MobileUtil.standardize(mobile, false)))

                editTextSharePhone?.text?.let { editTextSharePhone.setSelection(it.length) }
            }
        } catch (e: Exception) {
            Log.e(this.javaClass.simpleName + " :updateMobileText",
                    e.javaClass.name + ": " + e.message)
        }
    }

    override fun hasOkCommand(): Boolean {
        return false
    }

    /**
     * Returns null when mContentPanel is null and Unit otherwise.
     */
    protected fun removeItems(): Unit? {
        return mContentPanel?.removeAllViews()
    }

    private fun shareButtonClicked(v: View) {

        if (hasOptionsForShare())
            showShareBottomSheet(v)
        else
            shareViaOs(v)

    }

}
