/*
 * Deletes stored reports matching the given ids through the repository database and returns that
 * call's result.
 */
package renlador

class DeleteDepositReportsByIds(private val repository: RenlaDorRepository,private val ids:List<Any?>?) {
    suspend operator fun invoke(): Any?{
        with(repository){
            return database.deleteReportsByIds(ids)
        }
    }
}
