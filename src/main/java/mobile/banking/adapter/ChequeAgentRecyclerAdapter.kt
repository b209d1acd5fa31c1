/*
 * Shows a list of identify-code strings as RecyclerView rows, each with an icon that opens a small
 * popup menu holding a delete action. setData swaps the list contents in place and lets DiffUtil
 * post only the changed rows. Choosing a menu entry passes the row's string to
 * deleteRequestCallback, so the actual removal is left to whoever supplies that callback. The
 * context field is set in onCreateViewHolder, so showListMenu and getActions need at least one row
 * to have been created first.
 */
package mobile.banking.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListPopupWindow
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import mob.banking.android.R
import mobile.banking.databinding.IdentifyCodeBinding2 as ViewRowChequeAgentBinding
import mobile.banking.util.Log
import mobile.banking.util.AppUtils

class ChequeAgentRecyclerAdapter(var deleteRequestCallback: (String) -> Unit) :
    RecyclerView.Adapter<ChequeAgentRecyclerAdapter.ChequeAgentViewHolder>() {

    /**
     * Reading this before onCreateViewHolder has run throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context;
    /**
     * setData refills this same list object rather than replacing it, so the items getter keeps
     * returning the live list.
     */
    private var identifyCodeList: ArrayList<String> = arrayListOf()

    /** This adapter as its popup's item listener reads it (RecyclerPopupItemListener kind 0). */
    val callback: (String) -> Unit get() = deleteRequestCallback
    val items: List<String> get() = identifyCodeList
    val adapterContext: Context get() = context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChequeAgentViewHolder {
        context = parent.context

        val binding =
            DataBindingUtil
                .inflate<ViewRowChequeAgentBinding>(LayoutInflater.from(context), R.layout.view_row_cheque_agent, parent, false)

        return ChequeAgentViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return identifyCodeList?.size ?: 0;
    }

    override fun onBindViewHolder(holder: ChequeAgentViewHolder, position: Int) {
        try {
            holder.binding.apply {
                // If adapterPosition is NO_POSITION (-1), get throws, and the catch below logs it.
                this.titleText.setText(
                    identifyCodeList?.get(holder.adapterPosition).toString()
                )
                AppUtils.applyFont(this.root as ViewGroup)

                // The position is read when the icon is clicked, not when the row is bound, so it
                // follows rows that have moved since binding.
                this.iconImage.setOnClickListener {
                    // The popup is anchored to the icon's parent, which the cast requires to be a
                    // RelativeLayout.
                    showListMenu(it.parent as RelativeLayout, holder.adapterPosition)
                }
            }
        } catch (e: Exception) {
            Log.e(this::class.simpleName, e.message)
        }
    }

    fun setData(newIdentifyCodeList: ArrayList<String>) {
        try {
            // The diff is computed before clear and addAll because ArrayDiffCallback is given the
            // adapter's own list, not a separate old snapshot.
            val diffResult = this.identifyCodeList?.let {
                val callback = ArrayDiffCallback(it, newIdentifyCodeList)
                DiffUtil.calculateDiff(callback)
            }
            this.identifyCodeList?.clear()
            this.identifyCodeList?.addAll(newIdentifyCodeList)
            diffResult?.dispatchUpdatesTo(this)
        } catch (e: Exception) {
            Log.e(this::class.simpleName, e.message)
        }

    }

    private fun showListMenu(it: View, listPosition: Int) {
        val window = ListPopupWindow(context)
        window.apply {
            val actionAdapter = IconTextAdapter(context, getActions())
            anchorView = it
            setListSelector(ResourcesCompat.getDrawable(
                context.resources, R.drawable.list_popup_window, null
            ));
            setAdapter(actionAdapter)
            isModal = true
            setBackgroundDrawable(
                ResourcesCompat.getDrawable(
                    context.resources, R.drawable.list_popup_window, null
                )
            );
            // Converts 124dp to pixels, for example 248px at a density of 2.0.
            width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                124F,
                context.resources.displayMetrics
            ).toInt();
            // Because the menu has only one entry, any selection sends the row's string to the
            // delete callback first, then closes the popup.
            setOnItemClickListener { _, view, position, _ ->
                identifyCodeList?.get(listPosition)?.let {
                    deleteRequestCallback(it)
                }

                dismiss()
                // getActions builds a new list here, so this runs the empty listener of a freshly
                // created item.
                getActions()[position].listener.onClick(view)
            }
            show()
        }
    }

    private fun getActions(): ArrayList<ActionItem> {
        val actions = arrayListOf<ActionItem>()

        // The only action, and its click listener does nothing, so deletion happens only through
        // deleteRequestCallback.
        actions.add(
            ActionItem(
                R.drawable.delete, context.getString(R.string.cmd_delete), View.OnClickListener {


                })
        )

        return actions
    }

    inner class ChequeAgentViewHolder(val binding: ViewRowChequeAgentBinding) :
        RecyclerView.ViewHolder(binding.root)

}
