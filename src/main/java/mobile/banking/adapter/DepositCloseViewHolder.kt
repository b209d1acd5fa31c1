/*
 * Holds the views of one close-deposit row and sends its two clickable areas back to the owning
 * CloseDepositAdapter. Both click listeners are attached once in init. A click is dispatched by
 * comparing the clicked view: the delete area calls deleteListener.onResult, and the row layout
 * calls closeListener.onLoaded. Each call passes the deposit at the holder's current adapter
 * position.
 */
package mobile.banking.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import mob.banking.android.R
import mobile.banking.view.StatusTextView
import mobile.banking.view.TextRowComponent

class DepositCloseViewHolder(val adapter: CloseDepositAdapter, itemView: View) :
    RecyclerView.ViewHolder(itemView), View.OnClickListener {
    val depositNumber: TextView = itemView.findViewById(R.id.deposit_number)
    val depositState: StatusTextView = itemView.findViewById(R.id.deposit_state)
    val bankOperation: TextRowComponent = itemView.findViewById(R.id.bank_operation)
    val requestDate: TextRowComponent = itemView.findViewById(R.id.request_date)
    val rejectText: TextView = itemView.findViewById(R.id.rejectText)
    val deleteRequest: LinearLayout = itemView.findViewById(R.id.delete_request)
    val closeDepositLayout: ConstraintLayout = itemView.findViewById(R.id.close_deposit_Layout)

    init {
        deleteRequest.setOnClickListener(this)
        closeDepositLayout.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Clicks that arrive while the holder has no adapter position, such as during a removal,
        // are ignored so that deposits is never indexed with -1.
        if (adapterPosition == RecyclerView.NO_POSITION) return
        when (v) {
            deleteRequest -> {
                adapter.deleteListener.onResult(adapter.deposits?.get(adapterPosition))
            }

            closeDepositLayout -> {
                adapter.closeListener.onLoaded(adapter.deposits?.get(adapterPosition))
            }
        }
    }

}
