package reflect;

import kotlin.enums.EnumEntries;

import mobile.banking.viewmodel.EnumEntriesHelper;

/**
 * The visibility levels a callable can have.
 */
public enum Visibility {
	PUBLIC,
	PROTECTED,
	INTERNAL,
	PRIVATE;

	/**
	 * Cached entries built once from values().
	 */
	private static final EnumEntries<Visibility> entries = EnumEntriesHelper.of(values());
}
