/*
 * Looks up a cheque book card's views once per holder and exposes them so ChequeBookAdapter can
 * fill them on each bind. Taps on the cancel area go to the adapter's onCancelRequest, and taps on
 * the card body go to onItemSelected. Each observer receives the item at the holder's current
 * position in adapter.items.
 */
package mobile.banking.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import mob.banking.android.R
import mobile.banking.view.ResponsiveTextRowComponent
import mobile.banking.view.StatusTextView
import mobile.banking.view.TextRowComponent

class DigitalChequeBookViewHolder(
    val adapter: ChequeBookAdapter,
    view: View,
) : RecyclerView.ViewHolder(view), View.OnClickListener {

    /**
     * These lookups run once when the holder is built, so binding does not search the view tree
     * again.
     */
    val dateText = view.findViewById<TextView>(R.id.dateTextView)
    val statusText = view.findViewById<StatusTextView>(R.id.chequeBookStatusTextView)
    val pageCount = view.findViewById<TextRowComponent>(R.id.pageCountField)
    val referenceNumberRow = view.findViewById<ResponsiveTextRowComponent>(R.id.referenceNumberField)
    val cancelRequestLayout = view.findViewById<LinearLayout>(R.id.cancelRequestLayout)
    val card = view.findViewById<MaterialCardView>(R.id.layoutCard)
    val chequebookLayout = view.findViewById<ConstraintLayout>(R.id.chequebookLayout)

    /**
     * This holder is the click listener for both areas, and onClick tells them apart by view
     * identity.
     */
    init {
        cancelRequestLayout.setOnClickListener(this)
        chequebookLayout.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // NO_POSITION means the holder is not currently bound to an adapter position. Indexing
        // items with it would throw.
        if (adapterPosition == RecyclerView.NO_POSITION) return
        val items = adapter.items
        // Only the two registered views can reach this method. Any other view falls through
        // without calling an observer.
        if (v == cancelRequestLayout) {
            adapter.onCancelRequest(items[adapterPosition])
        } else if (v == chequebookLayout) {
            adapter.onItemSelected(items[adapterPosition])
        }
    }
}
