package unnamed;

import android.animation.TimeInterpolator;

/**
 * Compose's FloatTweenSpec: after delay milliseconds, moves from initial to target value in duration
 * milliseconds along the easing curve (linear when easing is null).
 */
public final class TweenFloatSpec implements FloatSpec {
    public final int duration;
    public final int delay;
    public final TimeInterpolator easing;

    public TweenFloatSpec(int duration, int delay, TimeInterpolator easing) {
        this.duration = duration;
        this.delay = delay;
        this.easing = easing;
    }

    @Override
    public float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long playTimeMillis = playTimeNanos / 1_000_000L - delay;
        float fraction = duration == 0 ? 1f : Math.max(0f, Math.min(1f, playTimeMillis / (float) duration));
        float eased = easing == null ? fraction : easing.getInterpolation(fraction);
        return initialValue + (targetValue - initialValue) * eased;
    }

    /** The slope over the last millisecond, as Compose does, since easings have no derivative. */
    @Override
    public float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long playTimeMillis = playTimeNanos / 1_000_000L - delay;
        if (playTimeMillis < 0) {
            return 0f;
        } else if (playTimeMillis == 0) {
            return initialVelocity;
        }
        float start = getValueFromNanos((playTimeMillis - 1 + delay) * 1_000_000L, initialValue, targetValue, initialVelocity);
        float end = getValueFromNanos((playTimeMillis + delay) * 1_000_000L, initialValue, targetValue, initialVelocity);
        return (end - start) * 1000f;
    }

    @Override
    public long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        return (delay + duration) * 1_000_000L;
    }
}
