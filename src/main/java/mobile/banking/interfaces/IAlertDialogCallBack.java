package mobile.banking.interfaces;

/**
 * The two answers of an alert: accept, with the text entered if any, or cancel.
 */
public interface IAlertDialogCallBack {

    void onAccept(String value);

    void onCancel();
}
