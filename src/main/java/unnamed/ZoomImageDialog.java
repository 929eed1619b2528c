/*
 * Shows a dialog that pages through product images passed in as a JSON string and advances them
 * automatically. Companion.newInstance stores the JSON under the "data" argument, and onCreateView
 * inflates the layout and finds the pager and indicator. onActivityCreated runs after that: it
 * parses the JSON with Gson, builds an ImagePagerAdapter, links the indicator and starts the
 * timer. The timer runnable and the page listener share currentPosition, which holds the next page
 * to show. onDestroyView cancels the timer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.Gson;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.PageIndicatorView;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import vn.evnoro.user.R;

public final class ZoomImageDialog extends DialogFragment {
   private ViewPager viewPager;
   private ImagePagerAdapter adapter;
   private int itemCount;
   private int currentPosition;
   private PageIndicatorView pageIndicator;
   private HashMap viewCache;
   /**
    * Delay in milliseconds between automatic page advances, here five seconds.
    */
   private final int autoScrollInterval = 5000;
   /**
    * Bound to the looper of the thread that constructs the fragment; the auto-scroll runnable runs
    * there.
    */
   private final Handler handler = new Handler();
   private final Runnable autoScrollRunnable = new Runnable() {
      public void run() {
         // Wraps past the last page. With 3 images, after index 2 is shown currentPosition is 3,
         // which equals itemCount, so it resets to 0 and the pager scrolls back to the first
         // image.
         if (ZoomImageDialog.this.currentPosition == ZoomImageDialog.this.itemCount) {
            ZoomImageDialog.this.currentPosition = 0;
         }

         ViewPager pager = ZoomImageDialog.this.viewPager;
         if (pager == null) {
            Intrinsics.throwNpe();
         }

         // Shows currentPosition and then increments it, so the field keeps naming the next page.
         // Re-posting itself makes the runnable repeat every interval until its callbacks are
         // removed.
         pager.setCurrentItem(ZoomImageDialog.this.currentPosition++, true);
         ZoomImageDialog.this.handler.postDelayed(this, (long)ZoomImageDialog.this.autoScrollInterval);
      }
   };
   public static final ZoomImageDialog.Companion Companion = new ZoomImageDialog.Companion((DefaultConstructorMarker)null);

   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      Bundle arguments = this.getArguments();
      if (arguments == null) {
         Intrinsics.throwNpe();
      }

      String json = arguments.getString("data");
      // With missing or empty JSON nothing is set up: the pager gets no adapter and the timer
      // never starts.
      if (!TextUtils.isEmpty((CharSequence)json)) {
         // The TypeToken subclass keeps the generic element type, which a raw List class would
         // lose, so Gson builds ProductImage objects for the adapter.
         Type imagesListType = (new ImageListTypeToken()).getType();
         List images = (List)(new Gson()).fromJson(json, imagesListType);
         // An empty JSON array is skipped the same way: itemCount stays 0 and no timer is posted.
         if (images != null && !images.isEmpty()) {
            this.itemCount = images.size();
            FragmentActivity activity = this.getActivity();
            if (activity == null) {
               Intrinsics.throwNpe();
            }

            Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
            Context context = (Context)activity;
            this.adapter = new ImagePagerAdapter(context, images);
            PageIndicatorView indicator = this.pageIndicator;
            if (indicator == null) {
               Intrinsics.throwNpe();
            }

            indicator.setCount(images.size());
            ViewPager pager = this.viewPager;
            if (pager == null) {
               Intrinsics.throwNpe();
            }

            pager.setAdapter((PagerAdapter)this.adapter);
            PageIndicatorView indicatorView = this.pageIndicator;
            if (indicatorView == null) {
               Intrinsics.throwNpe();
            }

            indicatorView.setViewPager(this.viewPager);
            // The first advance waits a full interval. It shows page 0 unless onPageScrolled has
            // already moved currentPosition, for example to 1 after the first page is scrolled.
            this.handler.postDelayed(this.autoScrollRunnable, (long)this.autoScrollInterval);
         }
      }

   }

   public Dialog onCreateDialog(Bundle savedInstanceState) {
      FragmentActivity activity = this.getActivity();
      if (activity == null) {
         Intrinsics.throwNpe();
      }

      Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
      // The Dialog window itself comes from DialogUtils; the DialogFragment places the view
      // returned by onCreateView into it.
      return DialogUtils.createDialogZoomImage((Activity)activity);
   }

   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      // attachToRoot is false because the DialogFragment attaches the returned view itself.
      View viewDialog = inflater.inflate(R.layout.dialog_zoom_image, container, false);
      this.viewPager = (ViewPager)viewDialog.findViewById(R.id.slider_pager);
      this.pageIndicator = (PageIndicatorView)viewDialog.findViewById(R.id.indicator);
      ViewPager pager = this.viewPager;
      if (pager != null) {
         pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageSelected(int position) {
               Log.d("TEST", "onPageSelected");
            }

            public void onPageScrollStateChanged(int state) {
               Log.d("TEST", "onPageScrollStateChanged");
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
               Log.d("TEST", "onPageScrolled");
               // Sets the auto-scroll counter to the page after the one reported during scrolling,
               // so user swipes also change where auto-scroll continues.
               ZoomImageDialog.this.currentPosition = position + 1;
            }
         });
      }

      return viewDialog;
   }

   public void onDestroyView() {
      // Cancels pending runs before the view is torn down. Otherwise the runnable would keep
      // re-posting and call setCurrentItem on a pager whose view is gone.
      this.handler.removeCallbacks(this.autoScrollRunnable);
      super.onDestroyView();
      this.clearFindViewByIdCache();
   }

   public void clearFindViewByIdCache() {
      if (this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   public final void show(FragmentManager fm) {
      Intrinsics.checkParameterIsNotNull(fm, "fm");
      // Uses a fixed tag, so the shown dialog can be found in the FragmentManager under
      // "ZoomImageDialog".
      this.show(fm, "ZoomImageDialog");
   }

   public static final class Companion {
      /**
       * data is expected to be a JSON array of product images. It is only stored here and parsed
       * later in onActivityCreated, where an empty array shows nothing.
       */
      public static ZoomImageDialog newInstance(String data) {
         Intrinsics.checkParameterIsNotNull(data, "data");
         ZoomImageDialog fragment = new ZoomImageDialog();
         Bundle bundle = new Bundle();
         bundle.putString("data", data);
         fragment.setArguments(bundle);
         return fragment;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
