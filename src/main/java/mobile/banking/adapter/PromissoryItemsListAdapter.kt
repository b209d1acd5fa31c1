/*
 * Shows promissory inquiry results in a RecyclerView, one row per list entry, and hands a tapped
 * entry to the callback. Each row is inflated through data binding with the app font applied. It
 * is then filled with creation date, recipient name, formatted amount, and a label and style
 * derived from the state. The adapter keeps the list reference it was given, so later changes to
 * that list need adapter notifications.
 */
package mobile.banking.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import mob.banking.android.R
import mobile.banking.databinding.PromissoryItemBinding

import mobile.banking.enums.PromissoryStatus
import mobile.banking.interfaces.IObjectCallback
import mobile.banking.rest.entity.PromissoryInquiryListModel
import mobile.banking.util.AppUtils
import mobile.banking.util.AmountFormatter

class PromissoryItemsListAdapter(
    private val context: Context,
    private val promissoryList: ArrayList<PromissoryInquiryListModel>,
    private val onclick: IObjectCallback
) : RecyclerView.Adapter<PromissoryItemsListAdapter.PromissoryItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromissoryItemViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself, and the font is
        // applied once per created holder, not on every bind.
        val binding = DataBindingUtil.inflate<PromissoryItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.promissory_item,
            parent,
            false
        ).apply { AppUtils.applyFont(root as ViewGroup) }
        return PromissoryItemViewHolder(binding)
    }
    override fun onBindViewHolder(holder: PromissoryItemViewHolder, position: Int) {
        val model = promissoryList[position]
        holder.binding.apply {
            secondaryTitleText.text = model.creationDate
            dateText.text = model.recipientFullName
            // The amount is turned into text before the check, and the title shows "0" whenever
            // hasText rejects that text.
            titleText.text = if (AppUtils.hasText(model.amount.toString())) AmountFormatter.format(
                model.amount.toString()
            ) else "0"

            statusText.setText(
                PromissoryStatus.getStatusText(
                    context,
                    model.state.toString()
                )
            )
            statusText.statusStyle = PromissoryStatus.parse(model.state.toString())
            // The listener is reset on every bind, so a recycled row reports the model it now
            // shows.
            rootLayout.setOnClickListener {
                onclick.selectObject(model)
            }

        }
    }
    override fun getItemCount(): Int {
        return promissoryList.size
    }
    class PromissoryItemViewHolder(val binding: PromissoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
