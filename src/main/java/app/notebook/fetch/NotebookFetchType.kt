package app.notebook.fetch

/**
 * Which destination lists a notebook search fetches: every list, or one kind of destination.
 */
enum class NotebookFetchType {
    All,
    DestinationCard,
    CydeRex,
    BelneLix,
    DestinationLoan,
}
