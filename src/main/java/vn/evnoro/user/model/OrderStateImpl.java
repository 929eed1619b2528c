/*
 * A read-only order state record that Gson fills from JSON. Every field has a getter and none has
 * a setter, so values come only from the constructor defaults or from Gson writing the fields by
 * reflection. A field absent from the JSON keeps its empty string, and images keeps an empty list
 * rather than null.
 */
package vn.evnoro.user.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class OrderStateImpl {
    @Expose
    @SerializedName(value="_id")
    private final String id;
    @Expose
    @SerializedName(value="utime")
    private final String utime;
    @Expose
    @SerializedName(value="ctime")
    private final String ctime;
    @Expose
    @SerializedName(value="order")
    private final String order;
    @Expose
    @SerializedName(value="user")
    private final String user;
    @Expose
    @SerializedName(value="factory")
    private final String factory;
    @Expose
    @SerializedName(value="description")
    private final String description;
    @Expose
    @SerializedName(value="images")
    private final List<ProductImage> images;
    @Expose
    @SerializedName(value="__v")
    private int version;

    // Defaults are set here rather than inline so the fields are not constants and stay writable by deserialization
    public OrderStateImpl() {
        id = "";
        utime = "";
        ctime = "";
        order = "";
        user = "";
        factory = "";
        description = "";
        // Each instance gets its own mutable ArrayList. getImages returns this list itself, so a
        // caller adding to it changes this object.
        images = new ArrayList<>();
    }

    public final String getCtime() {
        return this.ctime;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getFactory() {
        return this.factory;
    }

    public final String getId() {
        return this.id;
    }

    public final List<ProductImage> getImages() {
        return this.images;
    }

    public final String getOrder() {
        return this.order;
    }

    public final String getUser() {
        return this.user;
    }

    public final String getUtime() {
        return this.utime;
    }

    /**
     * Returns the JSON __v value, or 0 when the key is absent.
     */
    public final int getV() {
        return this.version;
    }
}
