/*
 * Works out, at construction, which proxies a connection to the address may try, and reports that
 * choice to the listener between proxySelectStart and proxySelectEnd. A proxy set on the address
 * wins; otherwise the address's proxy selector is asked, falling back to a direct connection.
 * hasNext reports whether any proxy remains at or past nextProxyIndex, or whether any postponed
 * route is waiting.
 */
package okhttp.internal

import okhttp3.Address
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Route
import okhttp3.internal.connection.RouteDatabase
import okhttp3.internal.immutableListOf
import okhttp3.internal.toImmutableList
import java.net.Proxy

internal class RouteSelector(
    address: Address,
    routeDatabase: RouteDatabase,
    call: Call,
    eventListener: EventListener,
) {

  private val address: Address

  private val routeDatabase: RouteDatabase

  private val call: Call

  private val eventListener: EventListener

  private var proxies: List<Proxy> = emptyList()

  private var socketAddresses: List<Any> = emptyList()

  private var nextProxyIndex = 0

  internal val postponedRoutes: MutableList<Route> = mutableListOf()

  init {
    this.address = address
    this.routeDatabase = routeDatabase
    this.call = call
    this.eventListener = eventListener

    val url = address.url

    val selectedProxy = address.proxy
    eventListener.proxySelectStart(call, url)
    if (selectedProxy != null) {
      proxies = listOf(selectedProxy)
    } else {
      val uri = url.toUri()
      // Without a host, or when the selector offers nothing, connect directly.
      if (uri.host == null) {
        proxies = immutableListOf(Proxy.NO_PROXY)
      } else {
        val proxiesOrNull = address.proxySelector.select(uri)
        // A null or empty answer from select becomes the single entry Proxy.NO_PROXY, so every
        // branch leaves proxies with at least one entry after init.
        proxies = if (proxiesOrNull == null || proxiesOrNull.isEmpty()) {
          immutableListOf(Proxy.NO_PROXY)
        } else {
          proxiesOrNull.toImmutableList()
        }
      }
    }
    nextProxyIndex = 0

    eventListener.proxySelectEnd(call, url, proxies)
  }

  fun hasNext(): Boolean {
    return nextProxyIndex < proxies.size || postponedRoutes.isNotEmpty()
  }
}
