package unnamed;

import java.io.IOException;
import java.util.ArrayDeque;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The Overpass budget: at most maxRequests requests in any windowMillis, and a cooldown while
 * the budget is spent or the server has turned us away. Only the cooldown end is persisted
 * (onChange hands each new value to the settings), so a restart keeps an active cooldown.
 */
public final class RateLimiter {
    public int maxRequests;
    public long windowMillis;
    public Function0 clock;
    public Function1 onChange;
    // Guarded by this.
    public long cooldownUntil;
    private final ArrayDeque<Long> sent = new ArrayDeque<>();

    private long now() {
        return ((Number) this.clock.invoke()).longValue();
    }

    /** True while no request may be sent. */
    public synchronized boolean isActive() {
        return now() < this.cooldownUntil;
    }

    /**
     * Takes one request from the budget, or returns false during a cooldown. Taking the last one
     * starts a cooldown until the oldest request leaves the window, so callers can stop early.
     */
    public synchronized boolean tryAcquire() {
        long now = now();
        if (now < this.cooldownUntil) {
            return false;
        }
        while (!this.sent.isEmpty() && now - this.sent.peekFirst() >= this.windowMillis) {
            this.sent.pollFirst();
        }
        this.sent.addLast(now);
        if (this.sent.size() >= this.maxRequests) {
            coolDown(this.sent.peekFirst() + this.windowMillis);
        }
        return true;
    }

    /** Extends the cooldown to until (never shortens it) and persists the new end. */
    public void coolDown(long until) {
        synchronized (this) {
            if (until <= this.cooldownUntil) {
                return;
            }
            this.cooldownUntil = until;
        }
        this.onChange.invoke(until);
    }

    /** Forgets the budget and the cooldown, as when the Overpass server changes. */
    public void reset() {
        synchronized (this) {
            this.sent.clear();
            this.cooldownUntil = 0L;
        }
        this.onChange.invoke(0L);
    }

    /**
     * Sends one Overpass QL query (form field "data") to endpoint within the budget. Returns the
     * JSON text, or null for a malformed endpoint, without budget, on a network error or on an
     * error status. Blocking: call it off the main thread.
     */
    public String post(OkHttpClient http, String endpoint, String query) {
        HttpUrl url = HttpUrl.parse(endpoint);
        if (url == null || !tryAcquire()) {
            return null;
        }
        Request request = new Request.Builder().url(url).post(new FormBody.Builder().add("data", query).build()).build();
        try (Response response = http.newCall(request).execute()) {
            int code = response.code();
            // 429 is Overpass's "too many requests"; 503 and 504 mean it is overloaded. Either
            // way the server wants fewer requests: wait one window before the next.
            if (code == 429 || code == 503 || code == 504) {
                coolDown(now() + this.windowMillis);
                return null;
            }
            ResponseBody body = response.body();
            return response.isSuccessful() && body != null ? body.string() : null;
        } catch (IOException e) {
            return null;
        }
    }
}
