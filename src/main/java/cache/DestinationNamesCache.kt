package cache

/**
 * The owner names of transfer destinations seen in this run, kept by destination key
 * (CoroutineUtils.destinationKey): the deposit transfer inquiry saves the owner's full name here.
 */
object DestinationNamesCache {
    private val names = HashMap<String, String?>()

    @JvmStatic
    fun save(key: String, name: String?) {
        synchronized(names) { names[key] = name }
    }

    @JvmStatic
    fun get(key: String): String? = synchronized(names) { names[key] }
}
