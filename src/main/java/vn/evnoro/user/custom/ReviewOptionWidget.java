/*
 * Toggle-style text chip: each tap flips its checked flag, and setChecked swaps the background and
 * text colour to match. It starts unchecked, with the disabled background and horizontal padding
 * twice the vertical.
 */
package vn.evnoro.user.custom;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import vn.evnoro.user.R;

public final class ReviewOptionWidget extends AppCompatTextView {
    /**
     * Only setChecked writes this, so the flag and the drawn style stay in step.
     */
    private boolean isChecked;

    public final boolean isChecked() {
        return this.isChecked;
    }

    public final void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
        // Checked shows the enabled background with white text; unchecked shows the disabled one
        // with light_black text.
        if (this.isChecked) {
            this.setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.custom_review_option_enable));
            this.setTextColor(ContextCompat.getColor(this.getContext(), android.R.color.white));
        } else {
            this.setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.custom_review_option_disable));
            this.setTextColor(ContextCompat.getColor(this.getContext(), R.color.light_black));
        }

    }

    public final void toggleCheck() {
        this.setChecked(!this.isChecked);
    }

    private void init() {
        // Sets the disabled background but leaves the text colour from attributes; light_black is
        // applied only once setChecked(false) runs.
        this.setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.custom_review_option_disable));
        int padding = (int) this.getResources().getDimension(R.dimen.review_padding);
        // Example: a padding dimension of 8px gives 16 left and right and 8 top and bottom.
        this.setPadding(padding * 2, padding, padding * 2, padding);
        this.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Toggles on every tap and notifies no listener, so callers read isChecked to
                // learn the state.
                ReviewOptionWidget.this.toggleCheck();
            }
        });
    }

    public ReviewOptionWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attrs, "attrs");

        this.init();
    }

    public ReviewOptionWidget(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");

        this.init();
    }
}
