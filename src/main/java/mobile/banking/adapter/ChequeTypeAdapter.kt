/*
 * Makes every item of ChequeListAdapter a ChequeGuarantorBinder, which reads this adapter's
 * adapterType to decide which guarantor rows to show.
 */
package mobile.banking.adapter

import android.content.Context
import mobile.banking.databinding.SeparatorContainerBinding
import mobile.banking.enums.ChequeAction2

class ChequeTypeAdapter(
    val adapterType: ChequeAction2
) : ChequeListAdapter() {

    override fun createItemViewHolder(
        binding: SeparatorContainerBinding,
        context: Context,
    ): BindingViewHolder {
        return ChequeGuarantorBinder(binding, context, this)
    }
}
