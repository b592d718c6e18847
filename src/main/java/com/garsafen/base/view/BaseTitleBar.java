/*
 * Builds its three TextViews in code, with no layout file, placed in one FrameLayout by gravity:
 * back at the start, title centred with fixed side margins, submit at the end. Its height is 44 dp
 * unless the parent gives an exact one. The setters only restyle or rewire these views; int colour
 * setters first try the value as a resource id and otherwise use it as the colour.
 */
package com.garsafen.base.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garsafen.base.R;

/**
 * The title bar of the screens: a back button on the left (its icon and the word 返回 in the title's
 * colour, finishing the activity unless another click is set), the centred title, and a submit
 * text button on the right that stays hidden until showSubmitButton. Colours come as "#AARRGGBB"
 * strings, colour resources or colour values.
 */
public class BaseTitleBar extends FrameLayout {
    private final TextView backView;
    private final TextView titleView;
    private final TextView submitButtonText;

    public BaseTitleBar(Context context) {
        this(context, null);
    }

    public BaseTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes reach only the FrameLayout; the children are styled in code, the side ones with
     * 12 dp padding.
     */
    public BaseTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding = dp(12);
        backView = new TextView(context);
        backView.setPadding(padding, 0, padding, 0);
        backView.setGravity(Gravity.CENTER_VERTICAL);
        backView.setText("返回");
        backView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        backView.setTextColor(Color.BLACK);
        backView.setCompoundDrawablePadding(dp(4));
        backView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.base_title_bar_back, 0, 0, 0);
        // Default back action, replaced by setBackOnClick; a context that is not itself an
        // Activity, such as a wrapper around one, makes the click do nothing.
        backView.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        // Full height so the whole side of the bar takes the tap.
        addView(backView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(Color.BLACK);
        titleView.setMaxLines(1);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        // Centred in the whole bar rather than between the side views, so only the margins keep a
        // long title off them before it is cut with an ellipsis.
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        titleParams.leftMargin = titleParams.rightMargin = dp(84); // clear of the back and its word
        addView(titleView, titleParams);

        submitButtonText = new TextView(context);
        submitButtonText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        submitButtonText.setGravity(Gravity.CENTER);
        submitButtonText.setPadding(padding, 0, padding, 0);
        submitButtonText.setVisibility(View.GONE);
        addView(submitButtonText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A wrap_content or unbounded height becomes exactly 44 dp; an exact height from the
        // parent is kept.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dp(44), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public String getTitle() {
        // An unset title reads back as an empty string.
        return titleView.getText().toString();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleTextColor(String color) {
        // Throws IllegalArgumentException for a string parseColor does not know.
        titleView.setTextColor(Color.parseColor(color));
        backView.setTextColor(Color.parseColor(color));
    }

    public void setTitleTextColor(int color) {
        titleView.setTextColor(resolveColor(color));
        backView.setTextColor(resolveColor(color));
    }

    public void setTitleBarBackgroundColor(String color) {
        setBackgroundColor(Color.parseColor(color));
    }

    public void setTitleBarBackgroundColor(int color) {
        setBackgroundColor(resolveColor(color));
    }

    /**
     * A resId of 0 removes the icon; it sits at the start side, so right-to-left layouts show it
     * on the right.
     */
    public void setBackImageView(int resId) {
        backView.setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setBackOnClick(View.OnClickListener listener) {
        backView.setOnClickListener(listener);
    }

    public void showSubmitButton() {
        submitButtonText.setVisibility(View.VISIBLE);
    }

    public TextView getSubmitButtonText() {
        return submitButtonText;
    }

    public void setSubmitButtonText(String text) {
        submitButtonText.setText(text);
    }

    public void setSubmitTextColor(int color) {
        submitButtonText.setTextColor(resolveColor(color));
    }

    public void setSubmitOnClick(View.OnClickListener listener) {
        submitButtonText.setOnClickListener(listener);
    }

    /** A colour resource id gives its colour; any other value is taken as the colour itself. */
    private int resolveColor(int color) {
        try {
            // A colour such as 0xFF000000 is no resource id, so getColor throws NotFoundException
            // and the value is used as it stands; a raw colour equal to some resource id would
            // give that resource's colour instead.
            return ContextCompat.getColor(getContext(), color);
        } catch (Resources.NotFoundException e) {
            return color;
        }
    }

    private int dp(float value) {
        // Truncates toward zero, e.g. at density 2.75, 44 dp is 121 px and 12 dp is 33 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
