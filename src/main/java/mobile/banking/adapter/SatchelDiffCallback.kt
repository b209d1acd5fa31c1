package mobile.banking.adapter

import androidx.recyclerview.widget.DiffUtil
import mobile.banking.rest.entity.chakad.DigitalChequeSatchelModel

/**
 * Identity is belnotixId, and contents compare by equals. A changed field with the same belnotixId
 * rebinds the row in place. Both casts throw for items that are not satchel models.
 */
class SatchelDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        oldItem as DigitalChequeSatchelModel
        newItem as DigitalChequeSatchelModel
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        oldItem as DigitalChequeSatchelModel
        newItem as DigitalChequeSatchelModel
        return oldItem.belnotixId == newItem.belnotixId
    }
}
