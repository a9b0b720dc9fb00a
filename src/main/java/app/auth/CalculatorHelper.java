/*
 * Has two jobs: static helpers that run a Google OAuth sign-in through AppAuth, and instance
 * helpers for calculator forms. startGoogleSignIn launches the authorization page for a result.
 * handleSignInResult parses the returned Intent, merges it into the state kept by AuthStateStore
 * and exchanges the code for tokens through TokenExchangeCallback, which passes the id token to a
 * ResultCallback. signOutGoogle writes back a state without tokens. The instance methods map
 * localized labels from ResourceProvider to numeric codes and back, and format or parse numbers
 * and dates, some in milliseconds and some in epoch seconds.
 */
package app.auth;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.wiring.ComponentInjector;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.Preconditions;
import net.openid.appauth.RegistrationResponse;

import org.json.JSONException;
import org.json.JSONObject;

import ru.brarotra.rosneft.R;

public class CalculatorHelper {

    /**
     * Thirty days in milliseconds: 30 × 24 × 60 × 60 × 1000 = 2,592,000,000, beyond int range, so
     * the leading 30L keeps the product in long arithmetic.
     */
    public static final Long DATE_OFFSET = 30L * 24 * 60 * 60 * 1000;

    public ResourceProvider resourceProvider;
    /**
     * Day, full month name and year in the default locale, used both to format and to parse, so
     * text given to parseDate must follow this pattern. SimpleDateFormat is not thread-safe, so
     * these shared instances suit use from one thread.
     */
    public SimpleDateFormat dateFormat;

    /**
     * Day and month only, used by formatDateRange.
     */
    public SimpleDateFormat shortDateFormat;

    public CalculatorHelper(ResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
        this.dateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
        this.shortDateFormat = new SimpleDateFormat("dd MMMM", Locale.getDefault());
    }

    /**
     * Запускает Google Sign-In
     */
    public static void startGoogleSignIn(Activity activity) {
        String ignoredStartLog = "GoogleSignIn googleSignIn() start, activity = " + activity;

        // A null activity returns at once, without logging.
        if (activity == null) {
            return;
        }

        // Any exception while building or launching the request is logged by the catch below; the
        // caller gets no error and no result.
        try {
            // Настройка конфигурации Google OAuth2
            AuthorizationServiceConfiguration serviceConfig = new AuthorizationServiceConfiguration(
                    Uri.parse("https://accounts.google.com/o/oauth2/auth"),
                    Uri.parse("https://oauth2.googleapis.com/token")
            );

            // Создаем запрос на авторизацию
            AuthorizationRequest.Builder authRequestBuilder = new AuthorizationRequest.Builder(
                    serviceConfig,
                    "YOUR_CLIENT_ID.apps.googleusercontent.com",
                    "code",
                    Uri.parse("com.googleusercontent.apps.YOUR_CLIENT_ID:/oauth2redirect")
            );

            // Добавляем scopes
            String[] scopeArray = "openid email profile".split(" +");
            // Splitting on runs of spaces gives three scopes, openid, email and profile, which the
            // setScopes branch puts on the request.
            List<String> scopes = Arrays.asList(scopeArray == null ? new String[0] : scopeArray);

            if (TextUtils.isEmpty("openid email profile")) {
                authRequestBuilder.setScope(null);
            } else {
                authRequestBuilder.setScopes(scopes);
            }

            // Создаем запрос авторизации
            AuthorizationRequest authRequest = authRequestBuilder.build();

            // The Intent it builds opens the authorization page. Android returns the outcome to
            // the activity's onActivityResult under request code 778887, and that data Intent is
            // the input handleSignInResult expects.
            AuthorizationService authService = new AuthorizationService(activity);

            // Получаем интент для авторизации
            Intent authIntent = authService.getAuthorizationRequestIntent(authRequest);

            // Запускаем Activity с результатом
            activity.startActivityForResult(authIntent, 778887);
        } catch (Exception e) {
            ComponentInjector.logException("CalculatorUtils.googleSignIn() error", e);
        }
    }

    /**
     * Выход из Google аккаунта
     */
    public static void signOutGoogle(Activity activity) {
        String ignoredStartLog = "GoogleSignIn googleSignOut() start, activity = " + activity;

        if (activity == null) {
            return;
        }

        try {
            AuthStateStore store = AuthStateStore.getInstance(activity);
            AuthState authState = store.getAuthState();

            // Получаем serviceConfiguration из текущего состояния
            AuthorizationServiceConfiguration serviceConfiguration = authState.getLastAuthorizationResponse() != null ?
                    authState.getLastAuthorizationResponse().request.configuration : authState.getAuthorizationServiceConfiguration();
            // The configuration comes from the last authorization response's request if there is
            // one, else from the state itself; with neither, the stored state is left unchanged.
            if (serviceConfiguration == null) {
                return;
            }

            // Создаем новый пустой AuthState
            AuthState afterSignOut = new AuthState(serviceConfiguration);

            // Сохраняем регистрационный ответ если есть
            RegistrationResponse registrationResponse = (authState.getLastRegistrationResponse());
            // The new state carries only the configuration and any registration response. Tokens
            // and the last authorization response are dropped, while client registration survives.
            if (registrationResponse != null) {
                // Сбрасываем остальное состояние
                afterSignOut.update(registrationResponse);
            }

            // A failed commit throws from saveAuthState and lands in the catch below, so sign-out
            // then only logs.
            store.saveAuthState(afterSignOut);
        } catch (Exception e) {
            ComponentInjector.logException("CalculatorUtils.googleSignOut() error", e);
        }
    }

    /**
     * Обрабатывает результат Google Sign-In
     */
    public static void handleSignInResult(Activity activity, Intent dataIntent, ResultCallback onSuccess, Runnable onFailure) {
        String ignoredStartLog = "GoogleSignIn onGoogleSignInResult() start, activity = " + activity;

        // Malformed extras, a null Intent and store failures all end in the catch below: the error
        // is logged and neither onSuccess nor onFailure runs.
        try {
            AuthorizationResponse authResponse = null;
            AuthorizationException authException = null;

            Intent nonNullDataIntent = (Intent) Preconditions.checkNotNull(dataIntent, "dataIntent must not be null");

            // AppAuth puts the response or the error as JSON under these extra keys; either, both
            // or neither may be present.
            if (nonNullDataIntent.hasExtra("net.openid.appauth.AuthorizationResponse")) {
                try {
                    String responseJsonStr = nonNullDataIntent.getStringExtra("net.openid.appauth.AuthorizationResponse");
                    authResponse = AuthorizationResponse.jsonDeserialize(new JSONObject(responseJsonStr));
                } catch (JSONException ex) {
                    throw new IllegalArgumentException("Intent contains malformed auth response", ex);
                }
            }

            if (nonNullDataIntent.hasExtra("net.openid.appauth.AuthorizationException")) {
                try {
                    String exceptionJsonStr = nonNullDataIntent.getStringExtra("net.openid.appauth.AuthorizationException");

                    Preconditions.checkNotEmpty(exceptionJsonStr, "jsonStr cannot be null or empty");
                    authException = AuthorizationException.fromJson(new JSONObject(exceptionJsonStr));
                } catch (JSONException ex) {
                    throw new IllegalArgumentException("Intent contains malformed exception data", ex);
                }
            }

            AuthStateStore authStore = AuthStateStore.getInstance(activity);

            // Сохраняем состояние после авторизации
            if (authResponse != null || authException != null) {
                // When either extra was found, it is merged into the stored state and written back
                // before the exchange starts.
                AuthState updateState = authStore.getAuthState();

                updateState.update(authResponse, authException);

                authStore.saveAuthState(updateState);
            }

            // A separate state built only from this response and exception goes to
            // TokenExchangeCallback. The token result is applied to that object, while the store
            // keeps the state saved above.
            AuthState authState = new AuthState(authResponse, authException);

            // The exchange runs only when there is an authorization response. Without one,
            // onFailure is called.
            if (authResponse != null) {
                AuthorizationService authService = new AuthorizationService(activity);

                // Asynchronous: this method returns before TokenExchangeCallback calls onSuccess
                // or onFailure.
                authService.performTokenRequest(authResponse.createTokenExchangeRequest(), new TokenExchangeCallback(authState, onSuccess, onFailure));
            } else {
                // Reached when the Intent held only an exception extra or no extras at all.
                onFailure.run();
            }
        } catch (Exception e) {
            ComponentInjector.logException("CalculatorUtils.onGoogleSignInResult() error", e);
        }
    }

    /**
     * Receives the idToken field of the token response as it is.
     */
    public interface ResultCallback {
        void onResult(String idToken);
    }

    /**
     * Case-insensitive match against the localized "not selected" label; a null argument throws.
     */
    public boolean isInsuranceTypeNotSelected(String policyTypeText) {
        String notSelectedText = resourceProvider.getString(R.string.policy_type_not_selected);
        return policyTypeText.equalsIgnoreCase(notSelectedText);
    }

    /**
     * True for the day, week and month labels; the plain remind label, first in getRemindOptions,
     * gives false.
     */
    public boolean isRemindOption(String value) {
        return value.equalsIgnoreCase(resourceProvider.getString(R.string.remind_for_day))
                || value.equalsIgnoreCase(resourceProvider.getString(R.string.remind_for_week))
                || value.equalsIgnoreCase(resourceProvider.getString(R.string.remind_for_month));
    }

    public String formatDateRange(Long dateFrom, Long dateTo) {
        // Inputs are epoch milliseconds. Two different dates give the from-to string. Equal dates
        // fall through to the single-date form using dateFrom, one date gives the single form, and
        // none gives an empty string.
        if (dateFrom != null && dateTo != null && !dateFrom.equals(dateTo)) {
            String from = shortDateFormat.format(dateFrom);
            String to = shortDateFormat.format(dateTo);
            return resourceProvider.getString(R.string.calculator_filter_date_from_with_to, from, to);
        } else if (dateFrom != null) {
            String date = shortDateFormat.format(dateFrom);
            return resourceProvider.getString(R.string.calculator_filter_date_for, date);
        } else if (dateTo != null) {
            String date = shortDateFormat.format(dateTo);
            return resourceProvider.getString(R.string.calculator_filter_date_for, date);
        } else {
            return "";
        }
    }

    /**
     * Checks the labels in order and returns codes 1 to 8; an unmatched label gives null, so
     * callers must handle a missing code.
     */
    public Integer parseExpenseType(String type) {
        if (type.equalsIgnoreCase(resourceProvider.getString(R.string.calc_fuel))) return 1;
        if (type.equalsIgnoreCase(resourceProvider.getString(R.string.calc_wash))) return 2;
        if (type.equalsIgnoreCase(resourceProvider.getString(R.string.calc_parking))) return 3;
        if (type.equalsIgnoreCase(resourceProvider.getString(R.string.calc_goods))) return 4;
        if (type.equalsIgnoreCase(resourceProvider.getString(R.string.calc_insurance))) return 5;
        if (type.equalsIgnoreCase(resourceProvider.getString(R.string.calc_inspection))) return 6;
        if (type.equalsIgnoreCase(resourceProvider.getString(R.string.calculator_filter_type_service))) return 7;
        if (type.equalsIgnoreCase(resourceProvider.getString(R.string.calc_mileage))) return 8;
        return null;
    }

    /**
     * Empty or null gives 0; other text goes to Float.parseFloat, which throws
     * NumberFormatException for input such as ".".
     */
    public Float parseFloatOrZero(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0f;
        }
        return Float.parseFloat(value);
    }

    /**
     * Like parseFloatOrZero, but also maps a lone "." to 0, a value DecimalInputFilter lets the
     * user type.
     */
    public Float parseFloatSafe(String value) {
        if (TextUtils.isEmpty(value) || value.equals(".")) {
            return 0f;
        }
        return Float.parseFloat(value);
    }

    public Float parseAmount(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0f;
        }
        return Float.parseFloat(value);
    }

    /**
     * Locale.US fixes the decimal point, so 12.5 becomes "12.50" on any device and can be read
     * back by Float.parseFloat.
     */
    public String formatPrice(Float price) {
        if (price == null) {
            return "";
        } else {
            return String.format(Locale.US, "%.2f", price);
        }
    }

    /**
     * Zero gives an empty string. The comparison unboxes price, so it must not be null.
     */
    public String formatNonZeroPrice(Float price) {
        if (price == 0f) {
            return "";
        }
        return formatPriceNullable(price);
    }

    public String formatPriceNullable(Float price) {
        if (price == null) {
            return "";
        } else {
            return String.format(Locale.US, "%.2f", price);
        }
    }

    /**
     * The input is epoch seconds, multiplied to milliseconds in long arithmetic: 86400 becomes
     * 86,400,000 before formatting.
     */
    public String formatUnixDate(Long unixDate) {
        if (unixDate == null) return "";
        return dateFormat.format(unixDate * 1000);
    }

    public String formatCalendarDate(Calendar date) {
        return dateFormat.format(date.getTimeInMillis());
    }

    /**
     * Rounds to a whole number with Locale.US, e.g. 12.7 gives "13".
     */
    public String formatWholeNumber(Float value) {
        if (value == null) {
            return "";
        } else {
            return String.format(Locale.US, "%.0f", value);
        }
    }

    public String formatMoney(Float value) {
        if (value == null) {
            return "";
        } else {
            return String.format(Locale.US, "%.2f", value);
        }
    }

    /**
     * List position equals the code used by getRemindLabel and parseRemindOption: 0 remind, 1 day,
     * 2 week, 3 month.
     */
    public List<String> getRemindOptions() {
        ArrayList options = new ArrayList();
        options.add(resourceProvider.getString(R.string.remind));
        options.add(resourceProvider.getString(R.string.remind_for_day));
        options.add(resourceProvider.getString(R.string.remind_for_week));
        options.add(resourceProvider.getString(R.string.remind_for_month));
        return options;
    }

    /**
     * Codes outside 1 to 3 fall back to the generic remind label.
     */
    public String getRemindLabel(int remind) {
        switch (remind) {
            case 1:
                return resourceProvider.getString(R.string.remind_for_day);
            case 2:
                return resourceProvider.getString(R.string.remind_for_week);
            case 3:
                return resourceProvider.getString(R.string.remind_for_month);
            default:
                return resourceProvider.getString(R.string.remind);
        }
    }

    /**
     * Inverse of getRemindLabel; any unmatched text gives 0.
     */
    public Integer parseRemindOption(String option) {
        if (option.equalsIgnoreCase(resourceProvider.getString(R.string.remind_for_day))) {
            return 1;
        } else if (option.equalsIgnoreCase(resourceProvider.getString(R.string.remind_for_week))) {
            return 2;
        } else {
            return option.equalsIgnoreCase(resourceProvider.getString(R.string.remind_for_month)) ? 3 : 0;
        }
    }

    /**
     * Parses with dateFormat, so the result is local midnight of that day in epoch seconds;
     * unparsable text gives the current time instead of an error.
     */
    public Long parseDate(String dateString) {
        try {
            Date date = dateFormat.parse(dateString);
            return date.getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
            return System.currentTimeMillis() / 1000;
        }
    }

    /**
     * Takes epoch milliseconds and returns epoch seconds for 23:59:59.999 local time on the same
     * day. The division drops the 999 ms, leaving 23:59:59. Null stays null.
     */
    public Long endOfDay(Long date) {
        if (date == null) {
            return null;
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(date);
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            calendar.set(Calendar.MILLISECOND, 999);
            return calendar.getTimeInMillis() / 1000;
        }
    }

    /**
     * Takes epoch milliseconds and moves the value to local midnight of its day. The result is
     * true only when that midnight is still ahead, so any time today gives false and tomorrow or
     * later gives true. A null date throws on unboxing.
     */
    public boolean isInFuture(Long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long todayStart = calendar.getTimeInMillis();
        return todayStart > System.currentTimeMillis();
    }

    /**
     * Subtracts the reminder lead from the parsed date in seconds and checks that the result is
     * after now. Example: a date 10 days ahead with the week option leaves 3 days, so true; with
     * the month option it lands 20 days in the past, so false. An unmatched option means no lead.
     */
    public boolean isRemindDateValid(String dateString, String remindValue) {
        Long notificationDate = parseDate(dateString);
        int remindOption = parseRemindOption(remindValue);
        int daysBeforeExpiration = 0;

        switch (remindOption) {
            case 1:
                daysBeforeExpiration = 1;
                break;
            case 2:
                daysBeforeExpiration = 7;
                break;
            case 3:
                daysBeforeExpiration = 30;
                break;
        }

        // The value is in seconds, matching parseDate: 7 days gives 604,800.
        long daysBeforeExpirationMillis = daysBeforeExpiration * 24L * 60 * 60;
        return notificationDate - daysBeforeExpirationMillis > System.currentTimeMillis() / 1000;
    }

}
