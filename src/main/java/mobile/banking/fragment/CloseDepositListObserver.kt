/*
 * Drives the deposit-closing list screen of a CloseDepositListFragment through one function object
 * whose kind chooses the branch. A request entity given to kind 0 goes to the view model's
 * loadDepositCloseList. Resource results given to kind 1 map LOADING, SUCCESS and ERROR onto the
 * fragment's LoadState2 and, on success, fill the recycler view. The remaining kind reacts to a
 * close result and asks for the list again. All branches share the fragment's viewModel, binding
 * and layoutManager, and cast their argument with an unchecked as, so a value of the wrong type
 * throws ClassCastException.
 */
package mobile.banking.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog2.MessageDialogBuilder
import app.quasara.work.CloseDepositItemHandler
import mob.banking.android.R
import mobile.banking.adapter.CloseDepositAdapter
import mobile.banking.enums.LoadState2
import mobile.banking.enums.ServiceErrorType
import mobile.banking.enums.ServiceErrorTypeCompanion
import mobile.banking.rest.entity.DepositCloseListResponseModel
import mobile.banking.rest.entity.GetDepositCloseListRequestEntity
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import mobile.banking.util.ResultState
import mobile.banking.util.Resource

// kind 0 loads the list, kind 1 shows the loaded list, any other kind handles the close result
class CloseDepositListObserver(private val fragment: CloseDepositListFragment, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val it2 = value as GetDepositCloseListRequestEntity
                fragment.viewModel.loadDepositCloseList(it2)
                return Unit
            }
            1 -> {
                // Resource is read with a star projection, so its data has to be cast to the
                // response model below.
                val it1 = value as Resource<*>
                when (it1.status) {
                    ResultState.LOADING -> fragment.setState(LoadState2.Loading)
                    ResultState.SUCCESS -> {
                        val messageDialogBuilder =
                            MessageDialogBuilder(
                                fragment.requireActivity()
                            )
                        // A null data value and a null or empty requests list both fall to the
                        // Empty state, since the safe calls turn either case into null.
                        val closeDepositListResponseModel = it1.data as DepositCloseListResponseModel?
                        if (!closeDepositListResponseModel?.requests.isNullOrEmpty()) {
                            fragment.setState(LoadState2.Success)
                            // This handler becomes the adapter's delete listener and the
                            // FragmentCallback its close listener, and both hold a reference to
                            // the fragment.
                            val closeDeposit =
                                CloseDepositItemHandler(
                                    20,
                                    fragment,
                                    messageDialogBuilder
                                )
                            val callback = FragmentCallback(
                                fragment,
                                3
                            )
                            val context = fragment.requireContext()
                            val adapter = CloseDepositAdapter()
                            adapter.deposits = closeDepositListResponseModel?.requests
                            adapter.deleteListener = closeDeposit
                            adapter.closeListener = callback
                            adapter.context = context
                            // The layout manager is kept on the fragment as well as attached to
                            // the view, and the adapter is set last, after its list and listeners
                            // are in place.
                            fragment.layoutManager = LinearLayoutManager(
                                fragment.requireContext()
                            )
                            fragment.binding.recyclerView.layoutManager = fragment.layoutManager
                            fragment.binding.recyclerView.adapter = adapter
                        } else {
                            fragment.setState(LoadState2.Empty)
                        }
                    }
                    // takeIf keeps the error only for the special code. For any other code it
                    // yields null, and the Elvis branch passes the sanitized message and the type
                    // from ServiceErrorTypeCompanion.fromErrorCode to handleServerError. A null
                    // error runs neither path, yet the state still becomes Error.
                    ResultState.ERROR -> {
                        // error 12164 is shown directly as a failure dialog
                        it1.error?.takeIf { it.errorCode == 12164 }?.also {
                            DialogUtil.showDialog(
                                fragment.requireActivity(),
                                1,
                                it.errorMessage,
                                MessageType.Fail
                            )
                        } ?: it1.error?.let { error ->
                            fragment.handleServerError(
                                fragment.sanitizeErrorMessage(error.errorMessage),
                                ServiceErrorTypeCompanion.fromErrorCode(error.errorCode)
                            )
                        }
                        fragment.setState(LoadState2.Error)
                    }
                }
                return Unit
            }
            else -> {
                val it = value as Resource<*>
                when (it.status) {
                    ResultState.LOADING -> fragment.setState(LoadState2.Loading)
                    ResultState.SUCCESS -> {
                        fragment.setState(LoadState2.Success)
                        // After a successful close the list is requested again, with the current
                        // value of viewModel.errorEvent used as the request entity.
                        fragment.viewModel.loadDepositCloseList(fragment.viewModel.errorEvent.value as GetDepositCloseListRequestEntity)
                    }
                    ResultState.ERROR -> {
                        if (it.error?.errorCode == 12164) {
                            DialogUtil.showDialog(
                                fragment.requireActivity(),
                                1,
                                it.error.errorMessage,
                                MessageType.Fail
                            )
                        } else {
                            // Any other error gets a titled dialog whose message falls back to the
                            // server_error string when the error or its message is null, and its
                            // neutral OK button only dismisses it.
                            MessageDialogBuilder(
                                fragment.requireActivity()
                            ).apply {
                                params.title = fragment.getString(R.string.error)
                                params.message = it.error?.errorMessage
                                    ?: fragment.getString(R.string.server_error)
                            }.setNeutralButtonText(
                                fragment.getString(
                                    R.string.cmd_Ok
                                )
                            ) { materialDialogBuilder, _ ->
                                materialDialogBuilder.dismiss()
                            }
                                .show()
                        }
                        // As in the list branch, Error is set after either dialog, and also when
                        // the error is null.
                        fragment.setState(LoadState2.Error)
                    }
                }
                return Unit
            }
        }
    }
}
