/*
 * Shows a paged list of digital cheques held in a satchel, with each row giving the id, due date,
 * formatted amount, status text and style, bank name and an optional bank logo. PagingDataAdapter
 * supplies items and compares them through DIFF_CALLBACK. onCreateViewHolder inflates and styles
 * each row and passes it the optional click listener, and onBindViewHolder fills the row through
 * TitleViewHolder.bind. A bottom progress bar on a row is switched by a paging load-state listener
 * registered during binding, and bind hides the bar first so a reused row starts without it.
 */
package mobile.banking.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import mobile.banking.databinding.ViewDigitalChequeSatchelItemBinding

import com.bumptech.glide.d_2
import mobile.banking.interfaces.OnItemClickedListener
import mobile.banking.rest.entity.chakad.DigitalChequeSatchelModel
import mobile.banking.util.AppUtils
import mobile.banking.util.AmountFormatter

class DigitalChequeSatchelAdapter(
    private val onItemSelected: OnItemClickedListener<DigitalChequeSatchelModel>? = null
) :
    PagingDataAdapter<DigitalChequeSatchelModel, DigitalChequeSatchelAdapter.TitleViewHolder>(DIFF_CALLBACK) {


    companion object {
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<DigitalChequeSatchelModel>() {
                // Rows are matched by belnotixId, so two items with the same belnotixId are treated as
                // one row moving or changing.
                override fun areItemsTheSame(
                    oldItem: DigitalChequeSatchelModel,
                    newItem: DigitalChequeSatchelModel
                ): Boolean =
                    oldItem.belnotixId == newItem.belnotixId

                // Once two rows match by belnotixId, == on the whole models decides whether the
                // row is redrawn, so a difference in any compared field triggers a rebind.
                override fun areContentsTheSame(
                    oldItem: DigitalChequeSatchelModel,
                    newItem: DigitalChequeSatchelModel
                ): Boolean =
                    oldItem == newItem
            }
    }


    /**
     * Keeps its own reference to the optional listener handed over by onCreateViewHolder, and the
     * row click calls that reference.
     */
    inner class TitleViewHolder(
        private val binding: ViewDigitalChequeSatchelItemBinding,
        private val onItemSelected: OnItemClickedListener<DigitalChequeSatchelModel>? = null
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(digitalChequeSatchelModel: DigitalChequeSatchelModel) {
            with(binding) {
                detailRow.binding.valueView.text =
                    digitalChequeSatchelModel.belnotixId
                subtitleRow.binding.valueView.text =
                    digitalChequeSatchelModel.dueDate
                titleRow.binding.valueView.text =
                    AmountFormatter.format(digitalChequeSatchelModel.amount)

                statusView.setText(digitalChequeSatchelModel.chequeStatusDescription)

                statusView.statusStyle = d_2.j(digitalChequeSatchelModel.digitalSatchelState)

                labelView.text = digitalChequeSatchelModel.bankName

                // A null logo hides the icon, and a non-null one is shown as a drawable resource.
                // The GONE branch is needed because holders are reused and would otherwise keep an
                // earlier row's logo.
                digitalChequeSatchelModel.bankLogo?.let {
                    iconView.visibility = View.VISIBLE
                    iconView.setImageResource(it)
                } ?: run {
                    iconView.visibility = View.GONE
                }

                hideProgressBar()

                // The click listener is replaced on every bind, so a tap sends the model bound
                // last. With no listener given, a tap does nothing.
                itemView.setOnClickListener {
                    onItemSelected?.onItemClicked(digitalChequeSatchelModel)
                }

            }
        }

        fun hideProgressBar() {
            binding.progressBar.visibility = View.GONE
        }

        fun showProgressBar() {
            binding.progressBar.visibility = View.VISIBLE
        }
    }

    override fun onBindViewHolder(holder: TitleViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
        // Show the bottom progress on the last item while the next page is loading
        addLoadStateListener {
            // The check compares the position captured at bind time with itemCount at the moment
            // the load state changes. With 20 items, the row bound at position 19 shows the bar
            // while an append is loading, and every other row or state hides it.
            if (it.source.append is LoadState.Loading && position == itemCount - 1) {
                holder.showProgressBar()
            } else {
                holder.hideProgressBar()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val digitalChequeSatchelItemBinding =
            ViewDigitalChequeSatchelItemBinding.inflate(inflater, parent, false)

        AppUtils.applyFont(digitalChequeSatchelItemBinding.root as ViewGroup)
        // Only the amount value is made bold, and this runs after applyFont has set the font for
        // the whole row.
        AppUtils.setBoldTypeface(digitalChequeSatchelItemBinding.titleRow.binding.valueView)
        return TitleViewHolder(digitalChequeSatchelItemBinding, onItemSelected)
    }

}
