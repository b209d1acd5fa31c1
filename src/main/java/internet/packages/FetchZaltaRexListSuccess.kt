/*
 * Fetch result that wraps a star-projected list, so readers get its elements only as Any?.
 */
package internet.packages

data class FetchZaltaRexListSuccess(val list: List<*>) : FetchResult {
    override fun toString(): String {
        return "Success(list=$list)"
    }
}
