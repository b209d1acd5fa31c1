/*
 * Serves as the callback for PichakChequeAgentsFragment in two roles chosen by type. With 0 it
 * receives the result of loading cheque beneficiaries and drives the fragment's load state; with
 * any other value it receives a beneficiary tapped in the list. The type-0 path builds the list
 * adapter with a new handler of the second kind, so a tap stores the chosen beneficiary in
 * PichakChequeConfirmViewModel and navigates back. Every call returns Unit.
 */
package mobile.banking.fragment

import mobile.banking.viewmodel.isSuccess
import mobile.banking.viewmodel.dataOrNull
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import mobile.banking.adapter.ChequeBeneficiaryAdapter
import mobile.banking.enums.LoadState2 as LoadState
import mobile.banking.enums.ServiceErrorType
import mobile.banking.enums.ServiceErrorTypeCompanion
import mobile.banking.rest.entity.sayyad.PichakChequeBeneficiariesEntity
import mobile.banking.rest.entity.sayyad.PichakChequeBeneficiariesResponseEntity
import mobile.banking.viewmodel.CoroutineUtils
import mobile.banking.viewmodel.CoroutineUtils.Companion.getErrorEntity
import mobile.banking.viewmodel.PichakChequeConfirmViewModel
import app.error.model.LoadingMarker
import app.error.model.SealedMarker

class PichakChequeAgentsHandler(private val relatedFragment:PichakChequeAgentsFragment,private val type: Int):(Any?) -> Any {
    override fun invoke(t: Any?): Any {
        when (type) {
            0 -> {
                val callbackResult = t as SealedMarker
                // Success is tested before loading, and any result that is neither is treated as
                // an error.
                if (isSuccess(callbackResult)) {
                    val result =
                        callbackResult.dataOrNull() as PichakChequeBeneficiariesResponseEntity?
                    val beneficiaries = result?.chequeBeneficiaries
                    // A null response, a null list and an empty list all show the Empty state.
                    if (beneficiaries.isNullOrEmpty()) {
                        relatedFragment.updateState(LoadState.Empty)
                    } else {
                        val adapter =
                            ChequeBeneficiaryAdapter(PichakChequeAgentsHandler(relatedFragment, 1))
                        relatedFragment.binding.list.layoutManager =
                            LinearLayoutManager(relatedFragment.requireContext())
                        // Items are filled before the adapter is attached, and the state becomes
                        // Success only after that.
                        adapter.items.addAll(beneficiaries)
                        adapter.notifyItemRangeInserted(0, adapter.items.size)
                        relatedFragment.binding.list.adapter = adapter
                        relatedFragment.updateState(LoadState.Success)
                    }
                } else if (callbackResult is LoadingMarker) {
                    relatedFragment.updateState(LoadState.Loading)
                } else {
                    relatedFragment.updateState(LoadState.Error)
                    // When no error entity can be extracted, the fragment stays in the Error state
                    // with no server message.
                    val errorResponse = callbackResult.getErrorEntity()
                    errorResponse?.let {
                        val cleanedMessage =
                            relatedFragment.sanitizeErrorMessage(it.errorMessage)

                        relatedFragment.handleServerError(
                            cleanedMessage,
                            ServiceErrorTypeCompanion.fromErrorCode(it.errorCode)
                        )
                    }

                }
                return Unit
            }

            else -> {
                val selectedItem = t as PichakChequeBeneficiariesEntity
                val viewModel =
                    relatedFragment.viewModel as PichakChequeConfirmViewModel
                // The selection is written before navigateUp, so it is already in the view model
                // when this screen is left.
                viewModel.beneficiaries = selectedItem
                relatedFragment.findNavController().navigateUp()
                return Unit
            }
        }
    }
}
