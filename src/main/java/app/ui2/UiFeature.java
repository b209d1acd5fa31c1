/*
 * Declares an interface without members, so it only names a type.
 */
package app.ui2;

public interface UiFeature {}
