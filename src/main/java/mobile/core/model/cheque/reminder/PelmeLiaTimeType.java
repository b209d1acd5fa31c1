package mobile.core.model.cheque.reminder;

/**
 * Written from its callers: the status of a cheque reminder time. Only an EDITABLE time can be
 * changed by the user; a time added on the device starts as EDITABLE.
 */
public enum PelmeLiaTimeType {
    EDITABLE
}
