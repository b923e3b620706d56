package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/** Compose ui-text's TypefaceSpan (kind 1): f the typeface the spanned text is drawn and measured in. */
public final class TypefaceSpan extends MetricAffectingSpan {
    public final int kind;
    public Typeface f;

    public TypefaceSpan(int kind) {
        this.kind = kind;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTypeface(this.f);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(this.f);
    }
}
