package app.wrapper

import app.elberio.ItemDao

/**
 * Written from its callers: the IBAN payment users' local source (ServiceFactory 87 wraps the
 * payment-user DAO in it for the local repository), whose group delete runs on [dao].
 */
class SourceWrapper(val dao: ItemDao)
