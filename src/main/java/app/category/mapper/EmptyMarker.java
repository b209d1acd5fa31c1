/*
 * Declares an empty final class with no members at all.
 */
package app.category.mapper;

public final class EmptyMarker
{
}
