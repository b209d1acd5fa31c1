/*
 * PelmeLiaListState case holding a nullable id; equality depends on id alone.
 */
package pelmelia

import chequelist.PelmeLiaListState

data class DeleteSuccess(
    val id: Long?
) : PelmeLiaListState
