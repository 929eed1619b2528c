package vn.evnoro.user.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class InvoiceModel {
    @Expose
    @SerializedName(value="_id")
    private String id = "";
    @Expose
    @SerializedName(value="user")
    private UserInfo user;
    @Expose
    @SerializedName(value="order")
    private Order order;
    @Expose
    @SerializedName(value="amount")
    private int amount;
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

    public final int getV() {
        return this.version;
    }

    public final void setAmount(int setter) {
        this.amount = setter;
    }

    /**
     * Setters accept null, which replaces the "" default, so getters can return null after a set.
     */
    public final void setCtime(String setter) {
        this.ctime = setter;
    }

    public final void setId(String setter) {
        this.id = setter;
    }

    public final void setNote(String setter) {
        this.note = setter;
    }

    public final void setOrder(Order setter) {
        this.order = setter;
    }

    public final void setType(int setter) {
        this.type = setter;
    }

    public final void setUser(UserInfo setter) {
        this.user = setter;
    }

    public final void setUtime(String setter) {
        this.utime = setter;
    }

    public final void setV(int setter) {
        this.version = setter;
    }

    /**
     * Price breakdown of an order, reached through Order.getEstimate. Each amount is a separate
     * int read as received; nothing here derives total, totalPrice or paymentLeft from the others,
     * so their consistency depends on the sender.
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

        public final void setDiscount(int setter) {
            this.discount = setter;
        }

        public final void setPaymentLeft(int setter) {
            this.paymentLeft = setter;
        }

        public final void setPrepay(int setter) {
            this.prepay = setter;
        }

        public final void setPrice(int setter) {
            this.price = setter;
        }

        public final void setProfit(int setter) {
            this.profit = setter;
        }

        public final void setProfitWorkers(int setter) {
            this.profitWorkers = setter;
        }

        public final void setTotal(int setter) {
            this.total = setter;
        }

        public final void setTotalPrice(int setter) {
            this.totalPrice = setter;
        }
    }

    /**
     * Order as nested inside an invoice. It repeats _id, utime, ctime and __v with the same keys
     * as the outer invoice, but each object holds its own values.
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
        /**
         * Code, product and status are plain strings taken as received; no format is checked here.
         */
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
        @Expose
        @SerializedName(value="cost")
        private int cost;
        @Expose
        @SerializedName(value="note")
        private String note = "";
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
         * No default, so getEstimate returns null when the order carries no estimate.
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

        public final int getV() {
            return this.version;
        }

        public final void setAddress(String setter) {
            this.address = setter;
        }

        public final void setCode(String setter) {
            this.code = setter;
        }

        public final void setCost(int setter) {
            this.cost = setter;
        }

        public final void setCount(int setter) {
            this.count = setter;
        }

        public final void setCtime(String setter) {
            this.ctime = setter;
        }

        public final void setDbStatus(int setter) {
            this.dbStatus = setter;
        }

        public final void setEstimate(Estimate setter) {
            this.estimate = setter;
        }

        public final void setId(String setter) {
            this.id = setter;
        }

        public final void setNote(String setter) {
            this.note = setter;
        }

        public final void setOrderType(int setter) {
            this.orderType = setter;
        }

        public final void setPhone(String setter) {
            this.phone = setter;
        }

        public final void setProduct(String setter) {
            this.product = setter;
        }

        public final void setProductName(String setter) {
            this.productName = setter;
        }

        public final void setRecipient(String setter) {
            this.recipient = setter;
        }

        public final void setStatus(String setter) {
            this.status = setter;
        }

        public final void setUtime(String setter) {
            this.utime = setter;
        }

        public final void setV(int setter) {
            this.version = setter;
        }
    }
}
