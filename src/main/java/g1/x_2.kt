package g1

/** Builds the loader registered for a model class and a data class (a). */
interface x_2 {
    fun a(modelClass: Class<*>, dataClass: Class<*>): p_2
}
