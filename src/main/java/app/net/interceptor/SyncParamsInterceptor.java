package app.net.interceptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import n.a0;
import n.d0;
import n.e0;
import n.j0.g.f_2;
import n.q_2;
import n.t;
import n.u;

import app.data.api.SigningInterceptor;

import r.a.a.a.StringUtils;

/**
 * Adds a signature form field {@code param0} to POST form requests of
 * .../calculator/lk_synchronize and .../calculator/lk_sync_enabled_update,
 * and adds the API key and platform headers to every request.
 */
public class SyncParamsInterceptor extends SigningInterceptor {

  /**
   * The holder argument is not kept; construction only runs the superclass constructor.
   */
  public SyncParamsInterceptor(HttpClientHolder holder) {
    super();
  }

  @Override
  public e0 a(u.a chain) throws IOException {
    f_2 c = (f_2) chain;

    a0 request = c.f;

    t rawUrl = request.a_4;
    t.a builder = rawUrl.k();

    String currentMethod = "/" + StringUtils.join("/", rawUrl.f);

    // The method check ignores case and the path check uses contains, so any path holding either
    // substring is signed; everything else only gets the headers.
    if (!request.b.equalsIgnoreCase("POST") ||
        !(currentMethod.contains("calculator/lk_synchronize")
            || currentMethod.contains("calculator/lk_sync_enabled_update")))
    {
      a0.a requestBuilder = new a0.a(request);
      t withParams = builder.b();

      requestBuilder.g(withParams);
      requestBuilder.c.a("3qMKOj", "YOUR_API_KEY");
      requestBuilder.c.a("android", "1");

      return c.b(requestBuilder.a(), c.b, c.c, c.d);
    }

    d0 body;
    // Only form bodies are signed; any other POST body to these paths is forwarded unchanged apart
    // from the headers.
    if ((body = request.d) instanceof q_2) {
      q_2 formBody = (q_2) body;

      ArrayList<String> names = new ArrayList<>();
      ArrayList<String> values = new ArrayList<>();

      // Names and values are re-encoded with one character set, so the signed text matches the
      // fields placed in the new body.
      for (int i = 0; i < formBody.g(); i++) {
        String plusOne = formBody.f(i);
        String plusTwo = formBody.h(i);

        Objects.requireNonNull(plusOne, "name == null");
        Objects.requireNonNull(plusTwo, "value == null");

        names.add(t.c(plusOne, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, true, null));
        values.add(t.c(plusTwo, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, true, null));
      }

      // the signature is computed over the re-encoded form fields
      q_2 encodedBody = new q_2(names, values);
      // Signature input is one name=value string per field in body order; 30 is only an initial
      // capacity.
      ArrayList<String> preParams = new ArrayList<>(30);
      for (int i = 0; i < encodedBody.g(); i++) {
        preParams.add(encodedBody.f(i) + "=" + encodedBody.h(i));
      }

      String hashCode = computeSignature(preParams, currentMethod);

      // put hashcode to params
      Objects.requireNonNull(hashCode, "value == null");

      // param0 is appended after signing, so it never feeds its own signature.
      names.add(t.c("param0", " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, true, null));
      values.add(t.c(hashCode, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, true, null));

      formBody = new q_2(names, values);

      a0.a requestBuilder = new a0.a(request);
      requestBuilder.d("POST", formBody);

      request = requestBuilder.a();
    }

    // Both branches end with the same headers, so every request leaving this interceptor carries
    // them.
    a0.a requestBuilder = new a0.a(request);
    t withParams = builder.b();

    requestBuilder.g(withParams);
    requestBuilder.c.a("3qMKOj", "YOUR_API_KEY");
    requestBuilder.c.a("android", "1");

    return c.b(requestBuilder.a(), c.b, c.c, c.d);
  }
}
