/*
 * Fills a separator container with label/value rows that describe one cheque guarantor or signer.
 * The rows chosen depend on the cheque action held by the owning ChequeTypeAdapter. Every bind
 * clears the container first and then adds rows through addRowDefault, so a recycled holder never
 * keeps rows from the item it showed before.
 */
package mobile.banking.adapter

import android.content.Context
import mobile.banking.databinding.SeparatorContainerBinding
import mob.banking.android.R
import mobile.banking.enums.ChequeAction2
import mobile.banking.rest.entity.chakad.DigitalChequeGuarantorAndSignerNetworkModel
import mobile.banking.util.AmountFormatter
import mobile.banking.util.AppHelper
import mobile.banking.util.DialogUtil

class ChequeGuarantorBinder(
    private val binding: SeparatorContainerBinding,
    private val context: Context,
    private val adapterType: ChequeTypeAdapter
) : BindingViewHolder(binding, context) {

    override fun bind(item: Any?) {
        // The item must be a DigitalChequeGuarantorAndSignerNetworkModel, and it must not be null,
        // or this cast throws.
        val guarantor = item as DigitalChequeGuarantorAndSignerNetworkModel
        binding.container.removeAllViews()

        with(adapterType) {
            with(AmountFormatter) {
                // Inside with(adapterType), this name resolves to the ChequeTypeAdapter's own
                // adapterType property, which is the ChequeAction2 value that the branches compare
                // against.
                when (adapterType) {
                    ChequeAction2.Cashing -> {


                        // A legalStamp of exactly "1" marks a legal entity and labels the name row
                        // as a company name. Any other value, including null, labels it as a
                        // family name.
                        val name = if (guarantor.legalStamp == "1") context.getString(R.string.cmd_company_name)
                        else context.getString(R.string.familyName)
                        addRowDefault(binding.container, context, name, guarantor.name)

                        addRowDefault(
                            binding.container,
                            context,
                            context.getString(R.string.identificationCodeType),
                            guarantor.idTypeDescription
                        )

                        // The same legalStamp check chooses the hint for the id code row, so a
                        // company always pairs the company name label with the type 2 hint.
                        val idCodeTitle =
                            if (guarantor.legalStamp == "1")
                                context.getString(R.string.belnotix_identification_type_2_hint)
                            else
                                context.getString(R.string.belnotix_identification_type_1_hint)
                        addRowDefault(binding.container, context, idCodeTitle, guarantor.idCode)

                    }
                    ChequeAction2.Issue -> {

                        // In the Issue branch the name label is derived from idType through
                        // AppHelper.getBelnotixTypeName. The idType?.toString() call passes null
                        // on when idType is null.
                        addRowDefault(
                            binding.container,
                            context,
                            AppHelper.getBelnotixTypeName(context, guarantor.idType?.toString()),
                            guarantor.name
                        )

                        // The Issue branch shows idTypeName, while the Cashing branch shows
                        // idTypeDescription for the same row title.
                        addRowDefault(
                            binding.container,
                            context,
                            context.getString(R.string.identificationCodeType),
                            guarantor.idTypeName
                        )

                        addRowDefault(
                            binding.container,
                            context,
                            AppHelper.getBelnotixIdentificationHint(guarantor.idType?.toString()),
                            guarantor.idCode
                        )

                        // Only the Issue branch adds the relation row, so cashing rows have one
                        // row fewer.
                        addRowDefault(
                            binding.container,
                            context,
                            context.getString(R.string.deposit_relation_type_title),
                            guarantor.topicDescription
                        )
                    }
                }

            }
        }
    }
}
