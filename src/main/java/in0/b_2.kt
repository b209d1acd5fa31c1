package in0

/** Several errors thrown as one (com.bumptech.glide.d_2.l); the first is the cause, all are kept. */
class b_2(val errors: List<Throwable>) :
    RuntimeException("${errors.size} exceptions occurred.", errors.firstOrNull()) {
    init {
        for (error in errors.drop(1)) {
            addSuppressed(error)
        }
    }
}
