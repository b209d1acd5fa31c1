package app.json.codec

/** How a JSON structure is written: an object, a list, a map, or a polymorphic object. */
enum class WriteMode {
    OBJ,
    LIST,
    MAP,
    POLY_OBJ,
}
