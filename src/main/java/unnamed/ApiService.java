package unnamed;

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
    @FormUrlEncoded
    @POST("users/device-token")
    ara<ResponseModel<JsonObject, Object>> addDeviceToken(@Field("deviceToken") String deviceToken);

    @GET("users/info")
    ara<ResponseModel<UserInfo, Object>> checkUser(@Query("token") String token);

    @DELETE("notification/{id}")
    ara<ResponseModel<Object, Object>> deleteNotification(@Path("id") String id);

    @FormUrlEncoded
    @POST("https://www.nganluong.vn/mobile_checkout_api_post.php")
    Call<CheckOrderResponse> doCheckOrder(@FieldMap Map<String, String> params);

    @POST("products/price-estimating")
    ara<ResponseModel<EstimatePriceResult, JsonObject>> doEstimatePriceOfProduct(@Body EstimatePriceRequest estimatePriceRequest);

    @FormUrlEncoded
    @POST("users/login")
    ara<ResponseModel<UserInfo, Object>> doLogin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("users/logout")
    ara<ResponseModel<JsonObject, JsonObject>> doLogout(@Field("firebaseToken") String firebaseToken);

    @POST("order-services")
    ara<ResponseModel<JsonObject, JsonObject>> doOrderProduct(@Body JsonObject order);

    @FormUrlEncoded
    @POST("users/accountkit")
    ara<ResponseModel<UserInfo, Object>> doRegister(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("https://www.nganluong.vn/mobile_checkout_api_post.php")
    Call<SendOrderResponse> doSendOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("users/forgot")
    ara<ResponseModel<JsonObject, Object>> forgotPassword(@FieldMap Map<String, String> params);

    @GET("categories")
    ara<ResponseModel<Catalogue, JsonObject>> getCateList(@Query("cat_id") String cateId);

    @GET("globals/get-location-info")
    ara<ResponseModel<Area, JsonObject>> getCityList();

    @GET("comments")
    ara<ResponseModel<ReviewOfProductModel, Object>> getComments(@Query("parent") String parentId);

    @GET("deposits")
    ara<ResponseModel<Deposit, JsonObject>> getDepositList();

    @GET("globals/get-location-info")
    ara<ResponseModel<Area, JsonObject>> getDistrictList(@Query("areaCode") String areaCode);

    @GET("globals/get-config")
    ara<ResponseModel<JsonObject, JsonObject>> getFeeQuotation();

    @GET("globals/get-banks")
    ara<ResponseModel<BankInfoModel, Object>> getListBankInfo();

    @GET("invoices")
    ara<ResponseModel<InvoiceModel, JsonObject>> getListBilling(@QueryMap Map<String, String> queryMap);

    @GET("comments/options")
    ara<ResponseModel<ReviewOptionModel, Object>> getListReviewOption();

    @GET("notification")
    ara<ResponseModel<NotificationModel, JsonObject>> getNotificationList(@QueryMap Map<String, String> queryMap);

    @GET("order-services/get-order-code")
    ara<ResponseModel<JsonObject, JsonObject>> getOrderCode(@QueryMap Map<String, String> queryMap);

    @GET("order-services")
    ara<ResponseModel<JsonObject, JsonObject>> getOrderList(@QueryMap Map<String, String> queryMap);

    @GET("deployment")
    ara<ResponseModel<OrderStateImpl, JsonObject>> getOrderStageImplement(@Query("order") String orderId);

    @GET("products/{id}")
    ara<ResponseModel<Product, JsonArray>> getProductDetail(@Path("id") String productId, @Query("order") String orderId);

    @GET("products/featured")
    ara<ResponseModel<Product, JsonObject>> getProductFeature(@QueryMap Map<String, String> queryMap);

    @GET("products")
    ara<ResponseModel<Product, JsonObject>> getProductList(@QueryMap Map<String, String> queryMap);

    @GET("products/related")
    ara<ResponseModel<Product, JsonObject>> getProductRelated(@QueryMap Map<String, String> queryMap);

    @GET("product-styles")
    ara<ResponseModel<ProductStyle, JsonObject>> getProductStyleList();

    @GET("products")
    ara<ResponseModel<JsonObject, JsonObject>> getQuotationList(@QueryMap Map<String, String> queryMap);

    @POST("comments")
    ara<ResponseModel<JsonObject, Object>> sendComments(@Body JsonObject comment);

    @FormUrlEncoded
    @PUT("users/pass/{userId}")
    ara<ResponseModel<UserInfo, Object>> updatePassword(@Path("userId") String userId, @FieldMap Map<String, String> params);

    @PUT("users/{userId}")
    ara<ResponseModel<UserInfo, JsonObject>> updateUserInfo(@Path("userId") String userId, @Body JsonObject userInfo);

    @Multipart
    @POST("users/avatar")
    ara<ResponseModel<UploadResult, Object>> uploadAvatar(@Part MultipartBody.Part filePart);

    @POST("products/upload")
    ara<ResponseModel<JsonObject, JsonObject>> uploadIdeaProduct(@Body IdeaProduct ideaProduct);

    @Multipart
    @POST("medias/image")
    ara<ResponseModel<UploadResult, Object>> uploadImage(@Part MultipartBody.Part filePart, @Part("width") int width, @Part("height") int height);

    @Multipart
    @POST("medias/pdf")
    ara<ResponseModel<UploadResult, Object>> uploadPdf(@Part MultipartBody.Part filePart);
}
