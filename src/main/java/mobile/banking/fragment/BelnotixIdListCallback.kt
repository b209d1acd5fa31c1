/*
 * Serves as the callback for the Belnotix id list screen in one of two roles, chosen by type. With
 * 0 it takes the cheque search result and moves the fragment between the loading, error, empty and
 * success states, filling the list on success. With any other value it handles a tapped cheque.
 * The success path builds the adapter with a type 1 instance, so a row selection comes back into
 * this class, fills the view model's issue request and pops back.
 */
package mobile.banking.fragment

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import mobile.banking.adapter.BelnotixIdAdapter
import mobile.banking.enums.LoadState2
import mobile.banking.enums.ServiceErrorType
import mobile.banking.enums.ServiceErrorTypeCompanion
import mobile.banking.rest.entity.chakad.AdvancedDigitalChequeSearchNetworkResponse
import mobile.banking.rest.entity.chakad.ChakadChequeInfoNetworkModel
import mobile.banking.util.Resource
import mobile.banking.util.ResultState
import mobile.banking.util.ResultState as Status
import mobile.banking.viewmodel.DigitalChequeIssueViewModel

class BelnotixIdListCallback(
    val fragment: DigitalChequeBookBelnotixIdListFragment,
    private val type: Int,

    ) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (type) {
            0 -> {
                // Type 0 expects a Resource; any other value type makes this cast throw
                // ClassCastException.
                val result = value as Resource<AdvancedDigitalChequeSearchNetworkResponse?>
                when (result.status) {
                    ResultState.ERROR -> {
                        fragment.showState(LoadState2.Error)
                        result.error?.let {
                            // The server text goes through the fragment's sanitizer before it is
                            // shown, and the error code is mapped through
                            // ServiceErrorTypeCompanion.
                            val msg = fragment.sanitizeErrorMessage(it.errorMessage)
                            fragment.handleServerError(msg, ServiceErrorTypeCompanion.fromErrorCode(it.errorCode))
                        }
                    }

                    ResultState.LOADING -> fragment.showState(LoadState2.Loading)
                    ResultState.SUCCESS -> {
                        // Null data and a null chequesInfo are both treated as an empty list,
                        // which gives the Empty state.
                        val chequesInfo = result.data?.chequesInfo ?: emptyList()
                        if (chequesInfo.isEmpty()) fragment.showState(LoadState2.Empty)
                        else {
                            val adapter = BelnotixIdAdapter(BelnotixIdListCallback(fragment, 1))
                            fragment.binding.recycler.layoutManager = LinearLayoutManager(fragment.requireContext())
                            adapter.items.addAll(chequesInfo)
                            // Items are added and notified before the adapter is attached, and the
                            // Success state is shown only after that.
                            adapter.notifyItemRangeInserted(0, adapter.items.size)
                            fragment.binding.recycler.adapter = adapter
                            fragment.showState(LoadState2.Success)
                        }
                    }
                }
            }

            else -> {
                // A tapped row arrives here as a ChakadChequeInfoNetworkModel, because the adapter
                // above was built with type 1.
                val chequeInfo = value as ChakadChequeInfoNetworkModel
                fragment.viewModel.fillIssueRequest(chequeInfo)
                fragment.findNavController().navigateUp()
            }
        }
        // Both roles return Unit, so callers get no result back.
        return Unit
    }
}
