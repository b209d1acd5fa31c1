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
 * The broker permission types' list (SelectBrokerTypePermissionBottomSheetDialog): one row a type,
 * drawn as BrokerAdapter draws a broker (view_broker_item, its title in the name text); a tap on a
 * row hands its type to [onTypeClicked].
 */
class BrokerTypePermissionAdapter(
    private val permissionTypes: ArrayList<BrokerPermissionTypeEntity>,
    private val onTypeClicked: (BrokerPermissionTypeEntity) -> Unit,
) : RecyclerView.Adapter<BrokerTypePermissionAdapter.TypeViewHolder>() {

    class TypeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.broker_name)
    }

    override fun getItemCount(): Int = permissionTypes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.view_broker_item, parent, false)
        AppUtils.applyAppFont(itemView)
        return TypeViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: TypeViewHolder, position: Int) {
        val type = permissionTypes[position]
        holder.title.text = type.title
        holder.itemView.setOnClickListener { onTypeClicked(permissionTypes[holder.bindingAdapterPosition]) }
    }
}
