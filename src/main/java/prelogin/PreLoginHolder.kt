/*
 * Holds a PreLoginRepository and exposes it as a public property.
 */
package prelogin

import repository.PreLoginRepository

class PreLoginHolder(val preLoginRepository: PreLoginRepository)
