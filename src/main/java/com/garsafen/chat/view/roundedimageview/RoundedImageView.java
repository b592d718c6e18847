/*
 * The constructor reads the corner radius, border width and border colour from the view's
 * attributes. onDraw clips the image to a rounded rectangle covering the full bounds. It then
 * strokes the border on a rectangle inset by half the border width, so the whole stroke stays
 * inside the view. Each setter stores its value and invalidates to trigger a redraw.
 */
package com.garsafen.chat.view.roundedimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.garsafen.chat.R;

/**
 * An image view with rounded corners (riv_corner_radius) and a border (riv_border_width,
 * riv_border_color) drawn inside its bounds; the selected option tiles get a border.
 */
public class RoundedImageView extends AppCompatImageView {
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float cornerRadius;
    private float borderWidth;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView, defStyle, 0);
        cornerRadius = a.getDimension(R.styleable.RoundedImageView_riv_corner_radius, 0f);
        borderWidth = a.getDimension(R.styleable.RoundedImageView_riv_border_width, 0f);
        // This colour is used when riv_border_color is not set.
        borderPaint.setColor(a.getColor(R.styleable.RoundedImageView_riv_border_color, 0xFF02E77F));
        a.recycle();
        // STROKE makes drawRoundRect paint only the outline.
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        invalidate();
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(float width) {
        if (borderWidth == width) {
            return;
        }
        borderWidth = width;
        invalidate();
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rectangle is reset on each draw, because the border step insets it.
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        // Saving and restoring the canvas limits the clip to the image, so the border is drawn
        // unclipped.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            // Example: width 4 and radius 12 centre the stroke 2 pixels in, so it covers the outer
            // 4 pixels. A radius of 10 makes its outer edge meet the 12 corner. max(0, ...) keeps
            // the radius from going negative when the border is wider than twice the radius.
            float half = borderWidth / 2f;
            rect.inset(half, half);
            borderPaint.setStrokeWidth(borderWidth);
            canvas.drawRoundRect(rect, Math.max(0f, cornerRadius - half), Math.max(0f, cornerRadius - half), borderPaint);
        }
    }
}
