package local

/**
 * The local DAO a kind-28 ProxyAdapter holds as its delegate; no member of it is called.
 */
interface LocalDao
