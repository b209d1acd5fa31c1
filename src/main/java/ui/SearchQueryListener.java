package ui;

/**
 * The screen that a CustomSearchView hands its search text to (set through setSearchInterface).
 * The view calls the search on the screen itself, so the type names the role only.
 */
public interface SearchQueryListener {
}
