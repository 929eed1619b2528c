/*
 * Fills a RecyclerView with one card per Catalogue. Each card shows the catalogue name as its
 * title and a body of rounded product images arranged in a grid whose shape depends on how many
 * products the catalogue has (one to six). onCreateViewHolder inflates the same card layout for
 * every position. CatalogueHolder.bind empties the body and rebuilds it on every bind, so a
 * recycled holder keeps no images from its previous catalogue. Six-product catalogues alternate by
 * adapter position between two rows of three (bindVerticalLayout with addHalfRowProducts) and
 * three columns of two (bindHorizontalLayout with addThirdRowProducts), sized by the static weight
 * tables. Tapping an image passes that product's id to onProductClickListener, and tapping the
 * card container passes the catalogue id to onCateClickListener.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.makeramen.roundedimageview.Corner;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import vn.evnoro.user.model.Catalogue;
import vn.evnoro.user.model.Product;
import vn.evnoro.user.model.ProductImage;

/**
 * Every grid in this adapter is built in code from LinearLayout weights rather than from layout
 * XML, and all cells are RoundedImageView instances whose outer corners get a radius from
 * convertDpToPixel(context, 5).
 */
public final class CatalogueAdapter extends RecyclerView.Adapter<CatalogueAdapter.CatalogueHolder> {
  public static final Companion companion = new Companion(null);
  /**
   * Column widths for the two-rows-of-three grid, indexed [row][index % 3]. Row 0 splits 3:5:4, so
   * its middle image gets 5 of 12 parts of the width. Row 1 splits 5:4:3, so its left image gets 5
   * of 12.
   */
  private static final int[][] columnWeights = new int[][]{{3, 5, 4}, {5, 4, 3}};
  private static final float[][] rowWeights = new float[][]{{5.0F, 4.0F, 3.5F}, {3.5F, 4.5F, 4.0F}, {4.5F, 3.5F, 5.0F}};
  /**
   * Upper and lower heights for the three-columns-of-two grid, indexed [layer][index % 2]. Column
   * 0 gives its upper image 4 of 10 parts of the height. Column 1 splits evenly, and column 2
   * gives 6 of 10 to the upper image.
   */
  private static final int[][] pairWeights = new int[][]{{4, 6}, {5, 5}, {6, 4}};
  /**
   * Used to create every row, column and image view, to load images and to turn the dp values for
   * padding and corners into pixel sizes.
   */
  private final Context context;
  /**
   * Kept by reference, with no copy made in the constructor. getItemCount and onBindViewHolder
   * read this list directly.
   */
  private List<Catalogue> catalogues;
  /**
   * Receives the catalogue id when the card container is tapped.
   */
  private final Function1<String, Unit> onCateClickListener;
  /**
   * Receives the product id when any product image in any grid shape is tapped.
   */
  private final Function1<String, Unit> onProductClickListener;

  public CatalogueAdapter(Context context, List<Catalogue> data, Function1<? super String, Unit> onCateClickListener, Function1<? super String, Unit> onProductClickListener) {
    super();
    // These checks make a null argument fail at construction time instead of at the first bind or
    // tap.
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(data, "data");
    Intrinsics.checkParameterIsNotNull(onCateClickListener, "onCateClickListener");
    Intrinsics.checkParameterIsNotNull(onProductClickListener, "onProductClickListener");
    this.context = context;
    this.catalogues = data;
    // The cast turns the wildcard parameter type into Function1<String, Unit>, the type the
    // getters return and the listeners are called with.
    this.onCateClickListener = (Function1)onCateClickListener;
    this.onProductClickListener = (Function1)onProductClickListener;
  }

  // Puts two products into the column picked by layer (0, 1 or 2), stacked top to bottom.
  private final void addThirdRowProducts(final Catalogue catalogue, int layer, LinearLayout firstColumn, LinearLayout secondColumn, LinearLayout thirdColumn) {
    // Only the last index of the pair comes out of this step. Layer 0 gives 2, then 2 is
    // decremented to 1. Layer 1 gives 4, then 3. Layer 2 gives 6, which is not below 6, so the
    // else sets it to 5. Each layer therefore ends one past startIndex.
    int endIndex = (layer + 1) * 2;
    if (6 > endIndex) {
      --endIndex;
    } else {
      endIndex = 5;
    }

    // The pair starts on an even index, so below index % 2 is 0 for the upper image and 1 for the
    // lower one.
    int startIndex = layer * 2;
    // Builds the inclusive range as a list of exactly two indices, for example [2, 3] for layer 1.
    List indices = CollectionsKt.toList((Iterable)(new IntRange(startIndex, endIndex)));

    for (Number number : (List<Number>)indices) {
      int index = number.intValue();
      // Products are read by index, so the catalogue needs at least layer * 2 + 2 products. bind
      // reaches this method only through its six-product case.
      final Product product = catalogue.getProducts().get(index);
      RoundedImageView img = new RoundedImageView(this.context);
      img.setScaleType(ScaleType.CENTER_CROP);
      // The image fills the column's width, and height 0 hands the vertical split to the weight.
      // In layer 2, index 4 gets weight 6 and index 5 gets weight 4.
      LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 0, pairWeights[layer][index % 2]);
      float margin = DialogUtils.convertDpToPixel(this.context, 2);
      // The upper image is padded below and the lower image above, so the two paddings together
      // form the gap between the pair.
      if (index % 2 == 0) {
        img.setPadding(0, 0, 0, (int)margin);
      } else {
        img.setPadding(0, (int)margin, 0, 0);
      }

      // Only the product's first image is shown. A product with an empty image list makes get(0)
      // throw here.
      ImageLoader2.loadImage(this.context, ((ProductImage)product.getImages().get(0)).getUrl(), (ImageView)img);
      // The listener captures the final product of this iteration, so each image reports its own
      // product's id.
      img.setOnClickListener(new OnClickListener() {
        @Override
        public final void onClick(View it) {
          CatalogueAdapter.this.getOnProductClickListener().invoke(product.getId());
        }
      });
      // The left column rounds its left corners and the right column its right ones.
      // The middle column keeps square corners.
      switch(layer) {
      case 0:
        // In layer 0, index equals startIndex only for the upper image, so that image rounds the
        // top-left corner and the lower one rounds the bottom-left corner.
        if (index == startIndex) {
          img.setCornerRadius(Corner.TOP_LEFT, DialogUtils.convertDpToPixel(this.context, 5));
        } else if (index == startIndex + 1) {
          img.setCornerRadius(Corner.BOTTOM_LEFT, DialogUtils.convertDpToPixel(this.context, 5));
        }

        firstColumn.addView(img, layoutParams);
        break;
      case 1:
        secondColumn.addView(img, layoutParams);
        break;
      case 2:
        if (index == startIndex) {
          img.setCornerRadius(Corner.TOP_RIGHT, DialogUtils.convertDpToPixel(this.context, 5));
        } else if (index == startIndex + 1) {
          img.setCornerRadius(Corner.BOTTOM_RIGHT, DialogUtils.convertDpToPixel(this.context, 5));
        }

        thirdColumn.addView(img, layoutParams);
        break;
      default:
        break;
      }
    }

  }

  // Puts three products side by side into the row picked by row (0 or 1).
  private final void addHalfRowProducts(final Catalogue catalogue, int row, LinearLayout firstRow, LinearLayout secondRow) {
    // Row 0 covers indices 0 to 2 and row 1 covers indices 3 to 5. toIndex is exclusive, which is
    // why the inclusive IntRange below ends at toIndex - 1.
    int toIndex = row == 0 ? 3 : 6;
    int fromIndex = row * 3;
    List indices = CollectionsKt.toList((Iterable)(new IntRange(fromIndex + 0, toIndex - 1)));

    for (Number number : (List<Number>)indices) {
      int index = number.intValue();
      // The catalogue must hold at least toIndex products. bind calls this only when a catalogue
      // has exactly six.
      final Product product = catalogue.getProducts().get(index);
      RoundedImageView img = new RoundedImageView(this.context);
      img.setScaleType(ScaleType.CENTER_CROP);
      // Width 0 lets the columnWeights entry decide the width. fromIndex is a multiple of 3, so index
      // % 3 is the column within the row.
      LayoutParams layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, columnWeights[row][index % 3]);
      // Only the middle image of a row is padded on both sides, which spaces it from both
      // neighbours. For index 4 in row 1, 4 % 3 is 1, so it is padded.
      if (index % 3 == 1) {
        int margin = (int)DialogUtils.convertDpToPixel(this.context, 2);
        img.setPadding(margin, 0, margin, 0);
      }

      // Row 0 rounds the outer top corners and row 1 the outer bottom ones. Together the two rows
      // form one rectangle with four rounded outer corners.
      switch(row) {
      case 0:
        if (index == fromIndex) {
          img.setCornerRadius(Corner.TOP_LEFT, DialogUtils.convertDpToPixel(this.context, 5));
        } else if (index == fromIndex + 2) {
          img.setCornerRadius(Corner.TOP_RIGHT, DialogUtils.convertDpToPixel(this.context, 5));
        }

        firstRow.addView(img, layoutParams);
        break;
      case 1:
        if (index == fromIndex) {
          img.setCornerRadius(Corner.BOTTOM_LEFT, DialogUtils.convertDpToPixel(this.context, 5));
        } else if (index == fromIndex + 2) {
          img.setCornerRadius(Corner.BOTTOM_RIGHT, DialogUtils.convertDpToPixel(this.context, 5));
        }

        secondRow.addView(img, layoutParams);
      }

      // As in the other grids, the first image of each product is loaded, and the click callback
      // receives the captured product's id.
      ImageLoader2.loadImage(this.context, ((ProductImage)product.getImages().get(0)).getUrl(), (ImageView)img);
      img.setOnClickListener(new OnClickListener() {
        @Override
        public final void onClick(View it) {
          CatalogueAdapter.this.getOnProductClickListener().invoke(product.getId());
        }
      });
    }

  }

  /**
   * Turns the body into two equal-height rows of three images. Products 0 to 2 go to the top row
   * and products 3 to 5 to the bottom row.
   */
  private final void bindVerticalLayout(Catalogue catalogue, LayoutItemHomeCatalogueBinding binding) {
    LinearLayout row = binding.body;
    Intrinsics.checkExpressionValueIsNotNull(row, "binding.root");
    // The orientation must be set on every bind, because the body is reused by other grid shapes
    // that switch it to horizontal.
    row.setOrientation(LinearLayout.VERTICAL);
    LinearLayout firstRow = new LinearLayout(this.context);
    firstRow.setOrientation(LinearLayout.HORIZONTAL);
    // One params object with height 0 and weight 1 serves both rows, so each row takes half of the
    // body's height.
    android.view.ViewGroup.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0F);
    firstRow.setLayoutParams(layoutParams);
    binding.body.addView((View)firstRow, layoutParams);
    LinearLayout secondRow = new LinearLayout(this.context);
    secondRow.setOrientation(LinearLayout.HORIZONTAL);
    secondRow.setLayoutParams(layoutParams);
    binding.body.addView((View)secondRow, layoutParams);
    // The row argument selects the target row inside addHalfRowProducts. Both rows are passed to
    // both calls, but each call writes to only one of them.
    this.addHalfRowProducts(catalogue, 0, firstRow, secondRow);
    this.addHalfRowProducts(catalogue, 1, firstRow, secondRow);
  }

  /**
   * Turns the body into three equal-width columns holding a stacked pair each. Column 0 gets
   * products 0 and 1, column 1 gets products 2 and 3, and column 2 gets products 4 and 5.
   */
  private final void bindHorizontalLayout(Catalogue catalogue, LayoutItemHomeCatalogueBinding binding) {
    LinearLayout row = binding.body;
    Intrinsics.checkExpressionValueIsNotNull(row, "binding.root");
    // The orientation is reset here for the same reason as in bindVerticalLayout: a recycled body
    // may still be vertical from an earlier bind.
    row.setOrientation(LinearLayout.HORIZONTAL);
    LinearLayout firstColumn = new LinearLayout(this.context);
    firstColumn.setOrientation(LinearLayout.VERTICAL);
    // Width 0 with weight 1 on each of the three columns gives each column one third of the body's
    // width.
    android.view.ViewGroup.LayoutParams layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0F);
    firstColumn.setLayoutParams(layoutParams);
    binding.body.addView((View)firstColumn, layoutParams);
    LinearLayout secondColumn = new LinearLayout(this.context);
    secondColumn.setOrientation(LinearLayout.VERTICAL);
    secondColumn.setLayoutParams(layoutParams);
    binding.body.addView((View)secondColumn, layoutParams);
    LinearLayout thirdColumn = new LinearLayout(this.context);
    thirdColumn.setOrientation(LinearLayout.VERTICAL);
    thirdColumn.setLayoutParams(layoutParams);
    binding.body.addView((View)thirdColumn, layoutParams);
    // Each call fills only the column that matches its layer, so together the three calls place
    // all six products.
    this.addThirdRowProducts(catalogue, 0, firstColumn, secondColumn, thirdColumn);
    this.addThirdRowProducts(catalogue, 1, firstColumn, secondColumn, thirdColumn);
    this.addThirdRowProducts(catalogue, 2, firstColumn, secondColumn, thirdColumn);
  }

  public final Function1<String, Unit> getOnCateClickListener() {
    return this.onCateClickListener;
  }

  public final Function1<String, Unit> getOnProductClickListener() {
    return this.onProductClickListener;
  }

  @Override
  public void onBindViewHolder(CatalogueHolder holder, int position) {
    Intrinsics.checkParameterIsNotNull(holder, "holder");
    // View building is left to CatalogueHolder.bind. This method only picks the catalogue for the
    // position.
    holder.bind(this.catalogues.get(position));
  }

  @Override
  public int getItemViewType(int position) {
    // Even positions report type 0 and odd positions report type 1, so position 5 gives 1.
    // onCreateViewHolder ignores the type. The same parity is computed again in bind from
    // getAdapterPosition to choose between the two six-product grids.
    return position % 2;
  }

  @Override
  public int getItemCount() {
    return this.catalogues.size();
  }

  @Override
  public CatalogueHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkParameterIsNotNull(parent, "parent");
    // attachToRoot is false because RecyclerView attaches the holder's view itself. Every holder
    // gets the same card layout, and bind builds the grid inside it.
    LayoutItemHomeCatalogueBinding binding = LayoutItemHomeCatalogueBinding.inflate(LayoutInflater.from(this.context), parent, false);
    Intrinsics.checkExpressionValueIsNotNull(binding, "LayoutItemHomeCatalogueL…(inflater, parent, false)");
    return new CatalogueHolder(binding);
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  /**
   * As an inner class, the holder reaches context and both callbacks through the adapter instance
   * that created it.
   */
  public final class CatalogueHolder extends RecyclerView.ViewHolder {
    private final LayoutItemHomeCatalogueBinding binding;

    public CatalogueHolder(LayoutItemHomeCatalogueBinding binding) {
      // The binding is kept so that bind can reach its title, body and container views on every
      // rebind.
      super(binding.getRoot());
      Intrinsics.checkParameterIsNotNull(binding, "binding");
      this.binding = binding;
    }

    /**
     * Each grid case reads the first n products and the first image of each, so all of those
     * products need at least one image. A catalogue with zero products, or more than six, falls to
     * default: the body stays empty and only the title and the container click are set.
     */
    public final void bind(final Catalogue item) {
      Intrinsics.checkParameterIsNotNull(item, "item");
      TextView title = this.binding.title;
      Intrinsics.checkExpressionValueIsNotNull(title, "binding.title");
      title.setText(item.getName());
      // Holders are recycled, so without this step the images of the previously shown catalogue
      // would stay in the body and the new grid would be added after them.
      this.binding.body.removeAllViews();
      // The grid shape depends on how many products the catalogue has.
      switch(item.getProducts().size()) {
        // A single image fills the body. The one-argument setCornerRadius rounds all four of its
        // corners.
        case 1: {
          RoundedImageView img = new RoundedImageView(CatalogueAdapter.this.context);
          img.setScaleType(ScaleType.CENTER_CROP);
          img.setLayoutParams(new android.widget.LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
          img.setCornerRadius(DialogUtils.convertDpToPixel(CatalogueAdapter.this.context, 5));
          this.binding.body.addView((View)img);
          ImageLoader2.loadImage(CatalogueAdapter.this.context, ((ProductImage)((Product)item.getProducts().get(0)).getImages().get(0)).getUrl(), (ImageView)img);
          // This listener reads item.getProducts().get(0) when the tap happens, not at bind time.
          // The id reported is therefore whatever the captured catalogue holds at that index when
          // tapped.
          img.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
              CatalogueAdapter.this.getOnProductClickListener().invoke(((Product)item.getProducts().get(0)).getId());
            }
          });
          break;
        }
        // Two images side by side, each with width 0 and weight 1, so each gets half the width.
        // The left image rounds its left corners and the right image its right corners.
        case 2: {
          LinearLayout row = this.binding.body;
          Intrinsics.checkExpressionValueIsNotNull(row, "binding.root");
          row.setOrientation(LinearLayout.HORIZONTAL);
          RoundedImageView img = new RoundedImageView(CatalogueAdapter.this.context);
          img.setScaleType(ScaleType.CENTER_CROP);
          android.view.ViewGroup.LayoutParams params = new android.widget.LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0F);
          img.setLayoutParams(params);
          img.setCornerRadius(Corner.TOP_LEFT, DialogUtils.convertDpToPixel(CatalogueAdapter.this.context, 5));
          img.setCornerRadius(Corner.BOTTOM_LEFT, DialogUtils.convertDpToPixel(CatalogueAdapter.this.context, 5));
          this.binding.body.addView((View)img, params);
          ImageLoader2.loadImage(CatalogueAdapter.this.context, ((ProductImage)((Product)item.getProducts().get(0)).getImages().get(0)).getUrl(), (ImageView)img);
          img.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
              CatalogueAdapter.this.getOnProductClickListener().invoke(((Product)item.getProducts().get(0)).getId());
            }
          });
          RoundedImageView img2 = new RoundedImageView(CatalogueAdapter.this.context);
          img2.setScaleType(ScaleType.CENTER_CROP);
          // img2 receives the same params object as img, so both carry weight 1.
          img2.setLayoutParams(params);
          img2.setCornerRadius(Corner.TOP_RIGHT, DialogUtils.convertDpToPixel(CatalogueAdapter.this.context, 5));
          img2.setCornerRadius(Corner.BOTTOM_RIGHT, DialogUtils.convertDpToPixel(CatalogueAdapter.this.context, 5));
          this.binding.body.addView((View)img2, params);
          ImageLoader2.loadImage(CatalogueAdapter.this.context, ((ProductImage)((Product)item.getProducts().get(1)).getImages().get(0)).getUrl(), (ImageView)img2);
          img2.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
              CatalogueAdapter.this.getOnProductClickListener().invoke(((Product)item.getProducts().get(1)).getId());
            }
          });
          break;
        }
        // A row of two equal images sits above one full-width image. The row and img3 each have
        // height 0 with weight 1, so they share the body's height evenly.
        case 3: {
          LinearLayout body = this.binding.body;
          Intrinsics.checkExpressionValueIsNotNull(body, "binding.root");
          body.setOrientation(LinearLayout.VERTICAL);
          LinearLayout row = new LinearLayout(CatalogueAdapter.this.context);
          row.setOrientation(LinearLayout.HORIZONTAL);
          android.view.ViewGroup.LayoutParams params = new android.widget.LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0F);
          row.setLayoutParams(params);
          RoundedImageView img1 = new RoundedImageView(CatalogueAdapter.this.context);
          img1.setScaleType(ScaleType.CENTER_CROP);
          android.view.ViewGroup.LayoutParams params1 = new android.widget.LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0F);
          img1.setLayoutParams(params1);
          // The top row rounds only its outer top corners, and img3 rounds both bottom corners.
          // This way the three images form one rounded rectangle.
          img1.setCornerRadius(Corner.TOP_LEFT, DialogUtils.convertDpToPixel(CatalogueAdapter.this.context, 5));
          row.addView((View)img1, params1);
          ImageLoader2.loadImage(CatalogueAdapter.this.context, ((ProductImage)((Product)item.getProducts().get(0)).getImages().get(0)).getUrl(), (ImageView)img1);
          img1.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
              CatalogueAdapter.this.getOnProductClickListener().invoke(((Product)item.getProducts().get(0)).getId());
            }
          });
          RoundedImageView img2 = new RoundedImageView(CatalogueAdapter.this.context);
          img2.setScaleType(ScaleType.CENTER_CROP);
          img2.setLayoutParams(params1);
          img2.setCornerRadius(Corner.TOP_RIGHT, DialogUtils.convertDpToPixel(CatalogueAdapter.this.context, 5));
          row.addView((View)img2, params1);
          ImageLoader2.loadImage(CatalogueAdapter.this.context, ((ProductImage)((Product)item.getProducts().get(1)).getImages().get(0)).getUrl(), (ImageView)img2);
          img2.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
              CatalogueAdapter.this.getOnProductClickListener().invoke(((Product)item.getProducts().get(1)).getId());
            }
          });
          // The row is added to the body before img3, which places it above the full-width image
          // in the vertical body.
          this.binding.body.addView((View)row, params);
          RoundedImageView img3 = new RoundedImageView(CatalogueAdapter.this.context);
          img3.setScaleType(ScaleType.CENTER_CROP);
          android.view.ViewGroup.LayoutParams params2 = new android.widget.LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0F);
          img3.setLayoutParams(params2);
          img3.setCornerRadius(Corner.BOTTOM_LEFT, DialogUtils.convertDpToPixel(CatalogueAdapter.this.context, 5));
          img3.setCornerRadius(Corner.BOTTOM_RIGHT, DialogUtils.convertDpToPixel(CatalogueAdapter.this.context, 5));
          this.binding.body.addView((View)img3, params2);
          ImageLoader2.loadImage(CatalogueAdapter.this.context, ((ProductImage)((Product)item.getProducts().get(2)).getImages().get(0)).getUrl(), (ImageView)img3);
          img3.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
              CatalogueAdapter.this.getOnProductClickListener().invoke(((Product)item.getProducts().get(2)).getId());
            }
          });
          break;
        }
        // A two-by-two grid of equal cells. Each image rounds only the corner that lies on the
        // outside of the grid.
        case 4: {
          String url;
          LinearLayout row = this.binding.body;
          Intrinsics.checkExpressionValueIsNotNull(row, "binding.root");
          row.setOrientation(LinearLayout.VERTICAL);
          LinearLayout firstRow = new LinearLayout(CatalogueAdapter.this.context);
          firstRow.setOrientation(LinearLayout.HORIZONTAL);
          android.view.ViewGroup.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0F);
          firstRow.setLayoutParams(params);
          RoundedImageView img1 = new RoundedImageView(CatalogueAdapter.this.context);
          img1.setScaleType(ScaleType.CENTER_CROP);
          android.view.ViewGroup.LayoutParams params1 = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0F);
          img1.setLayoutParams(params1);
          img1.setCornerRadius(Corner.TOP_LEFT, DialogUtils.convertDpToPixel(CatalogueAdapter.this.context, 5));
          firstRow.addView((View)img1, params1);
          // url is reused for each of the four products in turn and only holds the value for the
          // next loadImage call.
          url = ((ProductImage)((Product)item.getProducts().get(0)).getImages().get(0)).getUrl();
          ImageLoader2.loadImage(CatalogueAdapter.this.context, url, (ImageView)img1);
          img1.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
              CatalogueAdapter.this.getOnProductClickListener().invoke(((Product)item.getProducts().get(0)).getId());
            }
          });
          RoundedImageView img2 = new RoundedImageView(CatalogueAdapter.this.context);
          img2.setScaleType(ScaleType.CENTER_CROP);
          img2.setLayoutParams(params1);
          img2.setCornerRadius(Corner.TOP_RIGHT, DialogUtils.convertDpToPixel(CatalogueAdapter.this.context, 5));
          firstRow.addView((View)img2, params1);
          url = ((ProductImage)((Product)item.getProducts().get(1)).getImages().get(0)).getUrl();
          ImageLoader2.loadImage(CatalogueAdapter.this.context, url, (ImageView)img2);
          img2.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
              CatalogueAdapter.this.getOnProductClickListener().invoke(((Product)item.getProducts().get(1)).getId());
            }
          });
          // The first row is added before the second row is created, so it is placed at the top of
          // the vertical body.
          binding.body.addView((View)firstRow, params);
          LinearLayout secondRow = new LinearLayout(CatalogueAdapter.this.context);
          secondRow.setOrientation(LinearLayout.HORIZONTAL);
          secondRow.setLayoutParams(params);
          RoundedImageView img3 = new RoundedImageView(CatalogueAdapter.this.context);
          img3.setScaleType(ScaleType.CENTER_CROP);
          img3.setLayoutParams(params1);
          img3.setCornerRadius(Corner.BOTTOM_LEFT, DialogUtils.convertDpToPixel(CatalogueAdapter.this.context, 5));
          secondRow.addView((View)img3, params1);
          url = ((ProductImage)((Product)item.getProducts().get(2)).getImages().get(0)).getUrl();
          ImageLoader2.loadImage(CatalogueAdapter.this.context, url, (ImageView)img3);
          img3.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
              CatalogueAdapter.this.getOnProductClickListener().invoke(((Product)item.getProducts().get(2)).getId());
            }
          });
          RoundedImageView img4 = new RoundedImageView(CatalogueAdapter.this.context);
          img4.setScaleType(ScaleType.CENTER_CROP);
          img4.setLayoutParams(params1);
          img4.setCornerRadius(Corner.BOTTOM_RIGHT, DialogUtils.convertDpToPixel(CatalogueAdapter.this.context, 5));
          secondRow.addView((View)img4, params1);
          url = ((ProductImage)((Product)item.getProducts().get(3)).getImages().get(0)).getUrl();
          ImageLoader2.loadImage(CatalogueAdapter.this.context, url, (ImageView)img4);
          img4.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
              CatalogueAdapter.this.getOnProductClickListener().invoke(((Product)item.getProducts().get(3)).getId());
            }
          });
          binding.body.addView((View)secondRow, params);
          break;
        }
        // Three images sit on top and two below, each row's images sharing the width equally. The
        // middle top image gets no corner radius, so only the four outer corners of the grid are
        // rounded.
        case 5: {
          String url;
          LinearLayout row = this.binding.body;
          Intrinsics.checkExpressionValueIsNotNull(row, "binding.root");
          row.setOrientation(LinearLayout.VERTICAL);
          LinearLayout firstRow = new LinearLayout(CatalogueAdapter.this.context);
          firstRow.setOrientation(LinearLayout.HORIZONTAL);
          android.view.ViewGroup.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0F);
          firstRow.setLayoutParams(params);
          RoundedImageView img1 = new RoundedImageView(CatalogueAdapter.this.context);
          img1.setScaleType(ScaleType.CENTER_CROP);
          android.view.ViewGroup.LayoutParams params1 = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0F);
          img1.setLayoutParams(params1);
          img1.setCornerRadius(Corner.TOP_LEFT, DialogUtils.convertDpToPixel(CatalogueAdapter.this.context, 5));
          firstRow.addView((View)img1, params1);
          url = ((ProductImage)((Product)item.getProducts().get(0)).getImages().get(0)).getUrl();
          ImageLoader2.loadImage(CatalogueAdapter.this.context, url, (ImageView)img1);
          img1.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
              CatalogueAdapter.this.getOnProductClickListener().invoke(((Product)item.getProducts().get(0)).getId());
            }
          });
          RoundedImageView img2 = new RoundedImageView(CatalogueAdapter.this.context);
          img2.setScaleType(ScaleType.CENTER_CROP);
          img2.setLayoutParams(params1);
          firstRow.addView((View)img2, params1);
          url = ((ProductImage)((Product)item.getProducts().get(1)).getImages().get(0)).getUrl();
          ImageLoader2.loadImage(CatalogueAdapter.this.context, url, (ImageView)img2);
          img2.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
              CatalogueAdapter.this.getOnProductClickListener().invoke(((Product)item.getProducts().get(1)).getId());
            }
          });
          RoundedImageView img3 = new RoundedImageView(CatalogueAdapter.this.context);
          img3.setScaleType(ScaleType.CENTER_CROP);
          img3.setLayoutParams(params1);
          img3.setCornerRadius(Corner.TOP_RIGHT, DialogUtils.convertDpToPixel(CatalogueAdapter.this.context, 5));
          firstRow.addView((View)img3, params1);
          url = ((ProductImage)((Product)item.getProducts().get(2)).getImages().get(0)).getUrl();
          ImageLoader2.loadImage(CatalogueAdapter.this.context, url, (ImageView)img3);
          img3.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
              CatalogueAdapter.this.getOnProductClickListener().invoke(((Product)item.getProducts().get(2)).getId());
            }
          });
          binding.body.addView((View)firstRow, params);
          LinearLayout secondRow = new LinearLayout(CatalogueAdapter.this.context);
          secondRow.setOrientation(LinearLayout.HORIZONTAL);
          secondRow.setLayoutParams(params);
          // Despite its name, img shows product 3, the left image of the bottom row.
          RoundedImageView img = new RoundedImageView(CatalogueAdapter.this.context);
          img.setScaleType(ScaleType.CENTER_CROP);
          img.setLayoutParams(params1);
          img.setCornerRadius(Corner.BOTTOM_LEFT, DialogUtils.convertDpToPixel(CatalogueAdapter.this.context, 5));
          secondRow.addView((View)img, params1);
          url = ((ProductImage)((Product)item.getProducts().get(3)).getImages().get(0)).getUrl();
          ImageLoader2.loadImage(CatalogueAdapter.this.context, url, (ImageView)img);
          img.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
              CatalogueAdapter.this.getOnProductClickListener().invoke(((Product)item.getProducts().get(3)).getId());
            }
          });
          RoundedImageView img4 = new RoundedImageView(CatalogueAdapter.this.context);
          img4.setScaleType(ScaleType.CENTER_CROP);
          img4.setLayoutParams(params1);
          img4.setCornerRadius(Corner.BOTTOM_RIGHT, DialogUtils.convertDpToPixel(CatalogueAdapter.this.context, 5));
          secondRow.addView((View)img4, params1);
          url = ((ProductImage)((Product)item.getProducts().get(4)).getImages().get(0)).getUrl();
          ImageLoader2.loadImage(CatalogueAdapter.this.context, url, (ImageView)img4);
          img4.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
              CatalogueAdapter.this.getOnProductClickListener().invoke(((Product)item.getProducts().get(4)).getId());
            }
          });
          binding.body.addView((View)secondRow, params);
          break;
        }
        case 6:
          // Six products alternate between two rows and three columns by position.
          if (this.getAdapterPosition() % 2 == 0) {
            CatalogueAdapter.this.bindVerticalLayout(item, this.binding);
          } else {
            CatalogueAdapter.this.bindHorizontalLayout(item, this.binding);
          }
          break;
        default:
          break;
      }

      // setOnClickListener replaces the listener left from the catalogue this recycled holder
      // showed before. The tap reports the id of the item captured by this bind.
      this.binding.container.setOnClickListener(new OnClickListener() {
        @Override
        public final void onClick(View it) {
          CatalogueAdapter.this.getOnCateClickListener().invoke(item.getId());
        }
      });
    }
  }
}
