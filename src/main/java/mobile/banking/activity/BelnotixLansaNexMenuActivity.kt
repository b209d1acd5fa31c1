/*
 * Builds the cheque inquiry menu and routes row taps to the screen for each type code. getItems
 * adds menu rows only when the user is not logged in. If any rows were added, it styles them with
 * AppUtils.setListItemBackgrounds and then puts a header at index 0. onRowClick sends codes 26 and
 * 30 to their own activities, and codes 27 to 29 to the base type activity with the code as an
 * extra. Codes 31 to 33 go to their own screens, two of them through ComposeActivity with a start
 * destination.
 */
package mobile.banking.activity

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import io.sentry.c
import ui.list.HeaderItem
import ui.list.MenuListItem
import mob.banking.android.R
import mobile.banking.adapter.HeaderArrayAdapter
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.util.AppUtils
import mobile.banking.model.BaseMenuModel

class BelnotixLansaNexMenuActivity : AbstractListActivity(1) {

    override fun getItems(): ArrayList<Any?> {
        val items = ArrayList<Any?>()
        // When logged in, none of the guards pass, so an empty list is returned with no header.
        if (!AppUtils.isLoggedIn()) {
            // Each row's type code is the value onRowClick switches on; all rows share
            // lastActivity and the simple row layout.
            items.add(
                MenuListItem(
                    26,
                    resources.getString(R.string.cheque_Inquiry),
                    R.drawable.ic_inquiry_cheque,
                    lastActivity,
                    R.layout.view_simple_row
                )
            )
            items.add(
                MenuListItem(
                    27,
                    resources.getString(R.string.cheque_Inquiry_by_exporter),
                    R.drawable.ic_inquiry_exporter,
                    lastActivity,
                    R.layout.view_simple_row
                )
            )
            items.add(
                MenuListItem(
                    28,
                    resources.getString(R.string.cheque_Inquiry_by_holder),
                    R.drawable.ic_inquiry_holder,
                    lastActivity,
                    R.layout.view_simple_row
                )
            )
            items.add(
                MenuListItem(
                    29,
                    resources.getString(R.string.cheque_Inquiry_by_transfer),
                    R.drawable.ic_inquiry_transfer,
                    lastActivity,
                    R.layout.view_simple_row
                )
            )
            //زنجیره انتقال
            if (!AppUtils.isLoggedIn()) {
                items.add(
                    MenuListItem(
                        30,
                        getString(R.string.transfer_chain_inquiry_cheque),
                        R.drawable.ic_transfer_chain,
                        lastActivity,
                        R.layout.view_simple_row
                    )
                )
            }
        }
        if (!AppUtils.isLoggedIn()) {
            items.add(
                MenuListItem(
                    31,
                    getString(R.string.inquiry_belnotixID_seriesSerial_title),
                    R.drawable.inquiry_cheque,
                    lastActivity,
                    R.layout.view_simple_row
                )
            )
        }

        if (!AppUtils.isLoggedIn()) {
            items.add(
                MenuListItem(
                    33,
                    getString(R.string.inquiry_cheque_owners_status_title),
                    R.drawable.inquiry_owners_cheque_state,
                    lastActivity,
                    R.layout.view_simple_row
                )
            )
        }

        if (items.size > 0) {
            AppUtils.setListItemBackgrounds(items)
            // The header is inserted after the backgrounds are set, so that call sees only the
            // menu rows, and every row shifts down by one position.
            items.add(0, HeaderItem(getString(R.string.lansaNexTitle), lastActivity))
            items.size
        }
        return items
    }

    /**
     * The adapter item at the clicked position is cast to RequestData (its rows are MenuListItems); a header row that is not
     * one would throw here, outside any try.
     */
    override fun onRowClick(parent: AdapterView<*>, view: View, position: Int) {
        val adapter = adapter as HeaderArrayAdapter
        val requestData = adapter.getItem(position) as app.bank.model.RequestData
        when (requestData.typeCode) {
            // Code 26 opens the receivers activity directly, with no extras.
            26 -> try {
                startActivity(Intent(this, BelnotixLansaNexReceiversActivity::class.java))
            } catch (e: Exception) {
                e.message
            }
            // Codes 27 to 29 share the base type activity, which receives the code as
            // CHEQUE_INQUIRY_REQUEST_MODEL.
            27 -> openBaseTypeActivity(27)
            28 -> openBaseTypeActivity(28)
            29 -> openBaseTypeActivity(29)
            // Exceptions for codes 30 to 33 are passed to c.t with this class, while those for 26
            // to 29 are dropped.
            30 -> try {
                startActivity(Intent(this, ChequeTransferChainActivity::class.java))
            } catch (e: Exception) {
                c.t(BelnotixLansaNexMenuActivity::class.java, e)
            }
            //شناسه صیاد و سری سریال چک
            31 -> {
                try {
                    val intent = Intent(this, InquiryBelnotixIDAndSeriesSerialActivity::class.java)
                    startActivity(intent)
                } catch (e: Exception) {
                    c.t(BelnotixLansaNexMenuActivity::class.java, e)
                }

            }
            //دیبا
            32 -> {
                try {
                    // Codes 32 and 33 both open ComposeActivity and differ only in the
                    // MobileScreens value stored under composeStartDestination.
                    val intent = Intent(this, ComposeActivity::class.java)
                    intent.putExtra("composeStartDestination", MobileScreens.Diba)
                    startActivity(intent)
                } catch (e: Exception) {
                    c.t(BelnotixLansaNexMenuActivity::class.java, e)
                }

            }
            //استعلام راداری وضعیت چک مشتریان بانک
            33 -> {
                try {
                    val intent = Intent(this, ComposeActivity::class.java)
                    intent.putExtra(
                        "composeStartDestination",
                        MobileScreens.InquiryChequeOwnerStatus
                    )
                    startActivity(intent)
                } catch (e: Exception) {
                    c.t(BelnotixLansaNexMenuActivity::class.java, e)
                }

            }
        }
    }

    /**
     * The parameter is the menu type code, passed on as an Int extra.
     */
    fun openBaseTypeActivity(requestModel: Int) {
        try {
            val intent = Intent(this, BelnotixLansaNexBaseTypeActivity::class.java)
            intent.putExtra("CHEQUE_INQUIRY_REQUEST_MODEL", requestModel)
            startActivity(intent)
        } catch (e: Exception) {
            e.message
        }
    }


    override fun getActivityTitle(): String {
        return getString(R.string.cheque_Main_Inquiry)
    }
}
