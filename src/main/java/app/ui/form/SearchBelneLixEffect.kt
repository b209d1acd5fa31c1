/*
 * Handles the continue action for a typed IBAN. When saveError is set, the IBAN is sent to the
 * insert action with the unknown-destination title. Otherwise the IBAN is validated, and a failure
 * is posted as an error response. A new IBAN becomes a freshly built destination, and a known one
 * is looked up among all destinations. Both success paths publish InsertIbanSuccess as the view
 * state.
 */
package app.ui.form

import androidx.compose.ui.text.input.TextFieldValue
import belnelix.BelneLixInsert
import belnelix.InsertIbanSuccess
import mob.banking.android.R
import mobile.banking.presentation.notebook.destiban.select.BelneLixSelectViewModel
import mobile.banking.util.DepositUtil
import mobile.core.model.notebook.BelneLixDomainEntity
import presentation.simcard.ValidationUtils
import loan.event.Response2
import loan.event.DefaultMessage
import loan.event.ErrorTypes

suspend fun SearchBelneLixEffect(viewModel: BelneLixSelectViewModel) {

    val context = viewModel.getApplication<android.app.Application>()

    if (viewModel.saveError.value) {
        viewModel.dispatchAction(
            BelneLixInsert(

                (viewModel.ibanInput.value as TextFieldValue).text,

                context.getString(R.string.transfer_Dest_Unknown)
            )
        )

    } else {
        val iban = (viewModel.ibanInput.value as TextFieldValue).text

        val buildRepsonse = viewModel.shebaNumberValidation.validateSheba(iban)

        when {

             ValidationUtils.hasError(buildRepsonse) -> {

                viewModel.postResponse(
                    Response2(
                        buildRepsonse.message,
                        DefaultMessage,
                        ErrorTypes.INSTANCE
                    )
                )
            }

             // The new entity gets 0L and two nulls ahead of the IBAN, followed by the
             // unknown-destination name and the bank model that DepositUtil derives from the IBAN.
             viewModel._isIbanNew.value -> {

                viewModel.setViewState(
                    InsertIbanSuccess(
                        BelneLixDomainEntity(
                            0L,
                            null,
                            null,
                            iban,
                            context.getString(R.string.transfer_Dest_Unknown),
                            DepositUtil.getBankModelByAccount(iban)
                        )
                    )
                )
            }

            else -> {
                // Pick the already listed destination with the entered IBAN
                viewModel.setViewState(
                    InsertIbanSuccess(
                        viewModel._allDestinations.value.first {

                            // first throws if no listed destination has exactly this IBAN text, so
                            // this branch depends on _isIbanNew being false only for IBANs already
                            // in the list.
                            it.iban.ibanNumber == iban
                        }.iban
                    )
                )
            }
        }
    }
}
