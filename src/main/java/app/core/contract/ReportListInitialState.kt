package app.core.contract

/**
 * First state of the purchase report list, before the first fetch answers.
 */
object ReportListInitialState : DepositStateSource
