// Stand-in for the SimpleRatingBar library (not served here): a row of five stars; touching a star sets the rating.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

public class BaseRatingBar extends View {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    /**
     * The star count is fixed at five; the library reads it from srb_numStars, along with step
     * size and drawables, none of which this stub takes from XML.
     */
    private static final int NUM_STARS = 5;

    private float rating;
    private Drawable emptyDrawable;
    private Drawable filledDrawable;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyDrawable = ContextCompat.getDrawable(context, android.R.drawable.btn_star_big_off);
        filledDrawable = ContextCompat.getDrawable(context, android.R.drawable.btn_star_big_on);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    public void setFilledDrawable(Drawable drawable) {
        filledDrawable = drawable;
        invalidate();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    private void setRating(float value, boolean fromUser) {
        value = Math.max(0f, Math.min(NUM_STARS, value));
        if (value == rating) return;
        rating = value;
        invalidate();
        if (listener != null) listener.onRatingChange(this, rating, fromUser);
    }

    private int starSize() {
        return Math.min(getWidth() / NUM_STARS, getHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int star = Math.round(36 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(star * NUM_STARS, widthMeasureSpec), resolveSize(star, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = starSize();
        for (int i = 0; i < NUM_STARS; i++) {
            int left = i * getWidth() / NUM_STARS;
            float fill = Math.max(0f, Math.min(1f, rating - i));
            emptyDrawable.setBounds(left, 0, left + size, size);
            emptyDrawable.draw(canvas);
            if (fill > 0f) {
                canvas.save();
                canvas.clipRect(left, 0, left + size * fill, size);
                filledDrawable.setBounds(left, 0, left + size, size);
                filledDrawable.draw(canvas);
                canvas.restore();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() == 0) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Whole stars: any touch inside a star fills it.
                setRating((float) Math.ceil(event.getX() * NUM_STARS / getWidth()), true);
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return true;
        }
    }
}
