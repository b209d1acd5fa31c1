package mobile.banking.util;

/**
 * How a request ended, as a message about it is styled (Notifier.showMessage): the same kinds
 * as MessageType, under the name the inbox's delete reply uses.
 */
public enum ResultType {
    Fail
}
