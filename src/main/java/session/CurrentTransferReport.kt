package session

import app.transfer.DigitalTransferReport
import mobile.banking.activity.DigitalReportDetailsActivity

/**
 * The transfer report the details screen shows: the one the report observer stored in
 * DigitalReportDetailsActivity.sharedCallback before asking the screen to lay out its rows.
 */
fun currentTransferReport(): DigitalTransferReport = DigitalReportDetailsActivity.sharedCallback!!
