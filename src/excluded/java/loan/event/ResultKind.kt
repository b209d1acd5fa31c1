package loan.event

/**
 * How a Response2's message is shown: [DefaultMessage] in a dialog, [EmptyMessage] as a toast,
 * [CardListCategory] not at all.
 */
abstract class ResultKind
