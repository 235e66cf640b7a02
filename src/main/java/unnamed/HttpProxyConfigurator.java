/*
 * Abstract hook that applies a proxy to an HTTP request and its client, or builds a java.net.Proxy
 * from a chain builder.
 */
package unnamed;

import java.net.Proxy;

import org.apache.http.HttpRequest;
import org.apache.http.impl.client.DefaultHttpClient;

public abstract class HttpProxyConfigurator {
    public abstract void applyProxy(AbstractChainBuilder<?, ?> builder, HttpRequest request, DefaultHttpClient agent);
    public abstract Proxy makeProxy(AbstractChainBuilder<?, ?> builder);
}
