/*
 * Invoice data read from JSON by Gson, with every field marked Expose and mapped by
 * SerializedName. An invoice holds a nested Order, and that Order holds a nested Estimate of
 * integer money figures. Each class has a no-arg constructor, so Gson runs the field initializers.
 * String fields missing from the JSON therefore keep the empty string, numbers keep 0, and object
 * fields such as user, order and estimate stay null. The getters and setters only read and write
 * the fields, with no checks or conversion.
 */
package vn.evnoro.user.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class InvoiceModel {
    /**
     * The JSON key is the underscore-prefixed _id, not id, so renaming the SerializedName value
     * breaks the mapping while renaming the field does not.
     */
    @Expose
    @SerializedName(value="_id")
    private String id = "";
    /**
     * Has no default, so a response without a user key leaves this null and callers of getUser
     * must handle that.
     */
    @Expose
    @SerializedName(value="user")
    private UserInfo user;
    @Expose
    @SerializedName(value="order")
    private Order order;
    /**
     * Stored as a Java int, so Gson rejects a JSON value that is fractional, such as 12.5, or
     * outside the int range, and does not round or wrap it.
     */
    @Expose
    @SerializedName(value="amount")
    private int amount;
    /**
     * Times are kept as the raw JSON strings with no parsing here, and an absent key yields the
     * empty string, not null.
     */
    @Expose
    @SerializedName(value="utime")
    private String utime = "";
    @Expose
    @SerializedName(value="ctime")
    private String ctime = "";
    @Expose
    @SerializedName(value="type")
    private int type;
    @Expose
    @SerializedName(value="note")
    private String note = "";
    /**
     * Holds the JSON __v key under the field name version, while its accessors are named getV and
     * setV.
     */
    @Expose
    @SerializedName(value="__v")
    private int version;

    public final int getAmount() {
        return this.amount;
    }

    public final String getCtime() {
        return this.ctime;
    }

    public final String getId() {
        return this.id;
    }

    public final String getNote() {
        return this.note;
    }

    public final Order getOrder() {
        return this.order;
    }

    public final int getType() {
        return this.type;
    }

    public final UserInfo getUser() {
        return this.user;
    }

    public final String getUtime() {
        return this.utime;
    }

    /**
     * Returns 0 when the JSON had no __v key.
     */
    public final int getV() {
        return this.version;
    }

    public final void setAmount(int value) {
        this.amount = value;
    }

    public final void setCtime(String value) {
        this.ctime = value;
    }

    public final void setId(String value) {
        this.id = value;
    }

    public final void setNote(String value) {
        this.note = value;
    }

    public final void setOrder(Order value) {
        this.order = value;
    }

    public final void setType(int value) {
        this.type = value;
    }

    public final void setUser(UserInfo value) {
        this.user = value;
    }

    public final void setUtime(String value) {
        this.utime = value;
    }

    public final void setV(int value) {
        this.version = value;
    }

    /**
     * Gson fills this from the order's estimate object. It holds eight integer amounts and does no
     * arithmetic itself, so any relation between total, discount, totalPrice, prepay and
     * paymentLeft has to come from the JSON. A missing key leaves that amount at 0.
     */
    public static final class Estimate {
        @Expose
        @SerializedName(value="price")
        private int price;
        @Expose
        @SerializedName(value="total")
        private int total;
        @Expose
        @SerializedName(value="discount")
        private int discount;
        @Expose
        @SerializedName(value="totalPrice")
        private int totalPrice;
        @Expose
        @SerializedName(value="prepay")
        private int prepay;
        @Expose
        @SerializedName(value="paymentLeft")
        private int paymentLeft;
        @Expose
        @SerializedName(value="profit")
        private int profit;
        /**
         * The snake_case JSON key profit_workers maps to the camelCase field, so the names must
         * stay paired through this annotation.
         */
        @Expose
        @SerializedName(value="profit_workers")
        private int profitWorkers;

        public final int getDiscount() {
            return this.discount;
        }

        public final int getPaymentLeft() {
            return this.paymentLeft;
        }

        public final int getPrepay() {
            return this.prepay;
        }

        public final int getPrice() {
            return this.price;
        }

        public final int getProfit() {
            return this.profit;
        }

        public final int getProfitWorkers() {
            return this.profitWorkers;
        }

        public final int getTotal() {
            return this.total;
        }

        public final int getTotalPrice() {
            return this.totalPrice;
        }

        public final void setDiscount(int value) {
            this.discount = value;
        }

        public final void setPaymentLeft(int value) {
            this.paymentLeft = value;
        }

        public final void setPrepay(int value) {
            this.prepay = value;
        }

        public final void setPrice(int value) {
            this.price = value;
        }

        public final void setProfit(int value) {
            this.profit = value;
        }

        public final void setProfitWorkers(int value) {
            this.profitWorkers = value;
        }

        public final void setTotal(int value) {
            this.total = value;
        }

        public final void setTotalPrice(int value) {
            this.totalPrice = value;
        }
    }

    /**
     * The order embedded in an invoice, with the same _id, utime, ctime and __v mappings as the
     * outer class. It adds product, recipient and cost details and an optional nested Estimate.
     */
    public static final class Order {
        @Expose
        @SerializedName(value="_id")
        private String id = "";
        @Expose
        @SerializedName(value="utime")
        private String utime = "";
        @Expose
        @SerializedName(value="ctime")
        private String ctime = "";
        @Expose
        @SerializedName(value="code")
        private String code = "";
        @Expose
        @SerializedName(value="product")
        private String product = "";
        @Expose
        @SerializedName(value="productName")
        private String productName = "";
        @Expose
        @SerializedName(value="count")
        private int count;
        @Expose
        @SerializedName(value="recipient")
        private String recipient = "";
        @Expose
        @SerializedName(value="address")
        private String address = "";
        @Expose
        @SerializedName(value="phone")
        private String phone = "";
        @Expose
        @SerializedName(value="orderType")
        private int orderType;
        /**
         * Integer like amount, with the same Gson failure on fractional or out-of-range values.
         */
        @Expose
        @SerializedName(value="cost")
        private int cost;
        @Expose
        @SerializedName(value="note")
        private String note = "";
        /**
         * Status arrives as a string, while dbStatus just below is a separate integer key. The two
         * are read independently and nothing here links them.
         */
        @Expose
        @SerializedName(value="status")
        private String status = "";
        @Expose
        @SerializedName(value="__v")
        private int version;
        @Expose
        @SerializedName(value="dbStatus")
        private int dbStatus;
        /**
         * Null when the order JSON has no estimate object, so getEstimate callers must check
         * before reading amounts.
         */
        @Expose
        @SerializedName(value="estimate")
        private Estimate estimate;

        public final String getAddress() {
            return this.address;
        }

        public final String getCode() {
            return this.code;
        }

        public final int getCost() {
            return this.cost;
        }

        public final int getCount() {
            return this.count;
        }

        public final String getCtime() {
            return this.ctime;
        }

        public final int getDbStatus() {
            return this.dbStatus;
        }

        public final Estimate getEstimate() {
            return this.estimate;
        }

        public final String getId() {
            return this.id;
        }

        public final String getNote() {
            return this.note;
        }

        public final int getOrderType() {
            return this.orderType;
        }

        public final String getPhone() {
            return this.phone;
        }

        public final String getProduct() {
            return this.product;
        }

        public final String getProductName() {
            return this.productName;
        }

        public final String getRecipient() {
            return this.recipient;
        }

        public final String getStatus() {
            return this.status;
        }

        public final String getUtime() {
            return this.utime;
        }

        /**
         * Reads the order's own __v value, which is separate from the invoice's getV.
         */
        public final int getV() {
            return this.version;
        }

        public final void setAddress(String value) {
            this.address = value;
        }

        public final void setCode(String value) {
            this.code = value;
        }

        public final void setCost(int value) {
            this.cost = value;
        }

        public final void setCount(int value) {
            this.count = value;
        }

        public final void setCtime(String value) {
            this.ctime = value;
        }

        public final void setDbStatus(int value) {
            this.dbStatus = value;
        }

        public final void setEstimate(Estimate value) {
            this.estimate = value;
        }

        public final void setId(String value) {
            this.id = value;
        }

        public final void setNote(String value) {
            this.note = value;
        }

        public final void setOrderType(int value) {
            this.orderType = value;
        }

        public final void setPhone(String value) {
            this.phone = value;
        }

        public final void setProduct(String value) {
            this.product = value;
        }

        public final void setProductName(String value) {
            this.productName = value;
        }

        public final void setRecipient(String value) {
            this.recipient = value;
        }

        public final void setStatus(String value) {
            this.status = value;
        }

        public final void setUtime(String value) {
            this.utime = value;
        }

        public final void setV(int value) {
            this.version = value;
        }
    }
}
