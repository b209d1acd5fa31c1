package app.datasource

import app.elberio.IbanUserDao

/**
 * Written from its callers: the IBAN repository's local source (ServiceFactory 82 wraps the bank-user
 * DAO in it before handing it to GenericHandler kind 12), whose group delete runs on [dao].
 */
class DataSourceAdapter(val dao: IbanUserDao)
