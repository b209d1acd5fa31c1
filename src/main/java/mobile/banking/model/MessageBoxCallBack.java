package mobile.banking.model;

/**
 * What a message box's two buttons do (BelnotixChequePreviewActivity's result box: positive
 * opens the details, negative closes).
 */
public interface MessageBoxCallBack {

    void onClickPositive();

    void onClickNegative();
}
