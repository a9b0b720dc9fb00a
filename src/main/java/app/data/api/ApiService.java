/*
 * Declares the Retrofit HTTP endpoints used to talk to the loyalty backend: registration, sign-in
 * with a second factor, password recovery, profile and settings, offers, surveys, feedback and
 * device or push token registration. Each method returns an RxJava Single, which sends its request
 * when subscribed and emits either the parsed body or an error. Most results are wrapped in
 * ApiResponse, while the read-marking calls and the what's-new call use BaseResponse, and the last
 * two methods return a raw ResponseBody. Relative paths resolve against the base URL of the
 * Retrofit instance that builds this interface. Boxed parameters that are null are left out of the
 * query or form, which is how the optional filters work.
 */
package app.data.api;

import io.reactivex.Single;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import app.data.repository.JalrotraSaveBody;

import ru.brarotra.rosneft.base.data.entity.ActionCoffeeTickets;
import ru.brarotra.rosneft.base.data.entity.Balance;
import ru.brarotra.rosneft.base.data.entity.Cabinet;
import ru.brarotra.rosneft.base.data.entity.CabinetSupportFields;
import ru.brarotra.rosneft.base.data.entity.CardSettings;
import ru.brarotra.rosneft.base.data.entity.ExpirationPointData;
import ru.brarotra.rosneft.base.data.entity.GPayLink;
import ru.brarotra.rosneft.base.data.entity.RegCheckPasswordData;
import ru.brarotra.rosneft.base.data.entity.RegVerificationData;
import ru.brarotra.rosneft.base.data.remote.response.ApiResponse;
import ru.brarotra.rosneft.base.data.remote.response.AuthResponse;
import ru.brarotra.rosneft.base.data.remote.response.BaseResponse;
import ru.brarotra.rosneft.base.data.remote.response.CardStatementListResponse;
import ru.brarotra.rosneft.base.data.remote.response.ChangePassResponse;
import ru.brarotra.rosneft.base.data.remote.response.EmailReceivesResponse;
import ru.brarotra.rosneft.base.data.remote.response.EmailReceivesUpdateResponse;
import ru.brarotra.rosneft.base.data.remote.response.EventsResponse;
import ru.brarotra.rosneft.base.data.remote.response.FaqResponse;
import ru.brarotra.rosneft.base.data.remote.response.GetNotificationSettingsResponse;
import ru.brarotra.rosneft.base.data.remote.response.RenneLioResponse;
import ru.brarotra.rosneft.base.data.remote.response.ProgramRulesResponse;
import ru.brarotra.rosneft.base.data.remote.response.RecoveryPassResponse;
import ru.brarotra.rosneft.base.data.remote.response.RegVirtualCardResponse;
import ru.brarotra.rosneft.base.data.remote.response.RegionIdResponse;
import ru.brarotra.rosneft.base.data.remote.response.TwoFaResponse;
import ru.brarotra.rosneft.base.data.remote.response.TwoFaSendResponse;
import ru.brarotra.rosneft.base.data.remote.response.WelcomeScreens;
import ru.brarotra.rosneft.base.data.remote.response.event.ReadResponse;
import ru.brarotra.rosneft.base.data.remote.response.event.WhatsNewResponse;
import ru.brarotra.rosneft.base.data.remote.response.jalrotra_survey.JalrotraData;
import ru.brarotra.rosneft.base.data.remote.response.jalrotra_survey.JalrotraSendResponse;

public interface ApiService {
    /**
     * Регистрация. Шаг 1
     */
    @GET("registration/step_1")
    Single<ApiResponse<Object>> registerCardStep(
            @Query("card_number") String cardNumber
    );

    /**
     * Регистрация. шаг 2
     */
    @GET("registration/step_2")
    Single<ApiResponse<List<RegVerificationData>>> verifyRegistrationStep2(
            @Query("card_number") String cardNumber,
            @Query("phone") String phone
    );

    /**
     * Регистрация. Шаг 3
     */
    @GET("registration/step_3")
    Single<ApiResponse<CabinetSupportFields>> completeRegistrationStep3(
            @Query("card_number") String cardNumber,
            @Query("phone") String phone,
            @Query("activation_code") String activationCode
    );


    /**
     * Регистрация. Финальный коллбек
     */
    @FormUrlEncoded
    @POST("registration/step_finish")
    Single<ApiResponse<AuthResponse>> finishRegistration(
            @Field("activation_code") String activationCode,
            @Field("card_number") String cardNumber,
            @Field("password") String password,
            @Field("last_name") String lastName,
            @Field("first_name") String firstName,
            @Field("middle_name") String middleName,
            @Field("phone") String phone,
            @Field("email") String email,
            @Field("birthday") String birthday,
            @Field("sex") String sex,
            @Field("email_subscribe") boolean emailSubscribe,
            @Field("sms_subscribe") boolean smsSubscribe,
            @Field("auto") int hasAuto,
            @Field("tire") int hasTire,
            @Field("fuel") int hasFuel,
            @Field("device_id") String device_id
    );

    /**
     * @param phoneNumber - Номер телефона
     */
    @GET("registration/get_virtual_card")
    Single<ApiResponse<RegVirtualCardResponse>> getVirtualCard(
            @Query("phone") String phoneNumber
    );

    /**
     * The Java parameter named pushToken is sent as form field id, and the push_token field is
     * filled from fcm_android_token, so callers must pass arguments by position and not by name.
     * It posts to the same path as registerPushToken, which sends card_token instead of id.
     */
    @FormUrlEncoded
    @POST("device/info")
    Single<ApiResponse<Object>> registerDevice(
            @Field("id") String pushToken,
            @Field("name") String model,
            @Field("push_token") String fcm_android_token,
            @Field("token_type") String token_type,
            @Field("region_code") int regionCode,
            @Field("build_number") String buildNumber
    );

    /**
     * Sends a changed push token for the signed-in card; the device itself is named by the
     * request headers.
     */
    @FormUrlEncoded
    @POST("device/info")
    Single<ApiResponse<Object>> registerPushToken(
            @Field("card_token") String cardToken,
            @Field("name") String model,
            @Field("push_token") String pushToken,
            @Field("token_type") String tokenType,
            @Field("region_code") int regionCode,
            @Field("build_number") String buildNumber
    );

    /* Профиль (Cabinet)
     */
    @GET("profile/expiring_points_list")
    Single<ApiResponse<ExpirationPointData>> getExpiringPoints();

    /**
     * The promo code travels as a GET query parameter, so Retrofit URL-encodes it into the
     * address.
     */
    @GET("profile/promocode_apply")
    Single<ApiResponse<Object>> applyPromoCode(
            @Query("code") String promoCode
    );

    /**
     * Each float rating is written with String.valueOf, so 4.5f becomes 4.5 in the URL. The
     * free-text fields number, comment, name and email are dropped when null, but the int theme is
     * always sent.
     */
    @GET("stations/rate")
    Single<ApiResponse<Object>> rateStation(
            @Query("station_id") int stationId,
            @Query("overall_rate") float rate,
            @Query("service") float rateService,
            @Query("waiting_time") float waitTime,
            @Query("quality") float rateQuality,
            @Query("fuel_price") float fuelPrice,
            @Query("shop_price") float shopPrices,
            @Query("number") String number,
            @Query("comment") String feedbackText,
            @Query("name") String name,
            @Query("email") String email,
            @Query("theme") int theme
    );


    @POST("survey/save")
    Single<ApiResponse<JalrotraSendResponse>> saveSurvey(@Body JalrotraSaveBody body);

    /**
     * Both ids are optional: a null surveyId or requestId is left out of the query.
     */
    @GET("survey/get")
    Single<ApiResponse<JalrotraData>> getSurvey(
            @Query("survey_id") String surveyId,
            @Query("request_id") String requestId
    );

    @GET("survey/get_available")
    Single<ApiResponse<JalrotraData>> getAvailableSurveys();

    @GET("survey/disable_notifications")
    Single<ApiResponse<Object>> disableSurveyNotifications();

    /**
     * The coordinates are sent as decimal strings. For example, 55.75 and 37.62 produce
     * lat=55.75&lng=37.62.
     */
    @GET("location")
    Single<ApiResponse<RegionIdResponse>> getRegionByLocation(
            @Query("lat") double lat,
            @Query("lng") double lng
    );

    /**
     * This uses the same profile/edit path as updateProfile but sends no query parameters at all.
     */
    @GET("profile/edit")
    Single<ApiResponse<Object>> agreeToSimpleElectronicSignature();

    /**
     * Sex goes out as the boolean strings true or false, whereas finishRegistration sends it as a
     * free string. The flag arguments come in the order auto, fuel, tire here, but auto, tire,
     * fuel in finishRegistration.
     */
    @GET("profile/edit")
    Single<ApiResponse<Object>> updateProfile(
            @Query("name") String userName,
            @Query("birthday") String birthday,
            @Query("sex") boolean isMale,
            @Query("email") String email,
            @Query("auto") int hasAuto,
            @Query("fuel") int hasFuel,
            @Query("tire") int hasTire
    );

    /**
     * The settings payload is passed as a single string in the data query parameter; this
     * interface does not format it.
     */
    @GET("profile/settings_set")
    Single<ApiResponse<Object>> setProfileSettings(
            @Query("card") String cardNumber,
            @Query("data") String data
    );

    /**
     * The int region code is always sent, even when it is zero.
     */
    @GET("promotion/coffee_mania_stats")
    Single<ApiResponse<ActionCoffeeTickets>> getCoffeeManiaStats(
            @Query("region_code") int regionId
    );

    @GET("profile/info")
    Single<ApiResponse<Cabinet>> getCabinet(@Query("card") String cardNumber);

    @GET("profile/balance")
    Single<ApiResponse<Balance>> getBalance();

    /**
     * The nine bracketed field names cover three topics times three channels (sms, email, push).
     * Because the values are boxed Booleans, any channel left null is omitted from the form rather
     * than sent as false.
     */
    @FormUrlEncoded
    @POST("profile/notification_save")
    Single<ApiResponse<Object>> saveNotificationSettings(
            @Field("advertising[sms]") Boolean advertisingSms,
            @Field("advertising[email]") Boolean advertisingEmail,
            @Field("advertising[push]") Boolean advertisingPush,
            @Field("feedback_of_gas_station[sms]") Boolean feedbackOfGasStationSms,
            @Field("feedback_of_gas_station[email]") Boolean feedbackOfGasStationEmail,
            @Field("feedback_of_gas_station[push]") Boolean feedbackOfGasStationPush,
            @Field("market[sms]") Boolean marketSms,
            @Field("market[email]") Boolean marketEmail,
            @Field("market[push]") Boolean marketPush
    );


    @GET("profile/notification_get")
    Single<ApiResponse<GetNotificationSettingsResponse>> getNotificationSettings();

    /**
     * This shares the products path with getProductsByRegion; one version filters by id and the
     * other by region_code, and both parse into EventsResponse.
     */
    @GET("products")
    Single<ApiResponse<EventsResponse>> getProducts(@Query("id") int id);

    @GET("products")
    Single<ApiResponse<EventsResponse>> getProductsByRegion(
            @Query("region_code") int regionId
    );

    /**
     * All four filters are boxed, so a null start, end, partner or operation type is simply not
     * sent, and only the card query is always present.
     */
    @GET("profile/operation_list")
    Single<ApiResponse<CardStatementListResponse>> getOperationList(
            @Query("card") String cardNumber,
            @Query("date_start") Long dateStartTimestamp,
            @Query("date_end") Long dateEndTimestamp,
            @Query("acquirer_id") Integer partnerId,
            @Query("operation_type_id") Integer operationTypeId
    );

    /**
     * This is the same id or region_code pairing as getProducts, on the offers path.
     */
    @GET("products/offers")
    Single<ApiResponse<EventsResponse>> getOffers(@Query("id") int id);

    @GET("products/offers")
    Single<ApiResponse<EventsResponse>> getOffersByRegion(@Query("region_code") int regionId);

    @GET("profile/card_issue")
    Single<ApiResponse<RenneLioResponse>> getRenneLio();

    /**
     * This is the same id or region_code pairing as getProducts, on the personal path.
     */
    @GET("products/personal")
    Single<ApiResponse<EventsResponse>> getPersonalProducts(
            @Query("id") int id
    );

    @GET("products/personal")
    Single<ApiResponse<EventsResponse>> getPersonalProductsByRegion(
            @Query("region_code") int regionId
    );

    /**
     * Program info and program rules share ProgramRulesResponse, so one parser covers both pages.
     */
    @GET("programinfo")
    Single<ApiResponse<ProgramRulesResponse>> getProgramInfo();

    @GET("programrules")
    Single<ApiResponse<ProgramRulesResponse>> getProgramRules();

    /**
     * The type and regionId arguments are boxed Integers, so a null value drops that field from
     * the form.
     */
    @FormUrlEncoded
    @POST("feedback")
    Single<ApiResponse<Object>> sendFeedback(
            @Field("name") String name,
            @Field("type") Integer type,
            @Field("region_code") Integer regionId,
            @Field("phone") String phone,
            @Field("card_number") String cardNumber,
            @Field("email") String email,
            @Field("text") String text);

    /**
     * refueling_id identifies the event being closed, the same key that sendGasStationFeedback
     * uses.
     */
    @FormUrlEncoded
    @POST("feedback/close")
    Single<ApiResponse<Object>> closeFeedback(@Field("refueling_id") long eventId);

    /**
     * The eight categories[n] slots take at most eight categories, and null slots are omitted. For
     * example, passing two categories and six nulls sends only categories[0] and categories[1].
     * The last argument, otherMt, is sent as user_response.
     */
    @FormUrlEncoded
    @POST("feedback/azs")
    Single<ApiResponse<Object>> sendGasStationFeedback(
            @Field("refueling_id") long eventId,
            @Field("rate") int rate,
            @Field("categories[0]") String category1,
            @Field("categories[1]") String category2,
            @Field("categories[2]") String category3,
            @Field("categories[3]") String category4,
            @Field("categories[4]") String category5,
            @Field("categories[5]") String category6,
            @Field("categories[6]") String category7,
            @Field("categories[7]") String category8,
            @Field("name") String name,
            @Field("phone") String phone,
            @Field("email") String email,
            @Field("mobile_device") String mobileDevice,
            @Field("mobile_os") String mobileOs,
            @Field("mobile_build_number") String mobileAppVersion,
            @Field("mobile_operator") String mobileOperator,
            @Field("geolocation") String geolocation,
            @Field("redirected_to_app_store") Boolean isAppStoreRedirected,
            @Field("user_response") String otherMt);

    /**
     * Rate is a primitive int, so it is always present, while a null text is omitted.
     */
    @FormUrlEncoded
    @POST("feedback/wallet")
    Single<ApiResponse<Object>> sendWalletFeedback(
            @Field("rate") int rate,
            @Field("text") String text
    );


    /**
     * This is the first sign-in step; the TwoFaResponse it returns feeds the option choice used by
     * sendTwoFaCode.
     */
    @FormUrlEncoded
    @POST("profile/auth_mobile")
    Single<ApiResponse<TwoFaResponse>> authMobile(
            @Field("pass") String pass,
            @Field("phone") String phone
    );

    /**
     * The same phone and pass are sent again together with the chosen option_id, so the caller
     * must keep the credentials from authMobile.
     */
    @FormUrlEncoded
    @POST("profile/send_2fa_code")
    Single<ApiResponse<TwoFaSendResponse>> sendTwoFaCode(
            @Field("phone") String phone,
            @Field("pass") String pass,
            @Field("option_id") String optionId
    );

    /**
     * A successful check yields AuthResponse, the same type that finishRegistration returns, so
     * both sign-in paths end in the same result shape.
     */
    @FormUrlEncoded
    @POST("profile/check_2fa_code")
    Single<ApiResponse<AuthResponse>> checkTwoFaCode(
            @Field("phone") String phone,
            @Field("pass") String pass,
            @Field("code") String code
    );

    /**
     * Recovery starts with only the phone number; checkRecoverySms then sends that phone, the new
     * password and the received code.
     */
    @FormUrlEncoded
    @POST("profile/recover_send_sms")
    Single<ApiResponse<TwoFaSendResponse>> sendRecoverySms(
            @Field("phone") String phone
    );

    @FormUrlEncoded
    @POST("profile/recover_check_sms")
    Single<ApiResponse<RecoveryPassResponse>> checkRecoverySms(
            @Field("phone") String phone,
            @Field("pass") String password,
            @Field("code") String code
    );

    /**
     * The current password, the new one and the card token are all posted in one form.
     */
    @FormUrlEncoded
    @POST("profile/change_pass")
    Single<ApiResponse<ChangePassResponse>> changePassword(
            @Field("pass") String password,
            @Field("new_pass") String newPassword,
            @Field("card_token") String cardToken
    );

    @FormUrlEncoded
    @POST("profile/suspend")
    Single<ApiResponse<Object>> suspendProfile(
            @Field("card_token") String cardToken
    );

    /**
     * The same path is read with GET here and written with POST in setElectronicReceipt, and the
     * response types differ between the two.
     */
    @GET("profile/electronic_receipt")
    Single<ApiResponse<EmailReceivesResponse>> getElectronicReceipt();

    /**
     * The Boolean flag and the email are both omitted when null.
     */
    @FormUrlEncoded
    @POST("profile/electronic_receipt")
    Single<ApiResponse<EmailReceivesUpdateResponse>> setElectronicReceipt(
            @Field("electronic_receipt") Boolean isElectronicReceipt,
            @Field("email") String email
    );

    @GET("welcomescreen/shows")
    Single<ApiResponse<WelcomeScreens>> getWelcomeScreens();


    /**
     * A POST with no parameters sends an empty body, and the result is wrapped in BaseResponse
     * instead of ApiResponse.
     */
    @POST("products/readall")
    Single<BaseResponse<ReadResponse>> markAllRead();

    /**
     * This marks a single item as read, identified by its type string and a long event_id.
     */
    @FormUrlEncoded
    @POST("products/read")
    Single<BaseResponse<ReadResponse>> markProductRead(
            @Field("type") String messageType,
            @Field("event_id") long notificationId
    );

    /**
     * This starts verification of a contact for the card; checkVerification must then send the
     * same card_number and contact_type along with the received code.
     */
    @GET("registration/verification_start")
    Single<ApiResponse<Object>> startVerification(
            @Query("card_number") String cardNumber,
            @Query("contact_type") String contactType,
            @Query("contact_id") String contactId
    );


    @GET("registration/verification_check")
    Single<ApiResponse<Object>> checkVerification(
            @Query("card_number") String cardNumber,
            @Query("contact_type") String contactType,
            @Query("code") String code
    );

    @GET("profile/settings_get")
    Single<ApiResponse<CardSettings>> getCardSettings(@Query("card") String cardNumber);

    /**
     * Like the read-marking calls, this returns a BaseResponse wrapper.
     */
    @GET("products/whatsnew")
    Single<BaseResponse<WhatsNewResponse>> getWhatsNew(@Query("region_code") int regionCode);

    /**
     * The server's FAQ payload is parsed as a list inside ApiResponse.
     */
    @GET("programquestions")
    Single<ApiResponse<List<FaqResponse>>> getFaqs();

    /**
     * The candidate password is posted as a form field rather than put in the URL.
     */
    @FormUrlEncoded
    @POST("registration/check_password")
    Single<ApiResponse<RegCheckPasswordData>> checkPassword(@Field("password") String password);

    /**
     * This takes no parameters; the payment link is returned in the GPayLink entity.
     */
    @GET("profile/gpay_virtual_card")
    Single<ApiResponse<GPayLink>> getGPayLink();

    /**
     * Загрузка произвольного адреса без буферизации тела ответа.
     */
    @Streaming
    @GET
    Single<ResponseBody> fetchUrl(@Url String url);

    /**
     * Получение списка всех событий карты.
     *
     * @param sinceTimestamp - с какого момента времени запросить события
     */
    @GET("mapobject")
    Single<ResponseBody> getMapObjects(@Query("since_timestamp") Long sinceTimestamp);

}
