package app.dispatch2

/**
 * Holds the two collaborators of a destination-card or IBAN step: [primary] (the cache or data
 * source the step reads) and [secondary] (the sorter or service provider it writes through).
 * Each caller casts them to the types its step needs.
 */
class TaskDispatcher(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?
)
