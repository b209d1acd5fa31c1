/*
 * Holds the title view of one broker row. A tap on the row's card becomes a call to the adapter's
 * onItemClick with the item at the row's layout position.
 */
package mobile.banking.adapter

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import mob.banking.android.R
import mobile.banking.util.AppUtils

internal class BrokerViewHolder2(
    val adapter: BrokerAdapter2,
    itemView: View
) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    val rootLayout: CardView = itemView.findViewById(R.id.root_layout)
    val brokerName: TextView = itemView.findViewById(R.id.broker_name)

    override fun onClick(v: View) {
        when {
            v === rootLayout -> {
                // layoutPosition is read when the tap happens, so the item matches the current
                // layout rather than the position at bind time.
                val permission = adapter.items[layoutPosition]
                adapter.onItemClick.invoke(permission)
            }
        }
    }

    init {

        rootLayout.setOnClickListener(this)
        AppUtils.applyAppFont(
            rootLayout
        )

    }
}
