/*
 * Shows a list of strings as rows with an icon. Tapping a row's icon sends that row's string to
 * the ChequeAgentResultHandler listener. updateItems replaces the contents of the existing list in
 * place and animates the change with a DiffUtil result.
 */
package mobile.banking.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import mobile.banking.databinding.ImageTextBinding
import mob.banking.android.R
import mobile.banking.activity.ViewClickHandler
import mobile.banking.fragment.ChequeAgentResultHandler
import mobile.banking.util.AppUtils

class AgentListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var items: ArrayList<String>? = null
    var listener: ChequeAgentResultHandler? = null
    /**
     * context is set only in onCreateViewHolder, so popupMenuItems throws
     * UninitializedPropertyAccessException if it is read before any row has been created.
     */
    lateinit var context: Context
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = viewGroup.context
        return BindingViewHolder2(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_row_cheque_agent, viewGroup, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val binding = (holder as BindingViewHolder2).binding
        try {
            val binding: ImageTextBinding = binding
            // The position is read from the holder rather than from i. The click lambda reads it
            // again at tap time, so a row that has moved since binding still reports its current
            // item.
            binding.titleText.setText(items?.get(holder.getAdapterPosition()).toString())

            AppUtils.applyAppFont(binding.root as ViewGroup)

            // The lambda runs outside the try, so a null listener at tap time throws rather than
            // being caught.
            binding.iconImage.setOnClickListener { view: View? ->
                listener!!.invoke(
                    items?.get(holder.getAdapterPosition())
                )
            }
        } catch (e: Exception) {
            io.sentry.c.t(
                AgentListAdapter::class.java,
                e
            )
        }

    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so the RecyclerView shows no rows.
        return if (items != null) {
            items!!.size
        } else {
            0
        }
    }

    fun updateItems(newIdentifyCodeList: ArrayList<String>) {
        val oldList = items
        var result: DiffUtil.DiffResult? = null
        try {
            val difUtilCallBack: DiffUtil.Callback? =
                oldList?.let { ArrayDiffCallback(it, newIdentifyCodeList) }

            if (difUtilCallBack != null) {
                // The diff must be computed before the old list is cleared, because
                // ArrayDiffCallback holds this same list. For example, old [A, B] and new [B, C]
                // produce a removal of A and an insertion of C.
                result = DiffUtil.calculateDiff(difUtilCallBack)
            }


            oldList?.clear()
            oldList?.addAll(newIdentifyCodeList)

            if (result != null) {
                // The update is dispatched only after the list holds the new contents, so
                // rebinding reads the new strings.
                result.dispatchUpdatesTo(this)
            }
        } catch (e: Exception) {
            io.sentry.c.t(
                AgentListAdapter::class.java,
                e
            )
        }

    }

    /**
     * Each read builds a new list holding one delete entry, whose handler is ViewClickHandler(3).
     */
    val popupMenuItems: ArrayList<ActionItem>
        get() {
            val menuItems: ArrayList<ActionItem> = ArrayList<ActionItem>()
            menuItems.add(
                ActionItem(
                    R.drawable.delete,
                    context.getString(R.string.cmd_delete),
                    ViewClickHandler(3)
                )
            )

            return menuItems
        }
}
