package app.net.interceptor;

import n.x;

/**
 * Holds the HTTP client builder.
 */
public abstract class HttpClientHolder {

  public final x.b clientBuilder;

  /**
   * Each holder creates its own builder once; the final field is never reassigned.
   */
  public HttpClientHolder() {
    clientBuilder = new x.b();
  }
}
