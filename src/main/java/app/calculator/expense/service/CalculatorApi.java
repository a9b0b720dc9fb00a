/*
 * Declares the calculator HTTP endpoints as Retrofit methods, and each returns a Single of the raw
 * Response wrapping a JsonObject, which leaves the status and error_code checks to
 * CalculatorRepository's parse methods. Read calls use GET and send the map as query parameters;
 * write calls use form-encoded POST and send the map as body fields. Every method is marked
 * @Streaming, so Retrofit hands the body to the converter without buffering it first.
 */
package app.calculator.expense.service;

import java.util.Map;

import io.reactivex.Single;

import retrofit2.Response;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;

import com.google.gson.JsonObject;

public interface CalculatorApi {


    @GET("calculator/auth")
    @Streaming
    Single<Response<JsonObject>> socialAuth(
            @QueryMap Map<String, String> params);


    /**
     * Requests the logout path, with the map's entries as query parameters.
     */
    @GET("calculator/logout")
    @Streaming
    Single<Response<JsonObject>> socialAuthByType(
            @QueryMap Map<String, String> params);


    /**
     * loadSettings calls this with baseParams and maps the result to
     * CalculatorSettingsResponseEntity.
     */
    @GET("calculator/profile_show")
    @Streaming
    Single<Response<JsonObject>> getProfile(
            @QueryMap Map<String, String> params);


    /**
     * saveProfile and updateAutoInfo post to the same profile_update path; only the fields put in
     * the map tell the two requests apart.
     */
    @FormUrlEncoded
    @POST("calculator/profile_update")
    @Streaming
    Single<Response<JsonObject>> saveProfile(
            @FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("calculator/profile_update")
    @Streaming
    Single<Response<JsonObject>> updateAutoInfo(
            @FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("calculator/lk_synchronize")
    @Streaming

    Single<Response<JsonObject>> synchronizeLk(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("calculator/lk_account_changed")
    @Streaming
    Single<Response<JsonObject>> updateType(
            @FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("calculator/lk_sync_enabled_update")
    @Streaming
    Single<Response<JsonObject>> updateLkSyncEnabled(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("calculator/lk_card_enabled_update")
    @Streaming
    Single<Response<JsonObject>> updateLkCardEnabled(@FieldMap Map<String, String> params);


    @GET("calculator/diagram")
    @Streaming
    Single<Response<JsonObject>> getExpenseDiagram(@QueryMap Map<String, String> params);


    @GET("calculator/statistics")
    @Streaming
    Single<Response<JsonObject>> getStatistics(@QueryMap Map<String, String> params);


    @FormUrlEncoded
    @POST("calculator/expense_add")
    @Streaming
    Single<Response<JsonObject>> addExpense(@FieldMap Map<String, String> params);


    @GET("calculator/expense_list")
    @Streaming
    Single<Response<JsonObject>> getExpenses(@QueryMap Map<String, String> params);


    @GET("calculator/expense")
    @Streaming
    Single<Response<JsonObject>> getExpense(@QueryMap Map<String, String> params);


    /**
     * Deletes use POST with form fields, the same as the add calls, rather than an HTTP DELETE.
     */
    @FormUrlEncoded
    @POST("calculator/expense_delete")
    @Streaming
    Single<Response<JsonObject>> deleteExpense(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("calculator/expense_services_add")
    @Streaming
    Single<Response<JsonObject>> addServicesExpense(@FieldMap Map<String, String> params);


    /**
     * Services and goods categories are listed by separate GET endpoints, and each returns the raw
     * JSON envelope.
     */
    @GET("calculator/expense_services_list")
    @Streaming
    Single<Response<JsonObject>> getServiceCategories(@QueryMap Map<String, String> params);


    @FormUrlEncoded
    @POST("calculator/expense_services_delete")
    @Streaming
    Single<Response<JsonObject>> deleteCategory(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("calculator/expense_goods_add")
    @Streaming

    Single<Response<JsonObject>> addGoodsExpense(@FieldMap Map<String, String> params);


    @GET("calculator/expense_goods_list")
    @Streaming
    Single<Response<JsonObject>> getGoodsCategories(@QueryMap Map<String, String> params);


    @FormUrlEncoded
    @POST("calculator/expense_goods_delete")
    @Streaming
    Single<Response<JsonObject>> deleteGoods(@FieldMap Map<String, String> params);
}
