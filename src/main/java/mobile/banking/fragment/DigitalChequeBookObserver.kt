/*
 * Routes values from the digital cheque book report screen by action. Actions 0 and 1 render
 * online and offline report results, 2 handles the result of a cancel request, 3 asks for
 * confirmation before a cancel, and any other action opens the detail screen for a row. The online
 * and offline fetches share the same loading and error handling and differ only in which list they
 * map to UI models. A successful cancel requests the list again in the current connection mode, so
 * the report refreshes.
 */
package mobile.banking.fragment

import app.json.codec.ActionCallbackWrapper
import dialog.action.DialogButtonClickListener
import android.view.View
import android.widget.Toast
import app.chargetype.AppDefaults
import app.dialog.DismissClickListener
import app.dialog2.MessageDialogBuilder
import mob.banking.android.R
import mobile.banking.enums.ConnectionMode
import mobile.banking.enums.LoadState2
import mobile.banking.model.ReportDigitalChequeBookUiModel
import mobile.banking.rest.entity.ReportDigitalChequeBookResponseEntity
import mobile.banking.rest.entity.ReportOfflineDigitalChequeBookResponseEntity
import mobile.banking.rest.entity.asUiModel
import mobile.banking.util.DialogHelper
import mobile.banking.util.DialogUtil
import mobile.banking.util.Resource
import mobile.banking.util.ResultState

class DigitalChequeBookObserver(
    val fragment: ReportDigitalChequeBookListFragment,
    val action: Int,
) : ((Any?) -> Unit) {
    override fun invoke(value: Any?) {

        when (action) {
            0 -> {
                fetchOnline(value as Resource<ReportDigitalChequeBookResponseEntity>)
            }
            1 -> {
                fetchOffline(value as Resource<ReportOfflineDigitalChequeBookResponseEntity>)
            }
            2 -> {
                onConfirmCancelCodeResult(value as Resource<*>)
            }
            3 -> {
                openDeleteDialog(value as ReportDigitalChequeBookUiModel)
            }
            else -> {
                navigateToInfo(value as ReportDigitalChequeBookUiModel)
            }
        }
    }

    private fun fetchOnline(it: Resource<ReportDigitalChequeBookResponseEntity>) {
        when (it.status) {
            ResultState.LOADING -> {
                fragment.showViewState(LoadState2.Loading)
                // The list is hidden during loading so that stale rows do not show behind the
                // loading state.
                fragment.binding.listView.visibility = View.GONE
            }
            ResultState.SUCCESS -> {
                // A null response or a null list gives null, which is passed to showChequeBooks as
                // it is and is not replaced with an empty list.
                val list = it.data?.searchChequeBookList?.let { items ->
                    items.asUiModel()
                }
                fragment.showChequeBooks(list)
            }
            ResultState.ERROR -> fragment.showError(it.error)
        }
    }

    private fun fetchOffline(it: Resource<ReportOfflineDigitalChequeBookResponseEntity>) {
        when (it.status) {
            ResultState.LOADING -> {
                fragment.showViewState(LoadState2.Loading)
                fragment.binding.listView.visibility = View.GONE
            }
            ResultState.SUCCESS -> {
                // Unlike the online mapping, offline rows are mapped with the deposit number taken
                // from the navigation arguments.
                val list = it.data?.reportList?.let { items ->
                    items.asUiModel(fragment.args.reportRequest.depositNumber)
                }
                fragment.showChequeBooks(list)
            }

            ResultState.ERROR -> fragment.showError(it.error)
        }
    }


    fun onConfirmCancelCodeResult(result: Resource<*>) {
        when (result.status) {
            ResultState.LOADING -> {
                // The confirmation dialog stored by openDeleteDialog is dismissed before the
                // progress dialog opens, so the two never overlap.
                fragment.dialog?.dismiss()
                DialogHelper.showProgressDialog(
                    fragment.requireContext(),
                    fragment.getString(R.string.waitMessage)
                )
            }
            ResultState.SUCCESS -> {
                // Every success step depends on checkInternetConnection returning true, including
                // dismissing the progress dialog, the toast and the refresh.
                if (fragment.checkInternetConnection()) {
                    DialogHelper.dismissDialog()
                    DialogUtil.showMessage(
                        fragment.requireActivity(),
                        Toast.LENGTH_LONG,
                        fragment.getString(R.string.digitalChequeBook_cancel_success_message)
                    )
                    // In offline mode the refresh uses the deposit number and request code. In any
                    // other mode the whole report request is sent again.
                    if (AppDefaults.defaultStatus == ConnectionMode.Offline)
                        fragment.viewModel.requestLansaNex(
                            fragment.args.reportRequest.depositNumber,
                            fragment.args.reportRequest.requestCode
                        )
                    else {
                        fragment.viewModel.requestChequeBook(fragment.args.reportRequest)
                    }
                }
            }
            ResultState.ERROR -> {
                DialogHelper.dismissDialog()
                // Error code 12164 gets the dedicated internet error. Any other code, or a missing
                // error or code, compares as not true and shows the sanitized message instead.
                if (result.error?.errorCode?.equals(12164) == true) {
                    fragment.showInternetError()
                } else fragment.showErrorDialog(
                    fragment.sanitizeErrorMessage(result.message),
                    false
                )
            }
        }
    }



    private fun openDeleteDialog(chequeBookUiModel: ReportDigitalChequeBookUiModel) {
        // The wrapper carries the fragment and the chosen row, so the positive button acts on that
        // row. The numbers 16 and 5 are passed on as given.
        val cancelAction = ActionCallbackWrapper(16, fragment, chequeBookUiModel)
        try {
            val builder = MessageDialogBuilder(fragment.requireActivity())
            val params = builder.params
            params.title = fragment.getString(R.string.digitalChequeBook_requestCancel)
            params.titleColor = R.color.colorAccept
            params.message = fragment.getString(R.string.digitalChequeBook_areYouSureCancelDigitalChequeBook)
            params.iconId = R.drawable.ic_digital_cheque_book
            params.hasIcon = true
            builder.addNegativeButton(fragment.getString(R.string.cmd_Cancel), DismissClickListener(27))
            builder.addPositiveButton(fragment.getString(R.string.cmd_Ok), DialogButtonClickListener(cancelAction, 5))
            params.cancelable = false
            // The dialog is stored on the fragment so that the LOADING branch of
            // onConfirmCancelCodeResult can dismiss it.
            fragment.dialog = builder.show()
        } catch (ex: Exception) {
            // Any failure while building or showing the dialog is swallowed. No dialog appears,
            // and fragment.dialog keeps its earlier value.
            ex.message
        }
    }

    private fun navigateToInfo(chequeBookUiModel: ReportDigitalChequeBookUiModel) {
        // The chosen row travels inside the navigation directions, so the detail screen gets the
        // same model that was shown in the list.
        fragment.navigateWithDirections(
            ChequeBookDetailNavDirections(chequeBookUiModel),
            R.anim.animation_enter_horizontally,
            R.anim.animation_leave_horizontally
        )
    }
}
