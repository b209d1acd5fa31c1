package permissions

/** Written from its caller (DelegatingCallback): told when a permission is asked for and when it is denied. */
interface PermissionListener {
    fun onPermissionsDenied(list: List<*>?)

    fun onPermissionRequested()
}
