package rn0

/**
 * The R8-named hook registry app.recordstore.RecordStore's identity arms (kinds 16, 17, 20 and the rest) read
 * before handing their value on unchanged: f_2 is the one instance, and a(), c(), e() give the hook held in
 * each of its three slots (none is put there, so the arms' values pass through as they are).
 */
class e private constructor() {
    private val hooks = arrayOfNulls<Any>(3)

    fun a(): Any? = hooks[0]

    fun c(): Any? = hooks[1]

    fun e(): Any? = hooks[2]

    companion object {
        @JvmField
        val f_2 = e()
    }
}
