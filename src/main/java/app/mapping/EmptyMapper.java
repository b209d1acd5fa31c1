/*
 * Final class with no members at all, so nothing here runs.
 */
package app.mapping;

public final class EmptyMapper {}
