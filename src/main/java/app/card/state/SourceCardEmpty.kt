package app.card.state

/**
 * The source-card picker's list is empty after the card filter (TransferResultHandler kind 11);
 * the picker shows its empty content for it (BaseCashingDetailsFragment kind 1).
 */
object SourceCardEmpty : CardEnrollmentState()
