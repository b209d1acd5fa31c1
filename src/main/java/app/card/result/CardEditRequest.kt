package app.card.result

/**
 * The source-card hub edit's request event (EditSourceCardFlow tags its validation state with it):
 * the edit's one event, which the view model runs the request under, so a refusal ends it.
 */
typealias CardEditRequest = CardEditOutcome.Pending
