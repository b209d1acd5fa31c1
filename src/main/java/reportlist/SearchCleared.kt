package reportlist

import app.simcard.report.ReportListState

/**
 * Asks the sim card charge report list to clear its search text and load again (the state after
 * reports were deleted).
 */
object SearchCleared : ReportListState
