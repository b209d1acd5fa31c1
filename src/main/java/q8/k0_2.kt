package q8

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The R8-named dispatcher holder lansanex.LansaNexFlow runs its repository call on: [a] is the I/O dispatcher. */
object k0_2 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.IO
}
