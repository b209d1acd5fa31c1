/*
 * Declares no members, so implementing it only tags a type.
 */
package mobile.banking.activity;

public interface BankingMarkerInterface {
}
