package search

/** An item a search filters by its texts (io.sentry.k2_2.e matches primaryText + suffixText, or secondaryText). */
interface SearchableItem {
    val primaryText: String?
    val suffixText: String?
    val secondaryText: String?
}
