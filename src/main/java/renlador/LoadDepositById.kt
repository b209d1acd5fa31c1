/*
 * Reads one stored report by id and maps it to a domain entity, yielding null when the database
 * finds none.
 */
package renlador

import app.cheque.deposit.LorviNixDomainEntity
import transfer.card.mapper.CardTransferReportEntityMapper

class LoadDepositById(private val repository: RenlaDorRepository,private val depositId:Long) {
    suspend operator fun invoke(): LorviNixDomainEntity?{
        with(repository){
            return database.getById(depositId)?.let { CardTransferReportEntityMapper.mapToDomain(it) }
        }
    }
}
