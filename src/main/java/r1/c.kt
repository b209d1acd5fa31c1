package r1

/**
 * One entry of a decoder registry: the data class a decoder reads (a) and the resource class it gives
 * (b). io.sentry.clientreport.d_2.getListeners lists the b of each entry whose a fits the source.
 */
class c(@JvmField val a: Class<*>, @JvmField val b: Class<*>)
