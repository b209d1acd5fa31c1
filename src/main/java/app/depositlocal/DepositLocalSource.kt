package app.depositlocal

import app.process.CydeRexBankUserDao

/**
 * Local source of the destination-deposit bank users: the DAO that the repository's local adapter
 * (ProxyAdapter kind 11, built by ServiceFactory 73) runs its cache statements on.
 */
class DepositLocalSource(val dao: CydeRexBankUserDao)
