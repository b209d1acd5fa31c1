package evdanor

/**
 * Defaults of the account converter's results (depositInfoFlow).
 */
object DestinationDefaults {
    /**
     * The title of a card whose holder is not known from the lookup: an owner name not yet found.
     * The owner inquiry then runs for it (StateMappingCollector 26 looks up every card without a
     * TitleStateText); a failed inquiry leaves the item unchanged (ResponseMapper 23), so the row
     * keeps showing its retry button.
     */
    val defaultDestination: ReportCallback = TitleStateError
}
