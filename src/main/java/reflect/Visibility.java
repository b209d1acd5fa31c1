/*
 * Lists the four visibility levels, with entries built from values() in declaration order.
 */
package reflect;

import kotlin.enums.EnumEntries;


public enum Visibility {
	PUBLIC,
	PROTECTED,
	INTERNAL,
	PRIVATE;

	private static final EnumEntries<Visibility> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
