package o1

/**
 * One entry of a transcoder registry: the resource class it reads (a) and the class it gives (b).
 * app.support.suspend.ViewModelAction.findCompatibleTypes lists the b of each entry whose a fits.
 */
class b_2(@JvmField val a: Class<*>, @JvmField val b: Class<*>)
