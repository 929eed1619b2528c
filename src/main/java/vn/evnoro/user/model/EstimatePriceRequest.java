/*
 * Request body for a price estimate, whose fields Gson maps to the JSON keys named in the
 * SerializedName annotations. The constructor fills sections, product, size, count and deposit.
 * Address and recipient start null and get values only from their setters or by writing the public
 * fields. Until then their getters throw Kotlin's UninitializedPropertyAccessException, so a
 * caller must set both before reading them.
 */
package vn.evnoro.user.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class EstimatePriceRequest {
    @SerializedName(value="sections")
    private List<SimpleSection> sections;
    @SerializedName(value="productId")
    private String productId;
    @SerializedName(value="size")
    private String size;
    @SerializedName(value="count")
    private int count;
    @SerializedName(value="depositId")
    private String depositId;
    @SerializedName(value="address")
    public String address;
    @SerializedName(value="recipient")
    public String recipient;

    /**
     * No argument is checked, so null lists or strings are stored as given, and address and
     * recipient stay null.
     */
    public EstimatePriceRequest(List<SimpleSection> sections, String productId, String size, int count,
            String depositId) {
        this.sections = sections;
        this.productId = productId;
        this.size = size;
        this.count = count;
        this.depositId = depositId;
    }

    /**
     * The check reads the field each time it is called, so setAddress(null) makes later reads
     * throw again, not return null.
     */
    public final String getAddress() {
        String address = this.address;
        if (address == null) {
            Intrinsics.throwUninitializedPropertyAccessException("address");
        }
        return address;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getDepositId() {
        return this.depositId;
    }

    public final String getProductId() {
        return this.productId;
    }

    /**
     * Behaves like getAddress: it throws until setRecipient stores a non-null value.
     */
    public final String getRecipient() {
        String recipient = this.recipient;
        if (recipient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recipient");
        }
        return recipient;
    }

    public final List<SimpleSection> getSections() {
        return this.sections;
    }

    public final String getSize() {
        return this.size;
    }

    public final void setAddress(String value) {
        this.address = value;
    }

    public final void setCount(int value) {
        this.count = value;
    }

    public final void setDepositId(String value) {
        this.depositId = value;
    }

    public final void setProductId(String value) {
        this.productId = value;
    }

    public final void setRecipient(String value) {
        this.recipient = value;
    }

    public final void setSections(List<SimpleSection> value) {
        this.sections = value;
    }

    public final void setSize(String value) {
        this.size = value;
    }
}
