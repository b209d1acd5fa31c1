/*
 * Lists broker permission types by title. The caller must set items and onItemClick before the
 * list is laid out, because both are lateinit and getItemCount reads items. Each row's
 * BrokerViewHolder2 reads items and onItemClick back from this adapter when its card is tapped.
 */
package mobile.banking.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.flow4.ItemDeleteCallback
import io.sentry.c
import mob.banking.android.R
import mobile.banking.rest.entity.BrokerPermissionTypeEntity

internal class BrokerAdapter2 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var items: ArrayList<Any>
    lateinit var onItemClick: ItemDeleteCallback

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as BrokerViewHolder2
        // Any failure here, such as an item that is not a BrokerPermissionTypeEntity, is passed to
        // c.t, and the row keeps whatever text it showed before.
        try {
            val item = items[position]
            (item as BrokerPermissionTypeEntity).apply {
                itemHolder.brokerName.text = title
            }
        } catch (e: Exception) {
            c.t(
                BrokerAdapter2::class.java,
                e
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        return BrokerViewHolder2(
            this,
            LayoutInflater.from(context).inflate(R.layout.view_broker_item, parent, false)
        )
    }
}
