/*
 * Handles each Resource emitted by a DigitalChequeBookDialog flow and chooses its behaviour by the
 * type given at construction: 0, 1, 2 or any other value. In every type, LOADING shows the loading
 * view. SUCCESS and ERROR update the sheet's views, show toasts or a message dialog, and in some
 * types close the sheet. It reaches the dialog only through the dialog's public members.
 */
package app.dialog2

import android.content.DialogInterface
import android.view.View
import android.widget.Toast
import mob.banking.android.R
import mobile.banking.enums.LoadState2
import mobile.banking.rest.entity.ActivationInquiryResponseEntity
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import mobile.banking.util.ResultState
import mobile.banking.util.Resource

class ModalBottomSheetContentKt(
  private val sheet: DigitalChequeBookDialog,
  private val type: Int,
) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    // Unchecked cast: a null or non-Resource value throws here, and a null status below throws
    // NullPointerException through !!.
    val result = value as Resource<*>
    when (type) {
      0 -> {
        when (result.status!!) {
          ResultState.LOADING -> sheet.showLoadState(LoadState2.Loading)
          ResultState.SUCCESS -> {
            sheet.showLoadState(LoadState2.Success)
            DialogUtil.showToast(sheet.requireActivity(), Toast.LENGTH_SHORT,
              sheet.getString(R.string.update_profile_success_toast_message), MessageType.Success)
            sheet.dismiss()
          }
          ResultState.ERROR -> {
            // Hides the loading view with GONE rather than showLoadState's INVISIBLE, brings the
            // content back and keeps the active layout. The toast prefers the message from
            // result.error.
            sheet.binding.loadingView.visibility = View.GONE
            sheet.binding.rootLayout.visibility = View.VISIBLE
            sheet.setQuataLio(true)
            DialogUtil.showToast(sheet.requireActivity(), Toast.LENGTH_SHORT,
              result.error?.errorMessage
                ?: sheet.getString(R.string.update_profile_fail_toast_message),
              MessageType.Fail)
          }
        }

      }
      1 -> {
        when (result.status!!) {
          ResultState.LOADING -> sheet.showLoadState(LoadState2.Loading)
          ResultState.SUCCESS -> {
            // A null payload leaves the view in its current load state. Otherwise the book shows
            // as active only when customerInquiry.status is 1, so a status of 0 or a missing
            // customerInquiry gives the inactive layout.
            val inquiry = result.data as ActivationInquiryResponseEntity?
            if (inquiry != null) {
              sheet.setQuataLio(inquiry.customerInquiry?.status == 1)
              sheet.showLoadState(LoadState2.Success)
            }
          }
          ResultState.ERROR -> {
            sheet.showLoadState(LoadState2.Error)
          }
        }

      }
      2 -> {
        when (result.status!!) {
          ResultState.LOADING -> sheet.showLoadState(LoadState2.Loading)
          ResultState.SUCCESS -> {
            sheet.showLoadState(LoadState2.Success)
            // The dialog is built on the activity, not on the sheet, which is dismissed right
            // after it is shown.
            MessageDialogBuilder(sheet.requireActivity())
              .setTitle(sheet.getString(R.string.digital_cheque_book_title_success_activation_request_message))
              .setMessage(sheet.getString(R.string.digital_cheque_book_text_success_activation_request_message))
              .setHasTitle(false)
              .setNeutralButtonText(sheet.getString(R.string.understood),
                DialogInterface.OnClickListener { dialog, _ ->
                  dialog.dismiss()
                }).show()
            sheet.dismiss()
          }
          ResultState.ERROR -> {
            sheet.binding.loadingView.visibility = View.GONE
            sheet.binding.rootLayout.visibility = View.VISIBLE
            // Unlike type 0, the toast text comes from result.message, with server_error as the
            // fallback.
            DialogUtil.showToast(sheet.requireActivity(), Toast.LENGTH_SHORT,
              result.message ?: sheet.getString(R.string.server_error), MessageType.Fail)
          }
        }

      }
      else -> {
        when (result.status!!) {
          ResultState.LOADING -> sheet.showLoadState(LoadState2.Loading)
          // Reached for type 3 and any unlisted type: success switches to the inactive layout, and
          // error restores the active one.
          ResultState.SUCCESS -> {
            sheet.showLoadState(LoadState2.Success)
            sheet.setQuataLio(false)
          }
          ResultState.ERROR -> {
            sheet.binding.loadingView.visibility = View.GONE
            sheet.binding.rootLayout.visibility = View.VISIBLE
            sheet.setQuataLio(true)
            DialogUtil.showToast(sheet.requireActivity(), Toast.LENGTH_SHORT,
              result.message ?: sheet.getString(R.string.server_error), MessageType.Fail)
          }
        }

      }
    }
  }
}
