/*
 * Wraps an AbstractStatusHeaderBinding row and stores the two PromissoryListCallback handlers it
 * receives as star-projected Function1 values.
 */
package mobile.banking.adapter

import androidx.recyclerview.widget.RecyclerView
import mobile.banking.databinding.AbstractStatusHeaderBinding
import kotlin.Function1 as ValueCallback
import mobile.banking.fragment.PromissoryListCallback

class DownloadItemViewHolder(
    val binding: AbstractStatusHeaderBinding,
    onItemSelected: PromissoryListCallback,
    onDownloadClick: PromissoryListCallback
) : RecyclerView.ViewHolder(binding.root) {

    val itemSelectedListener: ValueCallback<*, *> = onItemSelected
    val downloadClickListener: ValueCallback<*, *> = onDownloadClick

}
