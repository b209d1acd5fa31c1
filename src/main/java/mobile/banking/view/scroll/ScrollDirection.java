/*
 * Direction of the latest offset change; STOP means the offset did not change.
 */
package mobile.banking.view.scroll;

public enum ScrollDirection {
    STOP,
    UP,
    DOWN;
}
