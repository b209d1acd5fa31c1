/*
 * Same construction: p1 becomes a Long, p2 is a nullable SemaphoreSegment.
 */
package sync

object SemaphoreSegmentFactory : Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        return SemaphoreSegment((p1 as Number).toLong(), p2 as SemaphoreSegment?, 0)
    }

}
