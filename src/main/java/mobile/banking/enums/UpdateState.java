/*
 * Update progress states: needs update, updating, updated, or the update failed.
 */
package mobile.banking.enums;

public enum UpdateState {
   NEED_TO_UPDATE,
   UPDATING,
   UPDATED,
   FAILED_UPDATE;

}
