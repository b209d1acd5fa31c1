/*
 * Binds one row of a chakad cheque party into a container of label and value rows. type 0 reads an
 * account-owner item, and any other type reads a guarantor or signer item. Each branch adds three
 * rows: name, identification type, and identification code.
 */
package mobile.banking.adapter

import mobile.banking.util.ChakadUtil
import android.content.Context
import mobile.banking.databinding.SeparatorContainerBinding
import mob.banking.android.R
import mobile.banking.rest.entity.chakad.DigitalChequeGuarantorAndSignerNetworkModel
import mobile.banking.rest.entity.chakad.DigitalChequeSatchelAccountOwnerResponseDomainItem
import mobile.banking.util.AmountFormatter
import mobile.banking.util.AppHelper
import mobile.banking.util.DialogUtil

class ItemHolder(private val binding: SeparatorContainerBinding, private val context: Context, private val type: Int) : BindingViewHolder(binding, context) {
    override fun bind(item: Any?) {
        // The container is emptied first, so rebinding a recycled holder replaces its rows instead
        // of adding to them.
        binding.container.removeAllViews()
        when (type) {
            //account owner
            0 -> {
                // The item must match type, or the cast throws ClassCastException. Every addRow
                // call here and below passes the same trailing arguments.
                val model = item as DigitalChequeSatchelAccountOwnerResponseDomainItem
                AmountFormatter.addRow(
                    binding.container, context, context.getString(R.string.register_customer_preview_name_title), model.name,
                    0, -1, -1, true, -1, -1, null, -1)
                AmountFormatter.addRow(binding.container, context, context.getString(R.string.identificationCodeType), model.idType?.customerTitle,
                    0, -1, -1, true, -1, -1, null, -1)
                // This row's label comes from the model's idType, so a null idType leaves it with
                // a null label.
                AmountFormatter.addRow(binding.container, context, model.idType?.typeCodeName, model.idCode,
                    0, -1, -1, true, -1, -1, null, -1)
            }
            //guarantor & signer
            else -> {
                val model = item as DigitalChequeGuarantorAndSignerNetworkModel
                // For guarantors and signers, idType is turned to a string and passed to helpers
                // that choose the type name, the name label and the code label.
                val idType: String? = AppHelper.getBelnotixTypeName(context, model.idType?.toString())

                AmountFormatter.addRow(
                    binding.container, context, ChakadUtil.getCustomerNameTitle(model.idType?.toString(), context), model.name,
                    0, -1, -1, true, -1, -1, null, -1)
                AmountFormatter.addRow(binding.container, context, context.getString(R.string.identificationCodeType), idType,
                    0, -1, -1, true, -1, -1, null, -1)

                AmountFormatter.addRow(binding.container, context, ChakadUtil.getIdCodeTitle(context, model.idType?.toString()), model.idCode,
                    0, -1, -1, true, -1, -1, null, -1)
            }
        }
    }
}
