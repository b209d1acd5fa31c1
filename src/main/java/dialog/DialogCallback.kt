package dialog

/** The camera permission dialog's callback: told when the permission is asked for and when it is granted. */
interface DialogCallback {
    fun onPermissionGranted()

    fun onPermissionRequested()
}
