package g1

/** A loader factory: u builds its loader with the help of the multi-factory. */
interface q_2 {
    fun u(factory: x_2): p_2
}
