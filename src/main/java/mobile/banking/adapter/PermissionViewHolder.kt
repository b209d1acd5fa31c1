/*
 * Holds the views of one broker permission row. A tap on its remove area is sent to the adapter's
 * clickListener with the permission at the row's current layout position. PermissionsAdapter does
 * all binding through the fields exposed here, while the holder only wires the click and applies
 * the app font to the card.
 */
package mobile.banking.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import mob.banking.android.R
import mobile.banking.util.AppUtils
import mobile.banking.view.TextRowComponent

internal class PermissionViewHolder(
    val adapter: PermissionsAdapter,
    itemView: View
) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    val removeLayout: LinearLayout = itemView.findViewById(R.id.remove_permission_layout)
    val brokerName: TextView = itemView.findViewById(R.id.broker_name)
    val topSeparator: View = itemView.findViewById(R.id.top_line_separator)
    val depositField: TextRowComponent = itemView.findViewById(R.id.deposit_number_field)
    val descriptionField: TextRowComponent = itemView.findViewById(R.id.permission_description_field)
    val maxAmountField: TextRowComponent = itemView.findViewById(R.id.max_amount_field)
    val amountRow: TextRowComponent = itemView.findViewById(R.id.amountRow)


    override fun onClick(v: View) {
        when {
            v === removeLayout -> {
                // The adapter's permissions and clickListener must both be set by the time a row
                // is tapped, since both are lateinit.
                val permission = adapter.permissions[layoutPosition]
                adapter.clickListener.invoke(permission)
            }
        }
    }

    init {
        val rootLayout = itemView.findViewById<CardView>(R.id.root_layout)
        removeLayout.setOnClickListener(this)

        AppUtils.applyAppFont(
            rootLayout
        )
    }
}
