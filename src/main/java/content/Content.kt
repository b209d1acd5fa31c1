package content

/**
 * A piece of content TaskDispatcher case 2 wraps; the case reads nothing of it, so it has no
 * members of its own.
 */
interface Content

/** The wrapper TaskDispatcher case 2 gives back: it keeps the content it gets. */
class ContentWrapper(val content: Content)
