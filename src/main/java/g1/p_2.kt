package g1

/** A model loader under the name R8 gave it (its members are not used in the tree). */
interface p_2
