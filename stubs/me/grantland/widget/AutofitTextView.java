// Stand-in for grantland's AutofitTextView: a TextView that shrinks its text size (down to
// minTextSize, in steps of precision) until the text fits its width.
package me.grantland.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class AutofitTextView extends TextView {
    private final float maxTextSize;
    private final float minTextSize;
    private final float precision;
    private final boolean sizeToFit;

    public AutofitTextView(Context context) {
        this(context, null);
    }

    public AutofitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutofitTextView);
        minTextSize = a.getDimension(R.styleable.AutofitTextView_minTextSize,
                8 * getResources().getDisplayMetrics().scaledDensity);
        precision = a.getFloat(R.styleable.AutofitTextView_precision, 0.5f);
        sizeToFit = a.getBoolean(R.styleable.AutofitTextView_sizeToFit, true);
        a.recycle();
        maxTextSize = getTextSize();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int after) {
        super.onTextChanged(text, start, before, after);
        fit();
    }

    private void fit() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (!sizeToFit || width <= 0) {
            return; // also while TextView's constructor runs, before the fields are set
        }
        String text = getText().toString();
        TextPaint paint = new TextPaint(getPaint());
        float size = maxTextSize;
        paint.setTextSize(size);
        // Measures the text as a single line against the width only, where the real view also
        // takes maxLines into account.
        while (size > minTextSize && paint.measureText(text) > width) {
            size = Math.max(minTextSize, size - precision);
            paint.setTextSize(size);
        }
        if (size != getTextSize()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
