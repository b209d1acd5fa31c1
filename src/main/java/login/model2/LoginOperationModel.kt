/*
 * Holds login data: nullable identity and token strings, the isReal flag, and optional disabled
 * feature names.
 */
package login.model2

data class LoginOperationModel constructor(
    val customerNumber: String?,
    val mobileNumber: String?,
    val fullName: String?,
    val accessToken: String?,
    val isReal: Boolean,
    val nationalCode: String?,
    val oldToken: String?,
    val disableFeatures: List<String>?
)
