/*
 * Reacts to three LiveData streams of TelreVanListActivityGen2 with one Observer class, choosing
 * the handling by kind. Kind 0 receives the invoice list: it fills the shared invoices map, sets
 * the card or chart layout, builds the adapter, and writes the totals. Kind 1 receives the PDF
 * export Resource, and any other kind receives the Excel export Resource. Each export drives its
 * icon and button through LOADING, SUCCESS and ERROR. On success with data, a DownloadFileTask is
 * started on a new thread. The value arrives as Any? and is cast to the type each kind expects.
 */
package mobile.banking.activity

import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import mob.banking.android.R
import mobile.banking.adapter.MobileBankingListAdapter
import mobile.banking.domain.invoice.deposit.interactors.state.DepositInvoiceBasicInformationViewState
import mobile.banking.enums.InvoiceType
import mobile.banking.presentation.invoice.deposit.invoicelist.TelreVanListViewModel
import mobile.banking.session.Invoice
import mobile.banking.util.AppUtils
import mobile.banking.util.Resource
import mobile.banking.util.ResultState

class TelreVanListObserver(
    private val activity: TelreVanListActivityGen2,
    private val kind: Int
) : Observer<Any?> {


    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // Each invoice is stored under row + 1, so row 0 becomes key 1. An invoice with a
                // key already present replaces the old one. A null list changes nothing.
                val invoices = value as List<Invoice>?
                if (invoices != null) {
                    for (invoice in invoices) {
                        TelreVanListActivityGen2.invoices.put(
                            invoice.row + 1,
                            invoice
                        )
                    }

                    try {
                        val viewModel = activity.viewModel
                        // The card layout is also shown when the state cannot be read
                        var isCardInvoice = true
                        try {
                            val invoiceType =
                                (viewModel.invoiceListLiveData.value as DepositInvoiceBasicInformationViewState?)
                                    ?.invoiceType
                            // Only an explicit TelreVanForCard type counts as a card invoice; a
                            // null type gives false. The initial true survives only when reading
                            // or casting the state throws.
                            isCardInvoice =
                                invoiceType != null && invoiceType == InvoiceType.TelreVanForCard
                        } catch (e: Exception) {
                            TelreVanListViewModel::class.simpleName
                            e.message
                        }
                        // Card invoices hide search and the chart and show the filter. Other
                        // invoices build the chart and refresh the empty-state view.
                        if (isCardInvoice) {
                            activity.searchButton.visibility = View.GONE
                            activity.chartLayout.visibility = View.GONE
                            activity.filterLayout.visibility = View.VISIBLE
                        } else {
                            activity.setupChart()
                            activity.updateEmptyState()
                        }

                        // The adapter is built after the loop, so collectInvoices sees the updated
                        // map.
                        activity.adapter = MobileBankingListAdapter(
                            activity.collectInvoices(),
                            activity as android.content.Context,
                            R.layout.view_invoice_detail
                        )
                        val selectedDeposit =
                            TelreVanListActivityGen2.selectedDeposit
                        // The totals are cut to whole numbers by toLong, so 1500.9 shows as 1500.
                        // The Rial label is added only when the selected deposit exists and is in
                        // Rial.
                        if (selectedDeposit?.isCurrencyRial == true) {

                            activity.totalCreditView.text =
                                AppUtils.formatNegativeWithCommas("" + activity.creditTotal.toLong()) + " " + activity.getString(
                                    R.string.balance_Rial
                                )
                            activity.totalDepositView.text =
                                AppUtils.formatNegativeWithCommas("" + activity.depositTotal.toLong()) + " " + activity.getString(
                                    R.string.balance_Rial
                                )
                        } else {
                            activity.totalCreditView.text =
                                AppUtils.formatNegativeWithCommas("" + activity.creditTotal.toLong())
                            activity.totalDepositView.text =
                                AppUtils.formatNegativeWithCommas("" + activity.depositTotal.toLong())
                        }
                        // Fast scroll is turned on and the list refreshed only after the new
                        // adapter is attached.
                        activity.listView.setAdapter(activity.adapter)
                        activity.listView.isFastScrollEnabled = true
                        activity.refreshInvoiceList()

                    } catch (e: Exception) {
                        e.message
                    }
                }


                return
            }

            1 -> {
                val resource = value as Resource<*>
                when (resource.status) {
                    ResultState.SUCCESS -> {
                        try {
                            // Success re-enables the PDF button and stops the spinner first, so
                            // the icon resets even when there is no data to save.
                            activity.pdfLayout.isEnabled = true
                            activity.pdfImage.clearAnimation()
                            activity.pdfImage.setImageResource(R.drawable.pdf_symbol2)
                            if (resource.data != null) {
                                try {
                                    // The download runs on its own thread, stored in refreshThread
                                    // and started with mode 1. The Excel branch uses graphThread
                                    // and mode 0.
                                    activity.refreshThread =
                                        Thread(DownloadFileTask(activity, resource, 1))
                                    activity.refreshThread!!.start()
                                } catch (e: Exception) {
                                    e.message
                                }
                            }
                        } catch (e: Exception) {
                            e.message
                        }
                    }

                    ResultState.LOADING -> {
                        // While loading, the icon spins and the layout is disabled so the export
                        // cannot be started again.
                        activity.pdfImage.setImageResource(R.drawable.progress_loading)
                        activity.pdfImage.startAnimation(
                            AnimationUtils.loadAnimation(
                                BaseActivity.lastActivity,
                                R.anim.rotate360
                            )
                        )
                        activity.pdfLayout.isEnabled = false
                    }

                    ResultState.ERROR -> {
                        activity.pdfLayout.isEnabled = true
                        activity.pdfImage.clearAnimation()
                        activity.pdfImage.setImageResource(R.drawable.pdf_symbol2)
                        val errorMessage = resource.message
                        // The server's message is shown when present, and the generic server_error
                        // text otherwise.
                        activity.showError(errorMessage ?: activity.getString(R.string.server_error))
                    }

                    else -> {}
                }


                return
            }

            else -> {
                // Every kind other than 0 and 1 is handled as the Excel export, mirroring the PDF
                // branch with the Excel icon.
                val resource = value as Resource<*>
                when (resource.status) {
                    ResultState.SUCCESS -> {
                        try {
                            activity.excelLayout.isEnabled = true
                            activity.excelImage.clearAnimation()
                            activity.excelImage.setImageResource(R.drawable.excel)
                            if (resource.data != null) {
                                try {
                                    activity.graphThread =
                                        Thread(DownloadFileTask(activity, resource, 0))
                                    activity.graphThread!!.start()
                                } catch (e: Exception) {
                                    e.message
                                }
                            }
                        } catch (e: Exception) {
                            e.message
                            // Unlike the PDF branch, a failure while handling Excel success also
                            // shows server_error.
                            activity.showError(activity.getString(R.string.server_error))
                        }
                    }

                    ResultState.LOADING -> {
                        activity.excelImage.setImageResource(R.drawable.progress_loading)
                        activity.excelImage.startAnimation(
                            AnimationUtils.loadAnimation(
                                BaseActivity.lastActivity,
                                R.anim.rotate360
                            )
                        )
                        activity.excelLayout.isEnabled = false
                    }

                    ResultState.ERROR -> {
                        activity.excelLayout.isEnabled = true
                        activity.excelImage.clearAnimation()
                        activity.excelImage.setImageResource(R.drawable.excel)
                        val errorMessage2 = resource.message
                        activity.showError(errorMessage2 ?: activity.getString(R.string.server_error))
                    }

                    else -> {}
                }


                return
            }

        }
    }

}
