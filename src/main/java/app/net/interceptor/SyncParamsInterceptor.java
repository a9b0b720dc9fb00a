/*
 * Rewrites each outgoing request before passing it down the chain. Every request gets the same key
 * and platform headers. A POST to either sync endpoint with a form body is also rebuilt with an
 * extra field, computed by the inherited computeSignature over the existing fields and the request
 * path.
 */
package app.net.interceptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import app.data.api.SigningInterceptor;

import app.util.StringUtils;

/**
 * Adds a signature form field {@code param0} to POST form requests of
 * .../calculator/lk_synchronize and .../calculator/lk_sync_enabled_update,
 * and adds the API key and platform headers to every request.
 */
public class SyncParamsInterceptor extends SigningInterceptor {

  public SyncParamsInterceptor(HttpClientHolder holder) {
    super();
  }

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    // Assumes OkHttp's own chain implementation; any other Chain fails here with
    // ClassCastException.
    RealInterceptorChain c = (RealInterceptorChain) chain;

    Request request = c.request();

    HttpUrl rawUrl = request.url();
    HttpUrl.Builder builder = rawUrl.newBuilder();

    // The path with a leading slash is used both for endpoint matching and as signing input;
    // contains matches the endpoint text anywhere in it, including longer segment names that begin
    // with it.
    String currentMethod = "/" + StringUtils.join("/", rawUrl.pathSegments());

    // The method check ignores case; non-matching requests only gain headers, since the URL is
    // rebuilt unchanged.
    if (!request.method().equalsIgnoreCase("POST") ||
        !(currentMethod.contains("calculator/lk_synchronize")
            || currentMethod.contains("calculator/lk_sync_enabled_update")))
    {
      Request.Builder requestBuilder = request.newBuilder();
      HttpUrl withParams = builder.build();

      requestBuilder.url(withParams);
      requestBuilder.addHeader("3qMKOj", "YOUR_API_KEY");
      requestBuilder.addHeader("android", "1");

      return c.proceed(requestBuilder.build());
    }

    RequestBody body;
    // Sync requests whose body is not a form are sent unsigned but still get the headers below.
    if ((body = request.body()) instanceof FormBody) {
      FormBody formBody = (FormBody) body;

      FormBody.Builder formBuilder = new FormBody.Builder();

      // Copies the fields into a new builder so the signature field can be appended after the
      // originals.
      for (int i = 0; i < formBody.size(); i++) {
        String plusOne = formBody.name(i);
        String plusTwo = formBody.value(i);

        Objects.requireNonNull(plusOne, "name == null");
        Objects.requireNonNull(plusTwo, "value == null");

        formBuilder.add(plusOne, plusTwo);
      }

      // the signature is computed over the re-encoded form fields
      FormBody encodedBody = formBuilder.build();
      // Signature input is one name=value string per field in body order; 30 is only the initial
      // capacity.
      ArrayList<String> preParams = new ArrayList<>(30);
      for (int i = 0; i < encodedBody.size(); i++) {
        preParams.add(encodedBody.name(i) + "=" + encodedBody.value(i));
      }

      String hashCode = computeSignature(preParams, currentMethod);

      // put hashcode to params
      Objects.requireNonNull(hashCode, "value == null");

      // Appended last, so param0 follows all original fields and is not part of its own input; a
      // param0 already in the form would be kept alongside it.
      formBuilder.add("param0", hashCode);

      formBody = formBuilder.build();

      Request.Builder requestBuilder = request.newBuilder();
      requestBuilder.method("POST", formBody);

      request = requestBuilder.build();
    }

    Request.Builder requestBuilder = request.newBuilder();
    HttpUrl withParams = builder.build();

    requestBuilder.url(withParams);
    // addHeader appends, so a header of the same name already on the request is kept rather than
    // replaced.
    requestBuilder.addHeader("3qMKOj", "YOUR_API_KEY");
    requestBuilder.addHeader("android", "1");

    return c.proceed(requestBuilder.build());
  }
}
