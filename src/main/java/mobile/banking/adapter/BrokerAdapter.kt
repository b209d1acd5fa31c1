/*
 * Shows a list of brokers in a RecyclerView, one row per entry, and sets each row's name text from
 * the broker's name. Both brokers and brokerListener are lateinit, so the caller must assign them
 * before the adapter is used. Each row is a BrokerViewHolder, which is given this adapter.
 */
package mobile.banking.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.sentry.c
import mob.banking.android.R
import mobile.banking.rest.entity.Brokers

class BrokerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This must be assigned before the RecyclerView asks for a count, because getItemCount reads
     * it directly and an unset lateinit throws.
     */
    lateinit var brokers: ArrayList<Brokers>
    lateinit var brokerListener: (Brokers) -> Unit

    override fun getItemCount(): Int {
        return brokers.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.view_broker_item, parent, false)
        return BrokerViewHolder(this, itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val v = holder as BrokerViewHolder

        try {
            val broker = brokers[position]

            v.run {
                brokerName.text = broker.name

            }

        } catch (e: Exception) {
            // Any exception thrown while binding, such as an index out of range, is caught here
            // and passed to c.t with this class, so the row stays unfilled instead of crashing the
            // list.
            c.t(BrokerAdapter::class.java, e)
        }
    }
}
