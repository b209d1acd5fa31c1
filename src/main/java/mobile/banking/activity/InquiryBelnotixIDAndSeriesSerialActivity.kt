/*
 * Shows the Belnotix ID and series-serial inquiry screen. initForm inflates the layout and turns
 * the header's close image into an info button. It then places
 * InquiryBelnotixIDAndSeriesSerialFragment in the cheque_inquiry_navHost container, which holds
 * the inquiry itself.
 */
package mobile.banking.activity

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.DataBindingUtil
import mobile.banking.databinding.SingleViewBinding
import app.dialog2.MessageDialogBuilder
import mob.banking.android.R
import mobile.banking.fragment.InquiryBelnotixIDAndSeriesSerialFragment
import app.bank.model.RequestData

class InquiryBelnotixIDAndSeriesSerialActivity :
    HiltInjectedBelnotixSerialActivity() {
    companion object {
        const val defaultInt = 0
    }


    override fun getActivityTitle(): String {
        return getString(R.string.inquiry_belnotixID_seriesSerial_title)
    }

    override fun hasOkCommand(): Boolean {
        return false
    }

    /**
     * Suppresses the lint warning about inlined API constants for this method.
     */
    @SuppressLint("InlinedApi")
    override fun initForm() {
        try {
            val binding =
                DataBindingUtil.setContentView<SingleViewBinding>(
                    this@InquiryBelnotixIDAndSeriesSerialActivity,
                    R.layout.activity_inquiry_belnotix_id_and_series_serial
                )
            // The header's close image is reused: made visible, given the info icon, and given a
            // click listener.
            binding.headerBinding.closeImage.apply {
                visibility = View.VISIBLE
                setImageResource(R.drawable.info)
                // A new dialog is built on every tap. It has a message, two notes marked with red
                // asterisks, five lines marked with arrows and an information line, added in that
                // order.
                setOnClickListener { v: View ->
                    MessageDialogBuilder(this@InquiryBelnotixIDAndSeriesSerialActivity).apply {
                        setMessage(application.getString(R.string.inquiryCheque_belnotixInfoDialog))
                        addItem(
                            RequestData(
                                value = application.getString(R.string.inquiryCheque_belnotixInfoDialog_messag_note1),
                                icon = R.drawable.red_asterisk,
                                title = ""
                            ), false
                        )
                        addItem(
                            RequestData(
                                value = application.getString(R.string.inquiryCheque_belnotixInfoDialog_messag_note2),
                                icon = R.drawable.red_asterisk,
                                title = ""
                            ), false
                        )
                        addItem(
                            RequestData(
                                value = application.getString(R.string.inquiryCheque_belnotixInfoDialog_message),
                                icon = R.drawable.arrow,
                                title = ""
                            ), false
                        )
                        addItem(
                            RequestData(
                                value = application.getString(R.string.inquiryCheque_belnotixInfoDialog_message_bank1),
                                icon = R.drawable.arrow,
                                title = ""
                            ), false
                        )
                        addItem(
                            RequestData(
                                value = application.getString(R.string.inquiryCheque_belnotixInfoDialog_message_bank2),
                                icon = R.drawable.arrow,
                                title = ""
                            ), false
                        )
                        addItem(
                            RequestData(
                                value = application.getString(R.string.inquiryCheque_belnotixInfoDialog_message_bank3),
                                icon = R.drawable.arrow,
                                title = ""
                            ), false
                        )
                        addItem(
                            RequestData(
                                value = application.getString(R.string.inquiryCheque_belnotixInfoDialog_message_seryal),
                                icon = R.drawable.arrow,
                                title = ""
                            ), false
                        )
                        // setCloseButton is called twice through different overloads; the later
                        // call passes an empty click lambda.
                        setCloseButton(true)
                        addItem(
                            RequestData(
                                value = application.getString(R.string.cheque_bouncedchequelist_msg),
                                icon = R.drawable.information,
                                title = ""
                            ), false
                        )
                        setCloseButton { }
                    }.showOnUiThread()


                }
            }

            // replace discards any fragment already in the container, and commit schedules the
            // transaction rather than running it immediately.
            supportFragmentManager.beginTransaction()
                .replace(R.id.cheque_inquiry_navHost, InquiryBelnotixIDAndSeriesSerialFragment())
                .commit()
        } catch (ex: Exception) {
            ex.message
        }
    }
}
