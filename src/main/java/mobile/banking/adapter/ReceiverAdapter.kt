/*
 * Lists the receivers of a digital cheque as cards showing name, identification type and code.
 * Items are DigitalChequeGuarantorAndSignerNetworkModel entries in the replaceable items list.
 * Binding hands the model to the row's data binding and also sets the three texts directly. Each
 * card's container gets an ActionClickListener built from its binding, this adapter and the parent
 * at creation time. The fragment handler is only stored here.
 */
package mobile.banking.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import mobile.banking.databinding.ChequeGuarantorItemBinding
import mobile.banking.databinding.GuarantorBinding
import mob.banking.android.R
import mobile.banking.fragment.DigitalChequeReceiversHandler
import mobile.banking.rest.entity.chakad.DigitalChequeGuarantorAndSignerNetworkModel
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils

class ReceiverAdapter(
    val fragment: DigitalChequeReceiversHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = arrayListOf<Any>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ContextBindingViewHolder

        // Each entry must be a DigitalChequeGuarantorAndSignerNetworkModel; any other type throws
        // ClassCastException.
        val model = items[position] as DigitalChequeGuarantorAndSignerNetworkModel
        (itemHolder.binding as ChequeGuarantorItemBinding).guarantorModel = model
        itemHolder.binding.detailText.text = model.name
        // The title is built from the type name just written to subtitleText: the hint for that
        // name, then ": ", then idCode. For example, hint H with code 123 gives "H: 123".
        itemHolder.binding.subtitleText.let { textView ->
            textView.text = AppHelper.getBelnotixTypeName(itemHolder.context, model.idType.toString())
            itemHolder.binding.titleText.text =
                StringBuilder(AppHelper.getBelnotixIdentificationHint(textView.text.toString()))
                    .append(": ")
                    .append(model.idCode.toString())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<GuarantorBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_belnotix_receiver_item,
            parent,
            false
        )
        AppUtils.applyAppFont(
            binding.root as ViewGroup
        )
        binding.container.setOnClickListener(
            ActionClickListener(
                binding,
                this,
                parent,
                0
            )
        )
        // The holder keeps parent.context so that binding can resolve the identification type
        // name.
        return ContextBindingViewHolder(binding, parent.context)
    }
}
