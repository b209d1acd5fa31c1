/*
 * Declares no members, so it only tags the types that implement it.
 */
package mobile.banking.activity;

public interface ComponentMarker {
}
