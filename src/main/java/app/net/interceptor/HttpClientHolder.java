/*
 * Base type giving each subclass instance its own fresh OkHttp client builder, created at
 * construction.
 */
package app.net.interceptor;

import okhttp3.OkHttpClient;

/**
 * Holds the HTTP client builder.
 */
public abstract class HttpClientHolder {

  public final OkHttpClient.Builder clientBuilder;

  public HttpClientHolder() {
    clientBuilder = new OkHttpClient.Builder();
  }
}
