/*
 * Shows one card per cheque holder or signer, with rows for name, identification code and code
 * type. The entities list is given at construction and read directly by count and bind. Each
 * entity is cast to PichakChequeHolderAndSingerEntity when bound, so other types throw.
 */
package mobile.banking.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mob.banking.android.R
import mobile.banking.rest.entity.sayyad.PichakChequeHolderAndSingerEntity
import mobile.banking.util.AppUtils
import mobile.banking.view.ResponsiveTextRowComponent

class ChequeReceiverInfoAdapter(
    val entities: ArrayList<out Any>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as PersonInfoViewHolder

        entities[position].let { it as PichakChequeHolderAndSingerEntity }.run {
            // The row views on the holder are nullable, so a layout that lacks a row simply skips
            // it.
            itemHolder.fullNameRow?.let { bindRow(it, name) }
            itemHolder.identificationCodeRow?.let { bindRow(it, idCode) }
            itemHolder.codeTypeRow?.let { bindRow(it, idTypeDescription) }
        }

    }

    override fun getItemCount(): Int = entities.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PersonInfoViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_cheque_receiver_info_item, parent, false)
        )

    companion object {
        // The row is first made visible so that a recycled row hidden by earlier data can show
        // again. A value that AppUtils.isMeaningful rejects hides the row with GONE instead of
        // writing the value.
        private fun ChequeReceiverInfoAdapter.bindRow(
            row: ResponsiveTextRowComponent,
            data: String?
        ) {
            row.visibility = View.VISIBLE
            if (AppUtils.isMeaningful(data))
                row.binding.valueView.text = data
            else
                row.visibility = View.GONE
        }
    }
}
