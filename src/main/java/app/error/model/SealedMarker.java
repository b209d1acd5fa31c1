/*
 * Abstract type with no members, usable only through subclasses.
 */
package app.error.model;

public abstract class SealedMarker {
}
