/*
 * Empty marker interface that declares no members.
 */
package mobile.banking.activity;

public interface ActivityMarker6 {
}
