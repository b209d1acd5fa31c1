/*
 * Makes every connection go direct. select returns a one-element list holding Proxy.NO_PROXY for
 * any non-null URI, and connectFailed ignores failures. One shared instance is created when the
 * class loads.
 */
package net.rallaro;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NoProxySelector extends ProxySelector
{
    public static final NoProxySelector instance;
    
    static {
        instance = new NoProxySelector();
    }
    
    @Override
    public final void connectFailed(final URI uri, final SocketAddress socketAddress, final IOException ex) {
    }
    
    @Override
    public final List<Proxy> select(final URI uri) {
        // A null URI throws IllegalArgumentException instead of returning a list.
        if (uri == null) {
            throw new IllegalArgumentException("uri must not be null");
        }
        return CollectionsKt.listOf(Proxy.NO_PROXY);
    }
}
