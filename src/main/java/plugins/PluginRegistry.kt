package plugins

/**
 * The hook that may be set on task assembly (RetrofitHelperMap reads it before it builds its
 * stages); none is set unless a caller sets one.
 */
class PluginRegistry {

    @Volatile
    var hook: ((Any?) -> Any?)? = null

    fun current(): ((Any?) -> Any?)? = hook

    companion object {
        @JvmField
        val instance = PluginRegistry()
    }
}
