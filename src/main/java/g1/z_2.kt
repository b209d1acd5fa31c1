package g1

/** A loader that hands its models on to another loader (kind picks the model type it takes). */
class z_2(val loader: p_2, val kind: Int) : p_2
