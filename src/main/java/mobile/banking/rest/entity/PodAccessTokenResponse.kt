/*
 * Holds an access token and its timestamp, both required non-null.
 */
package mobile.banking.rest.entity

data class PodAccessTokenResponse(
    var timestamp: Long,
    var accessToken: String,
)
