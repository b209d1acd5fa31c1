package mobile.banking.util;

/**
 * The state a screen's data is in, as the fragments' switch maps read it: loading, loaded or failed.
 */
public enum ViewState {

    LOADING, SUCCESS, ERROR

}
