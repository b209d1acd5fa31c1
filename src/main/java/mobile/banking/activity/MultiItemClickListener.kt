/*
 * Routes list item clicks for several list screens. The constructor fixes the owning activity and
 * a kind number, and onItemClick casts the activity to the type that kind expects, then acts on
 * the clicked position. Report-style lists (kinds 1, 3, 7 and the default) check the adapter's
 * selection mode first: in selection mode a click flips the item's isSelected flag and redraws the
 * list, and otherwise it opens a detail screen for that item. Kinds 0 and 6 both pass the click to
 * onRowClick, kind 4 toggles a fingerprint setting, and kinds 2 and 5 hand the chosen item to the
 * next screen through a static field before starting it.
 */
package mobile.banking.activity

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import mobile.banking.session.Invoice
import app.banking.model.TransactionItemModel
import java.util.Hashtable

/** List item click handlers of several activities; [kind] selects which one runs on [target]. */
class MultiItemClickListener(private val target: BaseActivity, private val kind: Int) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Each kind casts target to one activity type, so a mismatched kind throws
        // ClassCastException. Any kind above 7 is handled as ReportListBaseActivity.
        when (kind) {
            0 -> {
                (target as AbstractListActivity).let { activity ->
                    activity.onRowClick(parent, view, position)
                }
            }

            1 -> {
                (target as BaseBelnotixReportListActivity).let { activity ->
                    if (!activity.transactionAdapter!!.selectionMode) {
                        val model = activity.transactionAdapter!!.getItem(position) as TransactionItemModel
                        val reportId = model.id

                        // detailIntent is stored on the activity before onItemClicked runs, so
                        // onItemClicked can add extras to the same intent that keyReportId joins
                        // and that is then started.
                        activity.detailIntent = Intent(activity, activity.getDetailActivityClass())

                        // getOrNull skips onItemClicked when position is past the end of items,
                        // but the detail screen still opens.
                        activity.items.getOrNull(position)?.apply {
                            // The id is converted with toLong for onItemClicked, while the
                            // keyReportId extra below is put with reportId as it is.
                            activity.onItemClicked(this, reportId.toLong())
                        }

                        activity.detailIntent.putExtra("keyReportId", reportId)
                        activity.startActivity(activity.detailIntent)
                    } else {
                        val model = activity.transactionAdapter!!.getItem(position) as TransactionItemModel
                        // Selection mode only flips the flag, and notifyDataSetChanged redraws the
                        // list so the change shows.
                        model.isSelected = !(activity.transactionAdapter!!.getItem(
                                position
                            ) as TransactionItemModel).isSelected
                        activity.transactionAdapter!!.notifyDataSetChanged()
                    }
                    Unit
                }
            }

            2 -> {
                (target as TelreVanListActivityGen2).let { activity ->
                    TelreVanReportActivity.invoice =
                        activity.adapter.getItem(position) as Invoice

                    TelreVanReportActivity.invoiceType =
                        TelreVanListActivityGen2.invoiceType

                    activity.startActivity(
                        Intent(
                            activity, TelreVanReportActivity::class.java
                        )
                    )
                    Unit
                }
            }

            3 -> {
                (target as DotinInboxListActivity).let { activity ->
                    if (!activity.adapter.selectionMode)
                        // Any exception while building or starting the notification detail intent
                        // is caught, and the click is then dropped.
                        try {
                            val intent = Intent(
                                activity.applicationContext,
                                NotificationDetailActivity::class.java
                            )
                            intent.putExtra(
                                "notification",
                                activity.adapter.getItem(position)
                            )
                            activity.startActivity(intent)
                        } catch (exception: Exception) {
                            exception.message
                        }
                    else {
                        // In selection mode the flag is flipped and refreshList redraws the list
                        // instead of opening details.
                        activity.adapter.getItem(position).isSelected =
                            !activity.adapter.getItem(position).isSelected
                        activity.refreshList()
                    }
                    Unit
                }
            }

            4 -> {
                (target as FingerprintSettingActivity).toggleItem(parent, view, position)
            }

            5 -> {
                (target as LoanListActivity2).let { activity ->
                    val selectedLoanNumber: Hashtable<*, *>? = LoanListActivity2.loanTable
                    // The loan at this position in getSelectedLoans() goes into
                    // LoanDetailActivity's companion field, and the detail screen starts only when
                    // that entry is non-null.
                    LoanDetailActivity.loan =
                        activity.getSelectedLoans()[position]

                    if (LoanDetailActivity.loan != null)
                        activity.startActivity(Intent(activity, LoanDetailActivity::class.java))
                    Unit
                }
            }

            // Same behaviour as kind 0.
            6 -> {
                (target as AbstractListActivity).onRowClick(parent, view, position)
            }

            7 -> {
                (target as AbstractReportListActivity).let { activity ->
                    if (!activity.adapter.selectionMode) {
                        // The detail class comes from the activity, and the item's report is
                        // passed as a Serializable extra under report; a null report is passed as
                        // null.
                        val intent = Intent(activity.applicationContext, activity.getDetailActivityClass())
                        intent.putExtra(
                            "report",
                            (activity.adapter.getItem(
                                    position
                                ) as TransactionItemModel).report as java.io.Serializable?
                        )
                        activity.startActivity(intent)
                    } else {
                        (activity.adapter.getItem(
                            position
                        ) as TransactionItemModel).isSelected = !(activity.adapter.getItem(
                                position
                            ) as TransactionItemModel).isSelected
                        activity.adapter.notifyDataSetChanged()
                    }
                    Unit
                }
            }

            else -> {
                (target as ReportListBaseActivity).let { activity ->
                    if (!activity.mAdapter!!.selectionMode) {
                        // Unlike kind 1, the detail screen here is always
                        // DigitalReportDetailsActivity, and no onItemClicked hook runs before it
                        // starts.
                        val model = activity.mAdapter!!.getItem(position) as TransactionItemModel
                        val reportId = model.id
                        val intent = Intent(
                            activity.applicationContext,
                            DigitalReportDetailsActivity::class.java
                        )
                        intent.putExtra("keyReportId", reportId)
                        activity.startActivity(intent)
                    } else {
                        val model = activity.mAdapter!!.getItem(position) as TransactionItemModel
                        model.isSelected = !(activity.mAdapter!!.getItem(
                                position
                            ) as TransactionItemModel).isSelected
                        activity.mAdapter!!.notifyDataSetChanged()
                    }
                    Unit
                }
            }
        }
    }
}
