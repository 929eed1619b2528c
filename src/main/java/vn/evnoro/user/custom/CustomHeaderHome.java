/*
 * Inflates a two-group header, caches its labels and icons, and highlights one group at a time.
 * Each click first calls the registered callback, then recolours both groups only if that group
 * was not already selected. Both onIdeaClick and onFindClick must be set before the first click,
 * because their getters throw UninitializedPropertyAccessException when the field is null. In edit
 * mode nothing is inflated, so the view fields stay null.
 */
package vn.evnoro.user.custom;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import unnamed.UiExtensionsKt;
import vn.evnoro.user.R;

/**
 * Two-tab header. selectedIndex is the highlighted tab: 0 for idea, 1 for find. It starts at 0, so
 * idea is drawn in colorPrimary at first and find keeps its layout colour until a switch paints it
 * black.
 */
public final class CustomHeaderHome extends FrameLayout {
    private int selectedIndex;
    private LinearLayout groupIdea;
    private TextView textViewIdea;
    private ImageView iconIdea;
    private LinearLayout groupFind;
    private TextView textViewFind;
    private ImageView iconFind;
    /**
     * Public field that may be null; it is read only through getOnIdeaClick, which throws if it
     * was never set.
     */
    public OnIdeaClick onIdeaClick;
    public OnFindClick onFindClick;

    private void initialize() {
        // Inflates the layout and attaches it to this view, so the findViewById calls below search
        // the inflated children.
        UiExtensionsKt.inflate(this, R.layout.custom_header_home, true);

        View child = findViewById(R.id.group_find);
        // Fails at construction with a message naming the lookup if the layout lacks this id,
        // rather than failing later on first use.
        Intrinsics.checkExpressionValueIsNotNull(child, "findViewById(R.id.group_find)");
        groupFind = (LinearLayout) child;

        child = findViewById(R.id.group_idea);
        Intrinsics.checkExpressionValueIsNotNull(child, "findViewById(R.id.group_idea)");
        groupIdea = (LinearLayout) child;

        child = findViewById(R.id.idea_label);
        Intrinsics.checkExpressionValueIsNotNull(child, "findViewById(R.id.idea_label)");
        textViewIdea = (TextView) child;

        child = findViewById(R.id.icon_idea);
        Intrinsics.checkExpressionValueIsNotNull(child, "findViewById(R.id.icon_idea)");
        iconIdea = (ImageView) child;

        child = findViewById(R.id.find_label);
        Intrinsics.checkExpressionValueIsNotNull(child, "findViewById(R.id.find_label)");
        textViewFind = (TextView) child;

        child = findViewById(R.id.icon_find);
        Intrinsics.checkExpressionValueIsNotNull(child, "findViewById(R.id.icon_find)");
        iconFind = (ImageView) child;

        // Draws the idea group as selected to match the starting selectedIndex of 0.
        textViewIdea.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        iconIdea.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorPrimary));

        groupIdea.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The callback runs on every click, even when idea is already selected; if it
                // throws, the selection and colours are not updated.
                CustomHeaderHome.this.getOnIdeaClick().onClick();
                // Example: with find selected (1), a tap sets 0, paints idea colorPrimary and find
                // black; a second tap only calls the callback.
                if (selectedIndex != 0) {
                    selectedIndex = 0;
                    textViewIdea.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                    iconIdea.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                    textViewFind.setTextColor(Color.BLACK);
                    iconFind.setColorFilter(Color.BLACK);
                }
            }
        });

        groupFind.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Same order as the idea handler: the callback runs first, then the colours change
                // only when switching from 0 to 1.
                getOnFindClick().onClick();
                if (selectedIndex != 1) {
                    selectedIndex = 1;
                    textViewFind.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                    iconFind.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                    textViewIdea.setTextColor(Color.BLACK);
                    iconIdea.setColorFilter(Color.BLACK);
                }
            }
        });
    }

    private void toggleView() {
    }

    public final OnFindClick getOnFindClick() {
        OnFindClick listener = this.onFindClick;
        if (listener == null) {
            // This call throws, so the return below is never reached with a null listener.
            Intrinsics.throwUninitializedPropertyAccessException("onFindClick");
        }

        return listener;
    }

    public final OnIdeaClick getOnIdeaClick() {
        OnIdeaClick listener = this.onIdeaClick;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onIdeaClick");
        }

        return listener;
    }

    public final void setOnFindClick(OnFindClick onFindClick) {
        Intrinsics.checkParameterIsNotNull(onFindClick, "<set-?>");
        this.onFindClick = onFindClick;
    }

    public final void setOnIdeaClick(OnIdeaClick onIdeaClick) {
        Intrinsics.checkParameterIsNotNull(onIdeaClick, "<set-?>");
        this.onIdeaClick = onIdeaClick;
    }

    public interface OnFindClick {
        void onClick();
    }

    public interface OnIdeaClick {
        void onClick();
    }

    public CustomHeaderHome(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attrs, "attrs");
        // Skipped in the layout editor preview, so there no layout is inflated and no click
        // handlers are installed.
        if (!this.isInEditMode()) {
            this.initialize();
        }

    }

    public CustomHeaderHome(@NonNull Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        if (!this.isInEditMode()) {
            this.initialize();
        }

    }
}
