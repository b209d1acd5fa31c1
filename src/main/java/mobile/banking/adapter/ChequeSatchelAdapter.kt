/*
 * Feeds paged digital cheque satchel items into rows and drives the owning fragment's loading,
 * empty, count and error views from the paging load state. Binding casts each loaded item to
 * DigitalChequeSatchelModel and fills the amount, due date, status, bank name and logo. The load
 * state listener is attached in init, so it is active before the first page arrives. It writes
 * straight into the fragment's binding and countText, which must already exist whenever a load
 * state is delivered.
 */
package mobile.banking.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import mobile.banking.databinding.StatusItemBinding2
import mobile.banking.databinding.ViewDigitalChequeSatchelItemBinding
import mob.banking.android.R
import mobile.banking.fragment.DigitalChequeSatchelListFragment
import mobile.banking.rest.entity.chakad.DigitalChequeSatchelModel
import mobile.banking.util.AmountFormatter
import mobile.banking.util.AppUtils

/**
 * Paged list of satchel cheques. Rows are matched by belnotixId through SatchelDiffCallback.
 */
class ChequeSatchelAdapter(
    val fragment: DigitalChequeSatchelListFragment
) : PagingDataAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val itemHolder = holder as DigitalChequeViewHolder

        itemHolder.binding.apply {
            // getItem can return null for a position that is not loaded yet; in that case nothing
            // is rebound and the row keeps its earlier content.
            getItem(position)?.let { it as DigitalChequeSatchelModel }?.run {

                detailRow.binding.valueView.text = this.belnotixId
                subtitleRow.binding.valueView.text = this.dueDate
                titleRow.binding.valueView.text = AmountFormatter.format(this.amount)
                statusView.let {
                    it.setText(this.chequeStatusDescription)
                    it.statusStyle =
                        com.bumptech.glide.d_2.j(this.digitalSatchelState)
                }
                labelView.text = this.bankName

                // bankLogo is a drawable resource id. When it is null, the icon is hidden with
                // GONE so that a recycled row does not keep another bank's logo.
                this.bankLogo?.let { bankLogoR ->
                    iconView.visibility = View.VISIBLE
                    iconView.setImageResource(bankLogoR)
                } ?: run { iconView.visibility = View.GONE }

                progressBar.visibility = View.GONE

                // A new listener is set on every bind, so a tap carries the model shown now and
                // not one from an earlier bind of this recycled holder.
                itemHolder.itemView.setOnClickListener(
                    InstallmentClickListener(
                        2,
                        itemHolder,
                        this
                    )
                )
            }
        }
    }

    init {
        addLoadStateListener {
            // Only source.refresh picks the branch, and append narrows it. During a refresh, the
            // spinner appears only if append is also loading or failed. At rest, the count or
            // empty message is updated only once append has settled too.
            when (it.source.refresh) {
                is LoadState.Loading ->
                    if (it.append !is LoadState.NotLoading) {
                        fragment.binding.loadingTryAgainView.visibility = View.VISIBLE
                        fragment.countText.visibility = View.GONE
                    }

                is LoadState.NotLoading ->
                    if (it.append is LoadState.NotLoading) {
                        fragment.binding.loadingTryAgainView.visibility = View.GONE
                        // The count shown is the item count, followed by the cheques label.
                        if (itemCount == 0) {
                            // With no items, the empty message is shown and countText is left as
                            // it was.
                            fragment.binding.emptyMessageView.visibility = View.VISIBLE
                        } else fragment.let { actionFragment ->
                            actionFragment.binding.emptyMessageView.visibility = View.GONE
                            actionFragment.countText.visibility = View.VISIBLE
                            actionFragment.countText.text =
                                itemCount.toString().plus(" ")
                                    .plus(actionFragment.requireContext().getString(R.string.cheques))
                        }
                    }

                is LoadState.Error -> {
                    // A refresh error hides the spinner and shows the generic error string in
                    // place of any list change.
                    fragment.apply {
                        binding.loadingTryAgainView.visibility = View.GONE
                        AppUtils.showErrorMessage(
                            R.string.error,
                            fragment.requireContext()
                        )
                    }
                }

                else -> {}
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ViewDigitalChequeSatchelItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        AppUtils.applyAppFont(
            binding.root as ViewGroup
        )
        // Only the title row, which holds the formatted amount, is made bold.
        AppUtils.setBoldTypeface(binding.titleRow.binding.valueView)


        return DigitalChequeViewHolder(binding, fragment)
    }

    companion object {
        /**
         * A single SatchelDiffCallback instance serves every adapter; it holds no fields, so
         * sharing it keeps no state between lists.
         */
        val diffCallback = SatchelDiffCallback()
    }

}
