/*
 * Holds a product section's material, paint and size, read from JSON through Gson annotations. The
 * size key maps to the sizeModel field.
 */
package vn.evnoro.user.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ProductSectionProperties {
    @Expose
    @SerializedName(value="material")
    private Material material;
    @Expose
    @SerializedName(value="paint")
    private Paint paint;
    /**
     * This is the only field without Expose. A Gson set to require Expose skips it both ways while
     * still mapping material and paint.
     */
    @SerializedName(value="size")
    private Size sizeModel;

    public final Material getMaterial() {
        return this.material;
    }

    public final Paint getPaint() {
        return this.paint;
    }

    public final Size getSizeModel() {
        return this.sizeModel;
    }

    public final void setMaterial(Material value) {
        this.material = value;
    }

    public final void setPaint(Paint value) {
        this.paint = value;
    }

    public final void setSizeModel(Size value) {
        this.sizeModel = value;
    }
}
