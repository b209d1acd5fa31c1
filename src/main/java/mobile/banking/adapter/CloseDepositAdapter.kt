/*
 * Lists deposit-closing requests, binding each DepositCloseResponseModel into a
 * DepositCloseViewHolder row. Each row shows the deposit number, the agent branch, the formatted
 * request time and a status badge styled by mainState. The properties context, closeListener and
 * deleteListener are lateinit and must be set before rows are bound or clicked, while deposits may
 * stay null, which yields an empty list. The holder reads deposits and the listeners from this
 * adapter at click time, so the listeners receive whatever entry sits at the clicked position at
 * that moment.
 */
package mobile.banking.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.quasara.work.CloseDepositItemHandler
import com.bumptech.glide.c
import app.network.errormapping.PersianDateUtils
import mob.banking.android.R
import mobile.banking.enums.BlueStatus2
import mobile.banking.enums.DefaultStateHolder
import mobile.banking.enums.DefaultStatus0
import mobile.banking.enums.DefaultStatus5
import mobile.banking.enums.GreenStatus
import mobile.banking.enums.OrangeStatus4
import mobile.banking.enums.RedStatusOther
import mobile.banking.fragment.FragmentCallback
import mobile.banking.rest.entity.DepositCloseResponseModel
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.view.TextRowComponent

class CloseDepositAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is read before the try block in onBindViewHolder, so binding while it is unset throws
     * instead of being silently caught.
     */
    lateinit var context: Context

    var deposits: List<DepositCloseResponseModel>? = null

    lateinit var closeListener: FragmentCallback
    lateinit var deleteListener: CloseDepositItemHandler
    override fun getItemCount(): Int {
        // A null deposits list yields 0 rows rather than an exception.
        return if (deposits != null) deposits!!.size else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_close_deposit_item, parent, false)
        return DepositCloseViewHolder(this, itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val ctx = context

        val v = holder as DepositCloseViewHolder

        val deleteRequest = v.deleteRequest
        val depositState = v.depositState
        val depositNumber: TextView = v.depositNumber
        val requestTime: TextRowComponent = v.requestDate
        val bankOperation: TextRowComponent = v.bankOperation

        // Any exception inside this block is swallowed, leaving the row with whatever values were
        // already set.
        try {
            val deposit = deposits?.get(position)

            // The delete button appears only when mainState is 1. A null deposit or any other
            // state hides it.
            if (deposit?.mainState == 1)
                deleteRequest.visibility = View.VISIBLE
            else
                deleteRequest.visibility = View.GONE


            depositNumber.text =deposit?.depositNumber
            depositNumber.setTextColor(ContextCompat.getColor(ctx, R.color.textColor1))



            // The raw agentBranchCode is passed through AppUtils.findSessionValue first. The
            // result is shown only if AppUtils.isMeaningful accepts it; otherwise the row shows
            // the unknown string.
            val agentBranchCode = AppUtils.findSessionValue(deposit?.agentBranchCode)

            if (AppUtils.isMeaningful(agentBranchCode))
                bankOperation.binding.titleText.text = agentBranchCode
            else
                bankOperation.binding.titleText.text = ctx.getString(R.string.unknown)

            // In these row components the label goes into amountText and the value into titleText,
            // which is the reverse of what the field names suggest.
            bankOperation.binding.amountText.text = ctx.getString(R.string.agentBranch)
            bankOperation.binding.titleText.setTextColor(ContextCompat.getColor(ctx, R.color.textColor1))




            // A non-empty request time is reformatted by PersianDateUtils.formatGregorianDate
            // using the ISO pattern. A null or empty time leaves the field blank, so a recycled
            // row never keeps an old date.
            if (AppHelper.isNotNullOrEmpty(deposit?.requestTime))
                requestTime.binding.titleText.text = deposit?.requestTime?.let {
                    PersianDateUtils.formatGregorianDate(
                        it,
                        PersianDateUtils.isoDateFormat(),
                        false
                    )
                }
            else
                requestTime.binding.titleText.text = ""

            requestTime.binding.amountText.text = ctx.getString(R.string.requestTime)
            // Passing the current typeface keeps the font family and only adds bold weight.
            requestTime.binding.titleText.setTypeface(requestTime.binding.titleText.typeface,Typeface.BOLD)
            requestTime.binding.titleText.setTextColor(ContextCompat.getColor(ctx, R.color.textColor1))

            // Map the deposit's main state code to its status style
            depositState.statusStyle = deposit?.mainState?.let {
                // Codes are checked in this order and the first match wins. An unmatched code
                // falls back to DEFAULT, and a null deposit or mainState assigns null.
                when (it) {
                    DefaultStatus0.INSTANCE.code -> DefaultStatus0.INSTANCE
                    BlueStatus2.INSTANCE.code -> BlueStatus2.INSTANCE
                    GreenStatus.GREEN.code -> GreenStatus.GREEN
                    RedStatusOther.RED_OTHER.code -> RedStatusOther.RED_OTHER
                    OrangeStatus4.INSTANCE.code -> OrangeStatus4.INSTANCE
                    DefaultStatus5.INSTANCE.code -> DefaultStatus5.INSTANCE
                    else -> DefaultStateHolder.DEFAULT
                }
            }

            // When mainState is null, null is passed to setText.
            depositState.setText(deposit?.mainState?.let { c.n(it, ctx) })


            // Fonts are reapplied on every bind, not once when the holder is created.
            AppUtils.applyFont(v.rejectText)
            AppUtils.applyFont(depositNumber)
            AppUtils.applyFont(depositState)

        } catch (e: Exception) {

        }

    }

    /**
     * Clears any long-click listener before the holder is reused. Any exception here is ignored.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val v = holder as DepositCloseViewHolder

        try {
            v.itemView.setOnLongClickListener(null)
            super.onViewRecycled(v)
        } catch (e: Exception) {

        }
    }
}
