/*
 * Holds one broker row's views. A tap on the card root is forwarded to the adapter's
 * brokerListener, together with the broker at the row's layout position at the moment of the tap,
 * so the row follows later inserts and removals.
 */
package mobile.banking.adapter

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import mob.banking.android.R
import mobile.banking.util.AppUtils

class BrokerViewHolder(val adapter: BrokerAdapter, view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

    @JvmField
val rootLayout: CardView
    val brokerName: TextView


    override fun onClick(v: View?) {
        if (v === rootLayout) {
            val handler = adapter.brokerListener
            // getLayoutPosition is read at click time, not at bind time.
            val o = adapter.brokers.get(getLayoutPosition())
            handler.invoke(o)
        }
    }

    init {
        rootLayout = view.findViewById(R.id.root_layout)
        brokerName = view.findViewById(R.id.broker_name)

        rootLayout.setOnClickListener(this)
        AppUtils.applyAppFont(rootLayout)
    }
}
