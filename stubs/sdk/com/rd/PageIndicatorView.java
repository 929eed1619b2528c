// Stand-in for com.rd.PageIndicatorView (romandanylyk PageIndicatorView, not served by any
// registry). Written from this app's callers only: a row of plain dots, one a page, the selected
// page's dot filled. Bound to a ViewPager it follows the pager's page changes and its adapter's count.
package com.rd;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private int count;
    private int selection;
    private ViewPager viewPager;
    private PagerAdapter observedAdapter;

    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            followAdapter();
        }
    };

    /**
     * Only onPageSelected is followed here, so the filled dot jumps straight to the new page,
     * while the library animates the dots as the pager scrolls.
     */
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            setSelection(position);
        }
    };

    private final ViewPager.OnAdapterChangeListener adapterListener = new ViewPager.OnAdapterChangeListener() {
        @Override
        public void onAdapterChanged(ViewPager pager, PagerAdapter oldAdapter,
                                     PagerAdapter newAdapter) {
            observe(newAdapter);
        }
    };

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    /**
     * This stub reads none of the indicator's own XML attributes from attrs: radius, spacing and
     * colours stay fixed, unlike the PageIndicatorView library, which takes its piv_ attributes.
     */
    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        spacing = 8 * density;
        selectedPaint.setColor(Color.WHITE);
        unselectedPaint.setColor(Color.argb(0x80, 0xFF, 0xFF, 0xFF));
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        int newCount = Math.max(0, count);
        if (newCount == this.count) {
            return;
        }
        this.count = newCount;
        if (selection >= newCount) {
            selection = Math.max(0, newCount - 1);
        }
        requestLayout();
        invalidate();
    }

    /** Binds to the pager (null unbinds): page changes move the selection, the adapter sets the count. */
    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
            viewPager.removeOnAdapterChangeListener(adapterListener);
        }
        observe(null);
        viewPager = pager;
        if (pager == null) {
            return;
        }
        pager.addOnPageChangeListener(pageListener);
        pager.addOnAdapterChangeListener(adapterListener);
        observe(pager.getAdapter());
        setSelection(pager.getCurrentItem());
    }

    private void observe(PagerAdapter adapter) {
        if (observedAdapter != null) {
            observedAdapter.unregisterDataSetObserver(adapterObserver);
        }
        observedAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(adapterObserver);
            followAdapter();
        }
    }

    private void followAdapter() {
        if (observedAdapter != null) {
            setCount(observedAdapter.getCount());
            if (viewPager != null) {
                setSelection(viewPager.getCurrentItem());
            }
        }
    }

    private void setSelection(int position) {
        int newSelection = Math.max(0, Math.min(position, count - 1));
        if (newSelection != selection) {
            selection = newSelection;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(count * 2 * radius + Math.max(0, count - 1) * spacing)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float rowWidth = count * 2 * radius + Math.max(0, count - 1) * spacing;
        int innerWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float x = getPaddingLeft() + (innerWidth - rowWidth) / 2 + radius;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(x, y, radius, i == selection ? selectedPaint : unselectedPaint);
            x += 2 * radius + spacing;
        }
    }
}
