package hashing

/**
 * Written from its caller (app.deposit.transfer.HashedTokenSuspend): the hash of the user name of the last login
 * (SHA-256, Base64), null until a login sets it.
 */
object UserHashHolder {
    @JvmStatic
    var hashedUserName: String? = null
}
