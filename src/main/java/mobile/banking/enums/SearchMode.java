/*
 * Chooses between default search and search within a section.
 */
package mobile.banking.enums;

public enum SearchMode {
    DEFAULT,
    SECTION_SEARCH,
}
