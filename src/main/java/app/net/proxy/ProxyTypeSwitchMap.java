/*
 * Maps Proxy.Type ordinals to switch cases: DIRECT to 1, while HTTP and SOCKS stay 0.
 */
package app.net.proxy;

import java.net.Proxy;

public abstract class ProxyTypeSwitchMap {
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        int[] m = new int[Proxy.Type.values().length];
        try { m[Proxy.Type.DIRECT.ordinal()] = 1; } catch (NoSuchFieldError e) {}
        $SwitchMap$java$net$Proxy$Type = m;
    }
}
