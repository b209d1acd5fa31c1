package mobile.banking.activity

/**
 * Callback of a confirming dialog: onPositive receives the value the dialog confirms.
 */
interface IMultipleDialogCallback<T> {
    fun onPositive(`object`: T)
}
