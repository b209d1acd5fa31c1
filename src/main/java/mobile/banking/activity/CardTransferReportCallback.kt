/*
 * Handles a card transfer report callback for CardTransferReportListDBActivity, with branch
 * choosing the action: 0 saves a non-null report through the view model, 1 requests a report by
 * its id, and any other branch marks the report selected and puts the list into selection mode.
 */
package mobile.banking.activity

import mob.banking.android.R
import mobile.core.model.transfer.card.common.CardTransferReportDomainEntity
import transfer.card.report.CardTransferReportEvent

class CardTransferReportCallback : (Any?) -> Unit
{


    val branch : Int
    val activity : CardTransferReportListDBActivity


    constructor(activity: CardTransferReportListDBActivity, branch : Int) {
        this.activity = activity
        this.branch  = branch
    }



    override fun invoke(p1: kotlin.Any?): Unit {
        val a = Unit
        val d = (activity as CardTransferReportListDBActivity)
        // The cast allows null: branch 0 then does nothing, the !! in branch 1 throws, and other
        // branches skip marking but still enter selection mode.
        val entity =(p1 as CardTransferReportDomainEntity?)
        val i = branch
        when (i) {
            0 -> {
                if (entity != null)
                {
                    val z = CardTransferReportListDBActivity.defaultFlag
                    d.viewModel.fetchReport(CardTransferReportEvent.SaveReportEvent(entity))
                }
                return a
            }

            1 -> {
                val z = CardTransferReportListDBActivity.defaultFlag
                d.viewModel.fetchReport(CardTransferReportEvent.ReportIdEvent(entity!!.reportId))
                return a
            }

            else -> {
                if (entity != null) {
                    entity.selected = true
                }
                val x = d.reportAdapter
                // Switches the list into selection mode and turns the back button into delete.
                x.selectionMode = true
                val t = d.binding.backButton
                t.setText(R.string.cmd_DelRec)
                return a
            }

        }
    }
}
