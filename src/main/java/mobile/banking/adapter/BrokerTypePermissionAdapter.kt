package mobile.banking.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mob.banking.android.R
import mobile.banking.rest.entity.BrokerPermissionTypeEntity
import mobile.banking.util.AppUtils

/**
 * The broker permission types the sheet offers (SelectBrokerTypePermissionBottomSheetDialog): one
 * broker row a type showing its title; a tap hands the type to onSelect. As BrokerAdapter2 does
 * for the broker selection sheet, with the list and the click given at construction.
 */
class BrokerTypePermissionAdapter(
    private val items: ArrayList<BrokerPermissionTypeEntity>,
    private val onSelect: (BrokerPermissionTypeEntity) -> Unit
) : RecyclerView.Adapter<BrokerTypePermissionAdapter.PermissionTypeViewHolder>() {

    class PermissionTypeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.broker_name)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionTypeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_broker_item, parent, false)
        AppUtils.applyAppFont(view)
        return PermissionTypeViewHolder(view)
    }

    override fun onBindViewHolder(holder: PermissionTypeViewHolder, position: Int) {
        holder.title.text = items[position].title
        holder.itemView.setOnClickListener {
            // The position is read at click time, so it follows the current list.
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) onSelect(items[current])
        }
    }
}
