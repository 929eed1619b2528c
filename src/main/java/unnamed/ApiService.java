/*
 * Declares the REST endpoints that Retrofit turns into calls on the client ApiClient builds. Most
 * methods return an RxJava Observable of ResponseModel, resolve against the configured base URL
 * and carry AuthInterceptor's headers. The two payment-gateway methods instead use absolute URLs
 * and return a Call, which the caller enqueues with callbacks. Form methods send url-encoded
 * fields, @Body methods go through the Gson converter, and multipart methods upload a file part.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import java.util.Map;

import vn.evnoro.user.model.Area;
import vn.evnoro.user.model.BankInfoModel;
import vn.evnoro.user.model.Catalogue;
import vn.evnoro.user.model.Deposit;
import vn.evnoro.user.model.EstimatePriceRequest;
import vn.evnoro.user.model.EstimatePriceResult;
import vn.evnoro.user.model.IdeaProduct;
import vn.evnoro.user.model.InvoiceModel;
import vn.evnoro.user.model.NotificationModel;
import vn.evnoro.user.model.OrderStateImpl;
import vn.evnoro.user.model.Product;
import vn.evnoro.user.model.ProductStyle;
import vn.evnoro.user.model.ResponseModel;
import vn.evnoro.user.model.ReviewOfProductModel;
import vn.evnoro.user.model.ReviewOptionModel;
import vn.evnoro.user.model.UploadResult;
import vn.evnoro.user.model.UserInfo;

public interface ApiService {
    /**
     * A null deviceToken is left out of the form rather than sent.
     */
    @FormUrlEncoded
    @POST("users/device-token")
    Observable<ResponseModel<JsonObject, Object>> addDeviceToken(@Field("deviceToken") String deviceToken);

    @GET("users/info")
    Observable<ResponseModel<UserInfo, Object>> checkUser(@Query("token") String token);

    @DELETE("notification/{id}")
    Observable<ResponseModel<Object, Object>> deleteNotification(@Path("id") String id);

    /**
     * The absolute URL means the base URL is ignored, though ApiClient's gateway interceptor may
     * still swap the destination at request time. Because this returns a Call and not an
     * Observable, nothing is sent until it is executed or enqueued.
     */
    @FormUrlEncoded
    @POST("https://www.nganluong.vn/mobile_checkout_api_post.php")
    Call<CheckOrderResponse> doCheckOrder(@FieldMap Map<String, String> params);

    @POST("products/price-estimating")
    Observable<ResponseModel<EstimatePriceResult, JsonObject>> doEstimatePriceOfProduct(@Body EstimatePriceRequest estimatePriceRequest);

    @FormUrlEncoded
    @POST("users/login")
    Observable<ResponseModel<UserInfo, Object>> doLogin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("users/logout")
    Observable<ResponseModel<JsonObject, JsonObject>> doLogout(@Field("firebaseToken") String firebaseToken);

    @POST("order-services")
    Observable<ResponseModel<JsonObject, JsonObject>> doOrderProduct(@Body JsonObject order);

    @FormUrlEncoded
    @POST("users/accountkit")
    Observable<ResponseModel<UserInfo, Object>> doRegister(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("https://www.nganluong.vn/mobile_checkout_api_post.php")
    Call<SendOrderResponse> doSendOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("users/forgot")
    Observable<ResponseModel<JsonObject, Object>> forgotPassword(@FieldMap Map<String, String> params);

    @GET("categories")
    Observable<ResponseModel<Catalogue, JsonObject>> getCateList(@Query("cat_id") String cateId);

    /**
     * getDistrictList hits this same path and only adds areaCode, for example ?areaCode=01.
     */
    @GET("globals/get-location-info")
    Observable<ResponseModel<Area, JsonObject>> getCityList();

    @GET("comments")
    Observable<ResponseModel<ReviewOfProductModel, Object>> getComments(@Query("parent") String parentId);

    @GET("deposits")
    Observable<ResponseModel<Deposit, JsonObject>> getDepositList();

    @GET("globals/get-location-info")
    Observable<ResponseModel<Area, JsonObject>> getDistrictList(@Query("areaCode") String areaCode);

    @GET("globals/get-config")
    Observable<ResponseModel<JsonObject, JsonObject>> getFeeQuotation();

    @GET("globals/get-banks")
    Observable<ResponseModel<BankInfoModel, Object>> getListBankInfo();

    @GET("invoices")
    Observable<ResponseModel<InvoiceModel, JsonObject>> getListBilling(@QueryMap Map<String, String> queryMap);

    @GET("comments/options")
    Observable<ResponseModel<ReviewOptionModel, Object>> getListReviewOption();

    @GET("notification")
    Observable<ResponseModel<NotificationModel, JsonObject>> getNotificationList(@QueryMap Map<String, String> queryMap);

    @GET("order-services/get-order-code")
    Observable<ResponseModel<JsonObject, JsonObject>> getOrderCode(@QueryMap Map<String, String> queryMap);

    @GET("order-services")
    Observable<ResponseModel<JsonObject, JsonObject>> getOrderList(@QueryMap Map<String, String> queryMap);

    @GET("deployment")
    Observable<ResponseModel<OrderStateImpl, JsonObject>> getOrderStageImplement(@Query("order") String orderId);

    @GET("products/{id}")
    Observable<ResponseModel<Product, JsonArray>> getProductDetail(@Path("id") String productId, @Query("order") String orderId);

    @GET("products/featured")
    Observable<ResponseModel<Product, JsonObject>> getProductFeature(@QueryMap Map<String, String> queryMap);

    @GET("products")
    Observable<ResponseModel<Product, JsonObject>> getProductList(@QueryMap Map<String, String> queryMap);

    @GET("products/related")
    Observable<ResponseModel<Product, JsonObject>> getProductRelated(@QueryMap Map<String, String> queryMap);

    @GET("product-styles")
    Observable<ResponseModel<ProductStyle, JsonObject>> getProductStyleList();

    /**
     * This uses the same path as getProductList; only the parsed item type differs, here a raw
     * JsonObject.
     */
    @GET("products")
    Observable<ResponseModel<JsonObject, JsonObject>> getQuotationList(@QueryMap Map<String, String> queryMap);

    @POST("comments")
    Observable<ResponseModel<JsonObject, Object>> sendComments(@Body JsonObject comment);

    /**
     * This mixes a path segment with form fields, for example PUT users/pass/42 with the map's
     * entries as the form body.
     */
    @FormUrlEncoded
    @PUT("users/pass/{userId}")
    Observable<ResponseModel<UserInfo, Object>> updatePassword(@Path("userId") String userId, @FieldMap Map<String, String> params);

    @PUT("users/{userId}")
    Observable<ResponseModel<UserInfo, JsonObject>> updateUserInfo(@Path("userId") String userId, @Body JsonObject userInfo);

    @Multipart
    @POST("users/avatar")
    Observable<ResponseModel<UploadResult, Object>> uploadAvatar(@Part MultipartBody.Part filePart);

    @POST("products/upload")
    Observable<ResponseModel<JsonObject, JsonObject>> uploadIdeaProduct(@Body IdeaProduct ideaProduct);

    /**
     * The Gson converter serializes width and height into separate parts, so 640 becomes a part
     * named width whose body is 640.
     */
    @Multipart
    @POST("medias/image")
    Observable<ResponseModel<UploadResult, Object>> uploadImage(@Part MultipartBody.Part filePart, @Part("width") int width, @Part("height") int height);

    @Multipart
    @POST("medias/pdf")
    Observable<ResponseModel<UploadResult, Object>> uploadPdf(@Part MultipartBody.Part filePart);
}
