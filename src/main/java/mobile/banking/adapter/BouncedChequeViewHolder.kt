/*
 * Holds the views of one bounced cheque row. It looks them up once, and it forwards a tap on the
 * row's parent layout to the owning ChequesAdapter's fragment.
 */
package mobile.banking.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mob.banking.android.R
import mobile.banking.util.AppUtils
import mobile.banking.view.TextRowComponent

class BouncedChequeViewHolder(private val adapter: ChequesAdapter, view: View) : RecyclerView.ViewHolder(view),
    View.OnClickListener {
    @JvmField
    val bankNameView: TextView
    @JvmField
    val bankLogoView: ImageView
    val dateView: TextView
    @JvmField
    val chequeAmountView: TextRowComponent
    @JvmField
    val bouncedAmountView: TextRowComponent
    private val layout: LinearLayout

    override fun onClick(view: View) {
        // NO_POSITION covers taps on a row that is being removed or is not yet laid out, so no
        // stale index reaches items.
        if (adapterPosition == RecyclerView.NO_POSITION) return
        // Any bound position passes the cheque to onLoaded. It passes null if the adapter's items
        // is null, and it needs the adapter's fragment to be set already.
        adapter.fragment.onLoaded(adapter.items?.get(adapterPosition))
    }

    init {
        layout = itemView.findViewById<View>(R.id.parent) as LinearLayout
        bankNameView = itemView.findViewById<View>(R.id.bankNameTextView) as TextView
        bankLogoView = itemView.findViewById<View>(R.id.bankLogoImageView) as ImageView
        dateView = itemView.findViewById<View>(R.id.dateTextView) as TextView
        chequeAmountView = itemView.findViewById(R.id.chequeAmountField)
        bouncedAmountView = itemView.findViewById(R.id.bouncedAmountField)
        // Only the parent layout listens for clicks, so taps on child views reach it only if they
        // do not consume the click themselves.
        layout.setOnClickListener(this)
        AppUtils.applyAppFont(layout)
    }
}
