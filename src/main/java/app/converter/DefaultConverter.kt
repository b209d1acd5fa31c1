package app.converter

/** The converter a mapper uses when no other is given: hands the value on as it is. */
object DefaultConverter {
    fun convert(value: Any?): Any? = value
}
