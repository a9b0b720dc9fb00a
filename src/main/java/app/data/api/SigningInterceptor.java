/*
 * Signs outgoing requests and inspects each reply. intercept drops any device id, card token and
 * param0 the caller set, adds the stored ones, and gathers the key=value pairs. It passes them
 * with the URL path to computeSignature, whose SHA-256 hex result is added as param0. GET and
 * DELETE carry all of this in the query string, while POST is signed only when its body is a form.
 * Every request gets the same four headers. After the call proceeds, the body is parsed as JSON so
 * failed responses can be reported to Crashlytics, and an invalid token clears auth data and posts
 * an ErrorState.
 */
package app.data.api;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import app.wiring.ComponentInjector;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.AppConfig;
import app.prefs.AppPrefs;
import app.ui.state.ErrorState;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import okio.BufferedSource;

import org.greenrobot.eventbus.EventBus;

import app.util.StringUtils;

import ru.brarotra.rosneft.base.data.remote.response.ApiResponse;
import ru.brarotra.rosneft.base.util.exception.ApiBadResponseException;
import ru.brarotra.rosneft.base.util.exception.ApiFeedbackException;
import ru.brarotra.rosneft.base.util.exception.ApiProductsException;
import ru.brarotra.rosneft.base.util.exception.ApiProfileException;
import ru.brarotra.rosneft.base.util.exception.ApiRegistrationException;
import ru.brarotra.rosneft.base.util.exception.ApiStationsException;
import ru.brarotra.rosneft.base.util.exception.ApiSyncException;

/**
 * Keeps no per-request state in fields, so every value used for signing is read inside intercept
 * on each call.
 */
public class SigningInterceptor implements Interceptor {


    /**
     * Shared by all instances and used here only to parse response bodies into ApiResponse.
     */
    public static final Gson gson = new Gson();
    /**
     * Used both to decode response bodies and to turn the signing string into bytes, so the digest
     * depends on the UTF-8 form of any non-ASCII key or value.
     */
    public static final Charset charsetUtf8 = Charset.forName("UTF-8");
    public ApiService callback;


    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        List<String> pairs;

        // The chain must be OkHttp's RealInterceptorChain; any other Chain implementation makes
        // this cast throw ClassCastException.
        RealInterceptorChain chainReal = (RealInterceptorChain) chain;
        Request originalRequest = chainReal.request();
        HttpUrl originalHttpUrl = originalRequest.url();
        HttpUrl.Builder urlBuilder = originalHttpUrl.newBuilder();

        // The path becomes the start of the signed string, so scheme, host and port never affect
        // the signature.
        String path = "/" + StringUtils.join("/", originalHttpUrl.pathSegments());

        AppPrefs.getOrCreateToken();
        // The same device token is sent as the deviceid parameter and as the X-Device-Id header.
        String deviceId = AppPrefs.getOrCreateToken();
        String card_token = AppPrefs.getCardToken();

        // Methods other than GET, DELETE and POST are not signed at all and only get the headers
        // set below.
        switch (originalRequest.method()) {
            case "GET":
            case "DELETE":
                // Removing all existing values first leaves exactly one deviceid and one
                // card_token, both from the stored values, and keeps an earlier param0 from being
                // signed as if it were data.
                urlBuilder.removeAllQueryParameters("deviceid");
                urlBuilder.removeAllQueryParameters("card_token");
                urlBuilder.removeAllQueryParameters("param0");
                urlBuilder.addQueryParameter("deviceid", deviceId);
                urlBuilder.addQueryParameter("card_token", card_token);

                // The pairs are read from this built URL, so they include deviceid and card_token
                // but not param0, which is added afterwards.
                HttpUrl newHttpUrl = urlBuilder.build();
                pairs = new ArrayList<>(30);
                // Counts repeated "[]" keys so each gets its own index
                Map<String, Integer> aliases = new HashMap<>(20);
                for (int i = 0, limit = newHttpUrl.querySize(); i < limit; i++) {
                    String key = newHttpUrl.queryParameterName(i);
                    String value = newHttpUrl.queryParameterValue(i);
                    // Only the signed copy of the key is numbered: ids[]=a&ids[]=b is signed as
                    // ids[0]=a and ids[1]=b, while the URL sent still carries ids[] twice.
                    if (StringUtils.isNotEmpty(key) && key.contains("[]")) {
                        Integer aliasIndex = aliases.get(key);
                        // The first occurrence of a key gets 0, and each later one gets the
                        // previous index plus one; different keys count separately.
                        aliasIndex = (aliasIndex == null) ? 0 : aliasIndex + 1;
                        aliases.put(key, aliasIndex);
                        // replace rewrites every "[]" in the key, so a key such as m[][] is signed
                        // as m[0][0].
                        key = key.replace("[]", "[" + aliasIndex + "]");
                    }
                    pairs.add(key + "=" + value);
                }
                // param0 goes into urlBuilder rather than newHttpUrl because the final URL is
                // built from urlBuilder below.
                urlBuilder.addQueryParameter("param0", computeSignature(pairs, path));
                break;

            case "POST":
                // Bodies that are not FormBody, such as JSON or multipart, are sent unchanged and
                // without param0.
                if (originalRequest.body() instanceof FormBody) {
                    FormBody oldBody = (FormBody) originalRequest.body();
                    FormBody.Builder newBuilder = new FormBody.Builder();
                    for (int i = 0; i < oldBody.size(); i++) {
                        String key = oldBody.name(i);
                        // These names are matched ignoring case, unlike the query-string removal
                        // above, so fields such as DeviceId or PARAM0 are dropped too.
                        if (key.equalsIgnoreCase("deviceid") || key.equalsIgnoreCase("card_token") || key.equalsIgnoreCase("param0")) {
                            continue;
                        }
                        newBuilder.add(key, oldBody.value(i));
                    }
                    // The stored values go after the caller's fields, which keep their order; the
                    // order does not change the signature because computeSignature sorts the
                    // pairs.
                    newBuilder.add("deviceid", deviceId);
                    newBuilder.add("card_token", card_token);

                    FormBody newBody = newBuilder.build();
                    pairs = new ArrayList<>(30);
                    for (int i = 0; i < newBody.size(); i++) {
                        String key = newBody.name(i);
                        // FormBody.value returns the decoded value, so the signature covers the
                        // plain text rather than the percent-encoded body.
                        String value = newBody.value(i);
                        pairs.add(key + "=" + value);
                    }

                    // Reusing newBuilder appends param0 after exactly the fields that were signed,
                    // so building again yields the signed body with param0 as its last field.
                    newBuilder.add("param0", computeSignature(pairs, path));

                    Request.Builder requestBuilder = originalRequest.newBuilder();
                    requestBuilder.method("POST", newBuilder.build());
                    originalRequest = requestBuilder.build();
                }
                break;
        }

        // For POST, originalRequest now holds the rebuilt form body and urlBuilder still holds the
        // original URL. For GET and DELETE, the signed URL comes from urlBuilder.
        Request.Builder requestBuilder = originalRequest.newBuilder();
        requestBuilder.url(urlBuilder.build());
        // Each header is removed before it is added, so exactly one value of each is sent even if
        // the request already carried it.
        requestBuilder.removeHeader("3qMKOj");
        requestBuilder.removeHeader("android");
        requestBuilder.removeHeader("X-Device-Id");
        requestBuilder.removeHeader("X-Device-Type");
        requestBuilder.addHeader("3qMKOj", "API_KEY_PLACEHOLDER");
        requestBuilder.addHeader("android", "1");
        requestBuilder.addHeader("X-Device-Id", deviceId);
        requestBuilder.addHeader("X-Device-Type", "android");

        Response response = chainReal.proceed(requestBuilder.build());

        ApiResponse res = null;
        // Any failure, such as a missing, empty or non-JSON body, leaves res null, skips both
        // checks below, and still returns the response.
        try {
            BufferedSource source = response.body().source();
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            // Reading from a clone leaves the buffered bytes in place, so whoever receives this
            // response can still read the full body.
            okio.Buffer buffer = source.buffer();
            res = gson.fromJson(buffer.clone().readString(charsetUtf8), ApiResponse.class);
        } catch (Exception ignore) {
        }

        // Only a parsed body whose isSuccess is false is reported; exceptions thrown by proceed
        // leave this method before this point.
        if (res != null && !res.isSuccess()) {
            // Built from path segments only, so query values and the signature are never sent to
            // Crashlytics.
            String errRoute = StringUtils.join("/", originalRequest.url().pathSegments());
            String errorIsssue = res.getErrorName();
            int errorCode = res.getErrorCode();
            // The custom keys are set before recordException so they are attached to the non-fatal
            // report recorded below.
            if (AppConfig.crashlyticsEnabled) {
                FirebaseCrashlytics.getInstance().setCustomKey("error_name", errorIsssue);
                FirebaseCrashlytics.getInstance().setCustomKey("error_code", String.valueOf(errorCode));
                FirebaseCrashlytics.getInstance().setCustomKey("api_route", errRoute);
                ComponentInjector.setCrashlyticsUserInfo();
                String errText = errorCode + " " + errorIsssue;
                // An empty route, as for a request to the host root, sets the custom keys but
                // records no exception.
                if (StringUtils.isNotEmpty(errRoute)) {
                    // Routes are matched by substring in this order and the first match wins, so a
                    // route containing both profile and stations is filed as a profile error. Sync
                    // errors carry no code or name text.
                    if (errRoute.contains("synchronise")) {
                        FirebaseCrashlytics.getInstance().recordException(new ApiSyncException());
                    } else if (errRoute.contains("profile")) {
                        FirebaseCrashlytics.getInstance().recordException(new ApiProfileException(errText));
                    } else if (errRoute.contains("stations")) {
                        FirebaseCrashlytics.getInstance().recordException(new ApiStationsException(errText));
                    } else if (errRoute.contains("products")) {
                        FirebaseCrashlytics.getInstance().recordException(new ApiProductsException(errText));
                    } else if (errRoute.contains("feedback")) {
                        FirebaseCrashlytics.getInstance().recordException(new ApiFeedbackException(errText));
                    } else if (errRoute.contains("registration")) {
                        FirebaseCrashlytics.getInstance().recordException(new ApiRegistrationException(errText));
                    } else {
                        FirebaseCrashlytics.getInstance().recordException(new ApiBadResponseException(errText));
                    }
                }
            }
        }

        // This check does not depend on isSuccess(). It clears the auth data and posts an
        // ErrorState through EventBus.getDefault().
        if (res != null && res.isInvalidToken()) {
            AppPrefs.resetAuthData();
            EventBus.getDefault().post(new ErrorState());
        }

        // The server's response is returned even after an error report or an invalid token, with
        // its body already read into memory.
        return response;
    }

    /**
     * Sorts pairs in place, so the caller's list is reordered. It builds path?pair&pair…, appends
     * a fixed 75-character salt, and drops the first character. It returns the lowercase hex
     * SHA-256 of the UTF-8 bytes, or an empty string if hashing throws.
     */
    public String computeSignature(List<String> pairs, String path) {
        // Whole key=value strings are compared ignoring case, so b=1 and A=2 sort as A=2, b=1;
        // id=5 sorts before id[0]=1 because '=' comes before '['.
        pairs.sort(String::compareToIgnoreCase);
        // Path followed by the sorted pairs as a query string
        String base = path;
        for (int i = 0; i < pairs.size(); i++) {
            if (i == 0) {
                // A '?' is added only before the first pair and only if the base lacks one, so
                // path /v1/list with pairs [a=1, b=2] gives /v1/list?a=1&b=2; with no pairs the
                // path stands alone.
                if (!base.contains("?")) {
                    base = base + "?";
                }
                base = base + pairs.get(i);
            } else {
                base = base + "&" + pairs.get(i);
            }
        }

        // The salt is appended with no separator right after the last pair.
        StringBuilder params = new StringBuilder(base);
        // The salt is picked character by character out of this table
        String saltTable = "jgrfOv\u043epijmlear3CL9D(KfZ'BL7jU1TgnDLQoi1K5paa!vlvxaIp=a1>NIuIuVQU@V~8@kvqlFi%o\"L9eIE@LJtRqJA3U|^83>VMpuSH1adGOp3wMt`Imrfr7MXSOZ|IklizHjo@i'kG\"i`2d>mg85nh2CbSZYyfBr7^RE7oj=3blU=%nKHHZkIs%gIYOkNsRiANrlJN8zirRLR]gEd^EQ!RsM`Zlq87jt(rG2Mvl2KSC3nMQatjta9Gf'vod!IKLu~|yaSfS6yK9XI>\"l3xfQv2ZZnC\"fgNLLnxEcnx1~KedQjSCBQx8jvAraAyAszs^PILu9Tw3jbM%i3^Oq19jjJ=SZl`iaG]w4hZxqQNer^eU3KLJrxjf`Y7e1qKiyhI09BrKmEw1R\"Vv^RFv7ev82%ZdQfz99Ng1Re5@GWHlAv^=|y^Np=eIH`=p`VxR9EJijWJ9Zfa=(qabCLLfa8baL87rLu=r(JXYk=CA4n~P10VVV8ITaYW3KNbRaQN7bQB]T@@ZdQzQkStwLj1hmrJdYe=JQJOk'qJF2l!8(GlUr9RqcBROQJpasdx!ohrinRr769oJML@N7J@lF~CoafjvXHv6%^q^j9cLW\"]E==a!G^jjmS%l=7YljkVLdYci^rK@kjs|lnDs29fYN8QIRjtGaGc0=kdac'lRxZ^6@mJ~vy9vEI3cz=d>=jXlrVVUYabMkcTBHbY@fvbY4=`]NebN7iB]>kYl^hsMZ11r2ByN1a2%Eqt@qWkOujPOa3Y~da96Lm8pL8L5qca|jk\"RCe>1lzSjBjO7@jqWk1a=c^ZLe1bzYf]m6BB^lj^LQRqb%=YeOLoJ29sELyV9s'S5IM@ck5ac^anjfURTsAJp'SGwX8M7B`=m^PB\"@l@U=g!XxScrZMxG1Cvo(pUV=8aLN`PgvxVK@@lfVLj5Dq!2aqe=ejqIyx6]jDLQeqa'wK!QF9O1RfUIdAZ(1BxH=L%N=6MJLqP(w'lYGjzxF8vOXiFQ9QKTmDf(=fJvfl|L%Fwv=xVNv(aLjqqNCOdQU7YExjxJ6TGsiaIq~n9aVO=M'LckKR=2r%wxbKL4lRzWya^CCAvEhSW(fHrl9ZTlw\u001aBZjoagcSrLGGqs=L2>iLY5vEaH6H3HtonLJ(SU(9Mj@vlxsZrL5L=uUd=Hzz=fRzIlVY6atasgsDkAmvzU%WpalZLsgsl1'zfI=Vrg6cfrJOU|jNjLkmoeMAr3=Y0IjCRV2IlSjtvcVzit^kS8K=U3R`VS%]\"HVVV0u@oS8`@0lr^9trGrv1`LayOEjSll%9iEC9XhoL6CO71wiN=UB@F9iqnr48QkvNg'zqTsH1>a]VlQVUkfJ^Z9QaYiI`W=fJ`I@NZZxO]L!2LZZ79r56odC6l@@~F8O17eZweo|7LiQlSdEcErUKVb3Qz|lc@r6KOZvCp75Cffw1vKWCE^DAHaBCNPdI7zsAVGVz!KdaQZ=]Ei|od~LZsZ2oIOrsH'1NSq9IlU2pKwzQlJ@epNll19b3L6E4N6SgaCL8jVu%a~L8OC9vv3Fjav3RvQx^3Jf=jiJFrakrOMvL2rAj=Ca|PQG8^zjsm]O7=aIZ='`S@hNg9=r~Xlb=5sZa\"NXKl@gYAO`xaS=HVwj@SELV9~zoIjgjZ@NJ9@c7I9xP\"PRgiX49HXLLL>>jdXhkjFe(YfYdXI@sOsZ!9~E0J8aqSa3O\"^AxR@rNaPMpX^IsW2zN@Dr>dd323iII9Pj=U]^O@=C=sramovZ1oAg7aYlixQE7SskLxLNaj=CVxWaeulQiDJOtZLP9cF72bOjT2eGK5fKRZ!=3U%ArsSId2vlla7EObjZq\"jC5K'o@v'1SuI~9989lha3VlAjfd^72f^k%yk5NvLOht1l^`!mjvTj3ilztLLhu~4Eu8WNE=vgJsv`XU=C5jkZOOVJ(xWh\"ES~Ydx(BvjH8hyvv9NRdsruksevsfjVr1(V13vMk(]X@j1OcVzjQv1l~bajl5I8jP>j!CJjaF0QiYin9ZL>VUxlQC2l=9vNpJl7`LkoT7Z]kUp\"xqeJvPaXajIV=6!TJneU=3hiv7F@kd9]RrLoO3dM^d5A2or@3UL@C=n2UaZn'LrVSjVhrKC3=4L=vJ~v'ku1YMF(aUNRwKG'9eO4Rr=WSikc=3gFZHQ=n1QCe@^98JaLH591vKs9rkla9pu\"]=Bhl5IlCrfvxB8R2qBlS0jLM`RLSZ2bl^nCo1O^jz'oY204yl\"OTk]lv7W=7Hjji7d\"GOypbSSk|l9yIKd@%Du'LUta2zlieSdKY`>u%7qatdtaNXdVKR9zp7jBRK]Zvy=vgUrsd=jo2U0e3eIqr9g2Cx=x=TQldj's9=Kaj'mUedZQ!z]w=0IVKz0ZlTxadZIqT`1j=hv@OhF\"vRLa8av'@tFq6FMiHo^frdms=Xi0RlLE909=^DJgZ0i8rX3vvj1lfOi7aQKia2\"(wL4B12jRV6baS9bL=9E]T=^m\"jPBsr@SJepNKhJYaQj^J9>G5jib`Roajgi7x8@9brJx2N%kgJvl\"IsttOfOjSp=^NZd8nDI3as1s1N@S6Jel'Z8>IE=]QI17j@9@=^Ga8\"^t8kR@VQRd1(X8P^RcjHe|(=goQK9WR=u7BrihCqSSaD=^=ef=HXC>5krqMMsk|erUdtL7SRIElXWKVD0CN!CZ(Ib1talk5=i69jrUIruViKMOVoo=r=EgElMjj=3S2GiyYdx^=|V6LylRc>QalNQi00389n@=IxKE%'Qks^`7i3IrfR8aO8yrksaqavIjH@awjKgjvnc0a4Z=fE%lq16ga3NRlk=C'GurUFG0vK9aRUCU^^rR]j=fv8tZI^XeaKIloE'C39768SK8k|Umx4ICN`v8I^MDpZf=r7pvBFBOjKj8D@'pa=aILeaf=qxU9vluIbJJ@i]uX`RoRJKeirjjBjE4T=NN@z8>vZ19xJOGkx6p=a@6rE@q831>=Eq@Ok36qI'SSR99Hi93hqQ'Lq2]Z3>FrqyR(T|iIPRj`o@aq~^IJaql>5yF=Gs=Zae~\"OvfmSSyoMnkMj1LRa'uUoyERlh67=fhjD8MtfISQj0!lFvIlF@WX3w!uj8=A8=lIjX@==kaKbK=@Z7(^ZkdEEovv=YRO%Mm1Y4aS=\"V!J\"5ok4h|JKIe%wj`M@o^@i%H7cTdj]JQ@K(jwrUef`ijj@erOdooN@xd@iJj7RexlMUa'7LNL^GfK=P35~NsavHeqbcEblaan2wv^Urj(d(77ojUlkx@aKgi\"(]s4WMxqcqOgexZv=^Z3qIdKorsyla2QVZJSekpaX^7esoRn1'K9vdQMsIfjjC`eJ\"C%L2cvfEK9JlzI4L]BU!jlOH2E1F3%z2N0ZZHHB>fq9\"GYKaxtZi^vbLHE@1avfyeaXka@iak5osx1@D=kKsr=pBJ9O!ZLGNufxfU|EnL@h'TxDwjOV1eD^0eU1m!1'49ISnrFrKFxkv7ZZH==wal'26VjjEv@|NP%=VOX3L^=IDs%`1CSI^KElB`=mRarCEuQlK4rjfrfIOahbKU0jCvkkdZurXhihdra3I8>0WaI@zW~BfRX(KZteojjSaQEmsaaLAjxraLcsU1IL8u9p@EE%9H5E3|3sgZAmnUvp`Ss9reSCETA22q8]2em6iwJN=8F~x6SRxKvX=VNa2vlUdi!@eNgEl~@Kz3K>ie3lJ19zo52KBLtueNnk@g8!QZ|X3qn^=7a@ij9UUVaIkKxi!ZOY2^8ZYo1wLQe!E^w@QdKO'=AfeD'ig29lx3Ii8er@ooSkEDNH2v1r2^i6VVe=WovaWT8c314A!Svah>=0=uf72IL89S2olz~w=v`!bhi`8lJZ1vewOO9Xr]c06UsrHV|K\"SvViqzevswRz=qEjk>^Lw%v1j~NgkL\"Lj@]8m7x678Il9iLe=V1H9yrCp(r777tnbUs@lZcONl9L21E3uz]9@8I=vVh9qjDs7Y@Cjw7^Uidoq9NvRsdslq%%ar5@VelaQ5OepzN9qZSi@g1v0Ir^k8qI=^X1a%=jQIk8Y!U\"L1QJQb7=VerCjlbovQr'^a~Uj9@Sjq5oZU9kZ7EWU3In^oM1Afo84~VMeo7@vKlv7^jUQbgQsLDtnQ'G93B=mMC9LJJsS5UZSv\"iQLIazE^AnwE9HCx%d=y\"94==zdIX@(X'v@6^!GkZOa%jWUzmVkKpXv4Cy29qGzP=85VUq'u5Sylp%`]zjKKOxtekl7SZaYor(=N8Q12Z'1jLvT5QaeCelL(R'30Pe8\"Nb=djef1zd8qP53l=vTP~TMa13GUnSGg'oRiL>V(xdr!x(H\"Rr3kd7EZb]5d^3dVjLLldFjcN1@@FN^9XJKr`ifr5jtLPN^jj6jTQvR3otLG9=Q7OaNbeFeujCkfa!O|0IVfeHZ1C`Ibw^U1cZ2nveHTRiY7iIbc5ayHL9Z=sdxg^jEWlQRiis%9wNn^o2droe362l\"]RTLZCCv'vNLCjRrcb79p29kqzejOCQZ0=xf7f8>'AhsvUjCC1VuonTs~Io0O9BIE1Z7@ocmkUYNy>`@jLd|D^a^rIUaiEW29BkmZ@qjK(8o7b=9|DOIePQj=axdj5xOlxaa|HsCMnRI^D^i^'NvLETdak7LjVhdiVkQp%fk8K^sP>k@S1la^Lo@XjEGVv^2fv@AvAv0t6GqT4NrbEfq1jlCUJ2kQjl9dkLpFw9q`nbrbZ^8CZjqaoJY%s1jvlre5(bjefz^~ImDEvl412q^mNu=pIv13i='Jolxd=9DQca~GBj77ZrO7b^etHZL!AEIeiaa(]Var=@eItJJ>9bCja]27Dkkr'qXil^bLFUdpImDaHUK@o8j36U8%LESSly2j=xEet1Cka9f4t^akeQC3xiJ3=rKlVLqfp>FgWaI9kk@PWa'04H]FSx9@sh3@=|aFaN=X`==Wsr^afp=DsJ9\"vU|``aSk^svb=]jbpJrR@N]xT1vSj(R=5jUVK]lv@fVHuYiRi1Wja3EBqTowCMaQ75xZ~yeqGa=Xtuxm@QvF=xsaoNOl@E";
        char[] arr = saltTable.toCharArray();
        // Three groups of 20, 35 and 20 characters are taken at fixed indexes and appended in this
        // order; the second group ends with the table's first 15 characters.
        params.append(new String(new char[]{arr[104], arr[1087], arr[1817], arr[672], arr[4265],
                arr[3756], arr[2674], arr[1352], arr[235], arr[587], arr[3002], arr[1423], arr[3322], arr[1297], arr[2468],
                arr[1623], arr[3654], arr[2109], arr[1992], arr[1923]}));
        arr = saltTable.toCharArray();
        params.append(new String(new char[]{arr[4783], arr[2436], arr[3587], arr[1627],
                arr[841], arr[486], arr[3318], arr[2745], arr[4991], arr[2847], arr[2167], arr[2236], arr[3211],
                arr[1748], arr[2647], arr[2863], arr[323], arr[4818], arr[2567], arr[1874], arr[0], arr[1], arr[2],
                arr[3], arr[4], arr[5], arr[6], arr[7], arr[8], arr[9], arr[10], arr[11], arr[12], arr[13], arr[14]}));
        arr = saltTable.toCharArray();
        params.append(new String(new char[]{arr[4756], arr[3956], arr[1384], arr[726], arr[912],
                arr[2743], arr[1569], arr[1350], arr[1849], arr[4196], arr[1340], arr[1257], arr[1483], arr[1222],
                arr[3000], arr[3543], arr[144], arr[1666], arr[2375], arr[3958]}));

        // substring(1) drops the leading slash that intercept puts on the path, so /v1/list?a=1 is
        // hashed as v1/list?a=1 followed by the salt.
        String signString = params.toString().replace("?&", "?").substring(1);
        String signature = "";
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.reset();
            byte[] buffer = signString.getBytes(charsetUtf8);
            byte[] digest = md.digest(buffer);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                // Adding 0x100 forces three hex digits and substring(1) keeps the last two, so
                // byte 0x0a becomes "10a" and then "0a", and byte -1 gives "1ff" and then "ff";
                // the 32-byte digest becomes 64 characters.
                hexString.append(Integer.toString((digest[i] & 0xff) + 0x100, 16).substring(1));
            }
            signature = hexString.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return signature;
    }

    public void setCallback(ApiService callback) {
        this.callback = callback;
    }

}
