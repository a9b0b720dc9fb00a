package app.data.api;

import i.a.l_2;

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
    l_2<ApiResponse<Object>> registerCardStep(
            @Query("card_number") String cardNumber
    );

    /**
     * Регистрация. шаг 2
     */
    @GET("registration/step_2")
    l_2<ApiResponse<List<RegVerificationData>>> verifyRegistrationStep2(
            @Query("card_number") String cardNumber,
            @Query("phone") String phone
    );

    /**
     * Регистрация. Шаг 3
     */
    @GET("registration/step_3")
    l_2<ApiResponse<CabinetSupportFields>> completeRegistrationStep3(
            @Query("card_number") String cardNumber,
            @Query("phone") String phone,
            @Query("activation_code") String activationCode
    );


    /**
     * Регистрация. Финальный коллбек
     */
    @GET("registration/step_finish")
    l_2<ApiResponse<AuthResponse>> finishRegistration(
            @Query("activation_code") String activationCode,
            @Query("card_number") String cardNumber,
            @Query("password") String password,
            @Query("last_name") String lastName,
            @Query("first_name") String firstName,
            @Query("middle_name") String middleName,
            @Query("phone") String phone,
            @Query("email") String email,
            @Query("birthday") String birthday,
            @Query("sex") String sex,
            @Query("email_subscribe") boolean emailSubscribe,
            @Query("sms_subscribe") boolean smsSubscribe,
            @Query("auto") int hasAuto,
            @Query("tire") int hasTire,
            @Query("fuel") int hasFuel,
            @Query("device_id") String device_id
    );

    /**
     * @param phoneNumber - Номер телефона
     */
    @GET("registration/get_virtual_card")
    l_2<ApiResponse<RegVirtualCardResponse>> getVirtualCard(
            @Query("phone") String phoneNumber
    );

    @FormUrlEncoded
    @POST("device/info")
    l_2<ApiResponse<Object>> registerDevice(
            @Field("id") String pushToken,
            @Field("name") String model,
            @Field("push_token") String fcm_android_token,
            @Field("token_type") String token_type,
            @Field("region_code") int regionCode,
            @Field("build_number") String buildNumber
    );

    /* Профиль (Cabinet)
     */
    @GET("profile/expiring_points_list")
    l_2<ApiResponse<ExpirationPointData>> getExpiringPoints();

    @GET("profile/promocode_apply")
    l_2<ApiResponse<Object>> applyPromoCode(
            @Query("code") String promoCode
    );

    @GET("stations/rate")
    l_2<ApiResponse<Object>> rateStation(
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
    l_2<ApiResponse<JalrotraSendResponse>> saveSurvey(@Body JalrotraSaveBody body);

    @GET("survey/get")
    l_2<ApiResponse<JalrotraData>> getSurvey(
            @Query("survey_id") String surveyId,
            @Query("request_id") String requestId
    );

    @GET("survey/get_available")
    l_2<ApiResponse<JalrotraData>> getAvailableSurveys();

    @GET("survey/disable_notifications")
    l_2<ApiResponse<Object>> disableSurveyNotifications();

    @GET("location")
    l_2<ApiResponse<RegionIdResponse>> getRegionByLocation(
            @Query("lat") double lat,
            @Query("lng") double lng
    );

    @GET("profile/edit")
    l_2<ApiResponse<Object>> getProfileForm();

    @GET("profile/edit")
    l_2<ApiResponse<Object>> updateProfile(
            @Query("name") String userName,
            @Query("birthday") String birthday,
            @Query("sex") boolean isMale,
            @Query("email") String email,
            @Query("auto") int hasAuto,
            @Query("fuel") int hasFuel,
            @Query("tire") int hasTire
    );

    @GET("profile/settings_set")
    l_2<ApiResponse<Object>> setProfileSettings(
            @Query("card") String cardNumber,
            @Query("data") String data
    );

    @GET("promotion/coffee_mania_stats")
    l_2<ApiResponse<ActionCoffeeTickets>> getCoffeeManiaStats(
            @Query("region_code") int regionId
    );

    @GET("profile/info")
    l_2<ApiResponse<Cabinet>> getCabinet(@Query("card") String cardNumber);

    @GET("profile/balance")
    l_2<ApiResponse<Balance>> getBalance();

    @FormUrlEncoded
    @POST("profile/notification_save")
    l_2<ApiResponse<Object>> saveNotificationSettings(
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
    l_2<ApiResponse<GetNotificationSettingsResponse>> getNotificationSettings();

    @GET("products")
    l_2<ApiResponse<EventsResponse>> getProducts(@Query("id") int id);

    @GET("products")
    l_2<ApiResponse<EventsResponse>> getProductsByRegion(
            @Query("region_code") int regionId
    );

    @GET("profile/operation_list")
    l_2<ApiResponse<CardStatementListResponse>> getOperationList(
            @Query("card") String cardNumber,
            @Query("date_start") Long dateStartTimestamp,
            @Query("date_end") Long dateEndTimestamp,
            @Query("acquirer_id") Integer partnerId,
            @Query("operation_type_id") Integer operationTypeId
    );

    @GET("products/offers")
    l_2<ApiResponse<EventsResponse>> getOffers(@Query("id") int id);

    @GET("products/offers")
    l_2<ApiResponse<EventsResponse>> getOffersByRegion(@Query("region_code") int regionId);

    @GET("profile/card_issue")
    l_2<ApiResponse<RenneLioResponse>> getRenneLio();

    @GET("products/personal")
    l_2<ApiResponse<EventsResponse>> getPersonalProducts(
            @Query("id") int id
    );

    @GET("products/personal")
    l_2<ApiResponse<EventsResponse>> getPersonalProductsByRegion(
            @Query("region_code") int regionId
    );

    @GET("programinfo")
    l_2<ApiResponse<ProgramRulesResponse>> getProgramInfo();

    @GET("programrules")
    l_2<ApiResponse<ProgramRulesResponse>> getProgramRules();

    @FormUrlEncoded
    @POST("feedback")
    l_2<ApiResponse<Object>> sendFeedback(
            @Field("name") String name,
            @Field("type") Integer type,
            @Field("region_code") Integer regionId,
            @Field("phone") String phone,
            @Field("card_number") String cardNumber,
            @Field("email") String email,
            @Field("text") String text);

    @FormUrlEncoded
    @POST("feedback/close")
    l_2<ApiResponse<Object>> closeFeedback(@Field("refueling_id") long eventId);

    @FormUrlEncoded
    @POST("feedback/azs")
    l_2<ApiResponse<Object>> sendGasStationFeedback(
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

    @FormUrlEncoded
    @POST("feedback/wallet")
    l_2<ApiResponse<Object>> sendWalletFeedback(
            @Field("rate") int rate,
            @Field("text") String text
    );


    @FormUrlEncoded
    @POST("profile/auth_mobile")
    l_2<ApiResponse<TwoFaResponse>> authMobile(
            @Field("pass") String pass,
            @Field("phone") String phone
    );

    @GET("profile/send_2fa_code")
    l_2<ApiResponse<TwoFaSendResponse>> sendTwoFaCode(
            @Query("phone") String phone,
            @Query("pass") String pass,
            @Query("option_id") String optionId
    );

    @GET("profile/check_2fa_code")
    l_2<ApiResponse<AuthResponse>> checkTwoFaCode(
            @Query("phone") String phone,
            @Query("pass") String pass,
            @Query("code") String code
    );

    @FormUrlEncoded
    @POST("profile/recover_send_sms")
    l_2<ApiResponse<TwoFaSendResponse>> sendRecoverySms(
            @Field("phone") String phone
    );

    @FormUrlEncoded
    @POST("profile/recover_check_sms")
    l_2<ApiResponse<RecoveryPassResponse>> checkRecoverySms(
            @Field("phone") String phone,
            @Field("pass") String password,
            @Field("code") String code
    );

    @FormUrlEncoded
    @POST("profile/change_pass")
    l_2<ApiResponse<ChangePassResponse>> changePassword(
            @Field("pass") String password,
            @Field("new_pass") String newPassword,
            @Field("card_token") String cardToken
    );

    @FormUrlEncoded
    @POST("profile/suspend")
    l_2<ApiResponse<Object>> suspendProfile(
            @Field("card_token") String cardToken
    );

    @GET("profile/electronic_receipt")
    l_2<ApiResponse<EmailReceivesResponse>> getElectronicReceipt();

    @FormUrlEncoded
    @POST("profile/electronic_receipt")
    l_2<ApiResponse<EmailReceivesUpdateResponse>> setElectronicReceipt(
            @Field("electronic_receipt") Boolean isElectronicReceipt,
            @Field("email") String email
    );

    @GET("welcomescreen/shows")
    l_2<ApiResponse<WelcomeScreens>> getWelcomeScreens();


    @POST("products/readall")
    l_2<BaseResponse<ReadResponse>> markAllRead();

    @FormUrlEncoded
    @POST("products/read")
    l_2<BaseResponse<ReadResponse>> markProductRead(
            @Field("type") String messageType,
            @Field("event_id") long notificationId
    );

    @GET("registration/verification_start")
    l_2<ApiResponse<Object>> startVerification(
            @Query("card_number") String cardNumber,
            @Query("contact_type") String contactType,
            @Query("contact_id") String contactId
    );


    @GET("registration/verification_check")
    l_2<ApiResponse<Object>> checkVerification(
            @Query("card_number") String cardNumber,
            @Query("contact_type") String contactType,
            @Query("code") String code
    );

    @GET("profile/settings_get")
    l_2<ApiResponse<CardSettings>> getCardSettings(@Query("card") String cardNumber);

    @GET("products/whatsnew")
    l_2<BaseResponse<WhatsNewResponse>> getWhatsNew(@Query("region_code") int regionCode);

    @GET("programquestions")
    l_2<ApiResponse<List<FaqResponse>>> getFaqs();

    @GET("registration/check_password")
    l_2<ApiResponse<RegCheckPasswordData>> checkPassword(@Query("password") String password);

    @GET("profile/gpay_virtual_card")
    l_2<ApiResponse<GPayLink>> getGPayLink();

    /**
     * Загрузка произвольного адреса без буферизации тела ответа.
     */
    @Streaming
    @GET
    l_2<ResponseBody> fetchUrl(@Url String url);

    /**
     * Получение списка всех событий карты.
     *
     * @param sinceTimestamp - с какого момента времени запросить события
     */
    @GET("mapobject")
    l_2<ResponseBody> getMapObjects(@Query("since_timestamp") Long sinceTimestamp);

}
