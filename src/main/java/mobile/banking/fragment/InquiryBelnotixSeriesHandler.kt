/*
 * Reacts to observed values on the Belnotix ID and series/serial cheque inquiry screen, branching
 * on the kind fixed at construction. It updates the view model's search request, toggles the
 * continue button, and turns inquiry resource states into busy text, a result dialog or an error
 * dialog. Every branch returns Unit, and each cast of the incoming value assumes the handler was
 * registered for the matching kind.
 */
package mobile.banking.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import app.dialog2.MessageDialogBuilder as AlertDialogBuilder
import mob.banking.android.R
import mobile.banking.rest.entity.sayyad.SearchChequeRequestEntity
import mobile.banking.rest.entity.sayyad.SearchChequeResponseEntity
import mobile.banking.util.AppUtils
import mobile.banking.util.Resource
import mobile.banking.util.ResultState as StatusType
import mobile.banking.view.TextRowComponent
import mobile.banking.viewmodel.InquiryBelnotixIDAndSeriesSerialChequeViewModel

// kind 0 handles a new series value, 1 the lock state of the continue button, any other the inquiry result
class InquiryBelnotixSeriesHandler(
    private val fragment: InquiryBelnotixIDAndSeriesSerialFragment,
    private val kind: Int
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // A null or non-String value throws here, before the try below.
                val newValue = p1 as String
                val vm = fragment.viewModel
                try {
                    val current = vm.getSearchRequest()
                    current.seriesNumber = newValue

                    // The series is written first, so this reads newValue back (null reads as
                    // empty) while the serial keeps its earlier value; for example series "A" and
                    // serial "123" go to joinWithSlash as those two strings.
                    val series = current.seriesNumber.orEmpty()
                    val serial = current.serialNumber.orEmpty()

                    current.chequeNumber =
                        InquiryBelnotixIDAndSeriesSerialChequeViewModel.joinWithSlash(series, serial)
                    // The same request object is mutated and then posted; postValue delivers it to
                    // observers later on the main thread.
                    vm.searchRequest.postValue(current)
                    // validity receives the negation of isSeriesSerialFilled, so it is true while
                    // the fields are not filled.
                    vm.validity.postValue(!vm.isSeriesSerialFilled())

                } catch (e: Exception) {
                    // Any exception in the update is passed with the view model class to
                    // io.sentry.c.t and not rethrown.
                    io.sentry.c.t(InquiryBelnotixIDAndSeriesSerialChequeViewModel::class.java, e)
                }
                return Unit
            }

            1 -> {
                // Only a Boolean true disables; false, null or any other value enables.
                val shouldDisable = p1 == true
                if (shouldDisable) {
                    // setViewEnabled is reached through BrokerApplyPermissionFragment's companion
                    // scope, and both the button and its container are switched.
                    with(BrokerApplyPermissionFragment) { fragment.binding.buttonBinding.button.setViewEnabled(false) }
                    with(BrokerApplyPermissionFragment) { fragment.binding.buttonBinding.container.setViewEnabled(false) }
                    // The click listener is removed as well, so taps do nothing while disabled.
                    fragment.binding.buttonBinding.button.setOnClickListener(null)
                } else {
                    with(BrokerApplyPermissionFragment) { fragment.binding.buttonBinding.button.setViewEnabled(true) }
                    with(BrokerApplyPermissionFragment) { fragment.binding.buttonBinding.container.setViewEnabled(true) }
                    // Re-enabling registers the fragment itself as the click listener.
                    fragment.binding.buttonBinding.button.setOnClickListener(fragment)
                }
                return Unit
            }

            else -> {
                // The element type is not checked here, so a wrong payload fails only when data is
                // read.
                @Suppress("UNCHECKED_CAST")
                val resource = p1 as Resource<SearchChequeResponseEntity>
                when (resource.status) {
                    StatusType.LOADING -> {
                        // Only the loading branch passes true, with the wait message as the button
                        // text.
                        fragment.showBusyOrMessage(
                            fragment.binding.buttonBinding,
                            fragment.getString(R.string.waitMessage),
                            true
                        )
                    }

                    StatusType.SUCCESS -> {
                        fragment.showBusyOrMessage(
                            fragment.binding.buttonBinding,
                            fragment.getString(R.string.inquiry_belnotixID_seriesSerial_inquiry),
                            false
                        )
                        // A success with null data restores the button text but shows no dialog
                        // and leaves the request as it was.
                        val data = resource.data
                        if (data == null) {
                            return Unit
                        }
                        // Posting an empty request resets the entered values before the result
                        // dialog is built.
                        fragment.viewModel.searchRequest.postValue(SearchChequeRequestEntity())
                        try {
                            val dialog = LayoutInflater.from(fragment.requireActivity())
                                .inflate(R.layout.dialog_inquiry_cheque, null)
                            val belnotixIDRow =
                                dialog.findViewById<TextRowComponent>(R.id.belnotixIDRowComponent)
                            val seriesSerialRow =
                                dialog.findViewById<TextRowComponent>(R.id.seriesSerialRowComponent)
                            // The !! assertions throw if the layout lacks either row; that
                            // exception is caught below.
                            fragment.updateRowSelection(belnotixIDRow!!, seriesSerialRow!!)
                            belnotixIDRow.binding.amountText.setText(fragment.getString(R.string.belnotixId))
                            // Only the first cheque entry is shown; a null list gives null text,
                            // while an empty list throws IndexOutOfBoundsException, which is
                            // caught below.
                            belnotixIDRow.binding.titleText.setText(data.chequesInfo?.get(0)?.belnotixSerialNumber)
                            seriesSerialRow.binding.amountText.setText(fragment.getString(R.string.inquiry_belnotixID_seriesSerial_seriesSerialTitle))
                            seriesSerialRow.binding.titleText.setText(data.chequesInfo?.get(0)?.chequeNumber)
                            AppUtils.applyAppFont(dialog.findViewById<ViewGroup>(R.id.constraintRoot))
                            // The dialog has no title and a single neutral OK button that only
                            // dismisses it; an InquiryBelnotixDismissListener is attached to the
                            // shown dialog.
                            AlertDialogBuilder(fragment.requireActivity())
                                .apply {
                                    params.customView = dialog
                                    setNeutralButtonText(fragment.getString(R.string.cmd_Ok)) { dialogInterface, _ ->
                                        dialogInterface.dismiss()
                                    }
                                    params.hasTitle = false
                                }
                                .show().setOnDismissListener(InquiryBelnotixDismissListener(fragment))
                        } catch (e: Exception) {
                            // Inflation or dialog errors are passed with the fragment class to
                            // io.sentry.c.t and not rethrown.
                            io.sentry.c.t(InquiryBelnotixIDAndSeriesSerialFragment::class.java, e)
                        }
                        return Unit
                    }

                    StatusType.ERROR -> {
                        fragment.showBusyOrMessage(
                            fragment.binding.buttonBinding,
                            fragment.getString(R.string.inquiry_belnotixID_seriesSerial_inquiry),
                            false
                        )
                        // The raw resource message goes through sanitizeErrorMessage before it is
                        // shown.
                        val message = fragment.sanitizeErrorMessage(resource.message)
                        fragment.showErrorDialog(message, false)
                        return Unit
                    }
                }
                // Reached only for a status not matched by the three branches above.
                return Unit
            }
        }
    }


}
