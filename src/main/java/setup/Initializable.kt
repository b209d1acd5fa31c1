package setup

/**
 * A piece that takes one setup call with an optional argument before use.
 */
interface Initializable {
    fun init(opt: Any?)
}
