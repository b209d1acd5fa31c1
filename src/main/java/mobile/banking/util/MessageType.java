/*
 * Five kinds of message: success, failure, warning, debug and info.
 */
package mobile.banking.util;

public enum MessageType {
    Success,
    Fail,
    Warning,
    Debug,
    Info
}
