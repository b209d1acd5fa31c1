package app.mapping

/** How a stored user record is read into the app's user data. */
enum class UserMappingMode {
    DEFAULT,
}
