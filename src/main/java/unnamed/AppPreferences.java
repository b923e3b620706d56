/*
 * Keeps app settings in two places at once: each setter first pushes the new value into its
 * ChannelProvider so observers see it at once, then writes the same value to the SharedPreferences
 * store under a fixed key with apply(), which updates memory now and saves to disk in the
 * background. String settings are trimmed before both steps. A few setters add their own rules:
 * the fog opacity is clamped, the cooldown skips unchanged values, and setting the query URL
 * resets that cooldown.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class AppPreferences {
    public ChannelProvider<String> mutableBasemapUrl;
    public ChannelProvider<String> overpassUrl;
    public ChannelProvider<String> mutableOverpassUrl;
    /**
     * Holds a Long; setOverpassCooldownUntil reads it to skip redundant writes, so it must already
     * hold a value before that setter runs.
     */
    public ChannelProvider<Long> overpassCooldownUntil;
    public ChannelProvider<Boolean> mutableMapNoticeVisible;
    public ChannelProvider<Boolean> mapNoticeVisible;
    public ChannelProvider<Boolean> mutableBlendedProviderRejected;
    public ChannelProvider<Boolean> blendedProviderRejected;
    public ChannelProvider<Integer> mutableLandmarkRedateVersion;
    public ChannelProvider<Integer> landmarkRedateVersion;
    /**
     * Backing store for every setter below; it must be assigned before any setter is called, since
     * each one calls edit() on it.
     */
    public SharedPreferences prefs;
    public ChannelProvider<Boolean> mutableOnlineTerrain;
    public ChannelProvider<Boolean> onlineTerrain;
    public ChannelProvider<Boolean> mutableAllowMeteredDownloads;
    public ChannelProvider<Boolean> allowMeteredDownloads;
    public ChannelProvider<Float> fogMaxOpacity;
    public ChannelProvider<Float> mutableFogMaxOpacity;
    public ChannelProvider<Boolean> mutableUseMiles;
    public ChannelProvider<Boolean> useMiles;
    public ChannelProvider<String> mutablePlayerCharacter;
    public ChannelProvider<String> playerCharacter;
    public ChannelProvider<String> mutableComparisonUnit;
    public ChannelProvider<String> comparisonUnit;
    public ChannelProvider<String> mutableTrackedBadge;
    public ChannelProvider<String> trackedBadge;
    public ChannelProvider<Integer> mutableCelebratedLevel;
    public ChannelProvider<Integer> celebratedLevel;
    public ChannelProvider<Boolean> loggingEnabled;
    public ChannelProvider<Boolean> mutableLoggingEnabled;
    public ChannelProvider<LoginEvent> nextcloudConfig;
    public ChannelProvider<LoginEvent> mutableNextcloudConfig;
    public ChannelProvider<String> nextcloudStatus;
    public ChannelProvider<String> mutableNextcloudStatus;
    public ChannelProvider<Boolean> mutableOnboarded;
    public ChannelProvider<Boolean> onboarded;
    public ChannelProvider<String> basemapUrl;

    public final void setBasemapUrl(String str) {
        // Throws NullPointerException on null before anything changes, so a null URL leaves both
        // the channel and the stored value untouched.
        str.getClass();
        this.basemapUrl.update(null, StringsKt.trim(str).toString());
        this.prefs.edit().putString("basemap_url", StringsKt.trim(str).toString()).apply();
    }

    /**
     * The location source calls this when the blended (fused) provider is refused; the flag is
     * saved so later launches know it.
     */
    public final void setBlendedRejected() {
        this.blendedProviderRejected.update(null, Boolean.TRUE);
        this.prefs.edit().putBoolean("blended_provider_rejected", true).apply();
    }

    public final void setFogMaxOpacity(float f) {
        // Keeps the value within 0.5..1.0 and stores the clamped number: 0.2 becomes 0.5 and 1.3
        // becomes 1.0, while values already inside pass through.
        float clamp = RangesKt.coerceIn(f, 0.5f, 1.0f);
        this.fogMaxOpacity.update(null, Float.valueOf(clamp));
        this.prefs.edit().putFloat("fog_max_opacity", clamp).apply();
    }

    public final void setLoggingEnabled(boolean z) {
        ChannelProvider channelProvider = this.loggingEnabled;
        channelProvider.getClass();
        channelProvider.update(null, Boolean.valueOf(z));
        this.prefs.edit().putBoolean("logging_enabled", z).apply();
    }

    public final void setNextcloudConfig(LoginEvent loginEvent) {
        ChannelProvider channelProvider = this.nextcloudConfig;
        channelProvider.getClass();
        channelProvider.update(null, loginEvent);
        // Each string field of the event is trimmed before it is stored under its nc_ key.
        SharedPreferences.Editor edit = this.prefs.edit().putBoolean("nc_enabled", loginEvent.enabled).putString("nc_url", StringsKt.trim(loginEvent.url).toString()).putString("nc_user", StringsKt.trim(loginEvent.user).toString()).putString("nc_pass", StringsKt.trim(loginEvent.pass).toString());
        String folder = StringsKt.trim(loginEvent.folder).toString();
        // A folder that is empty or only whitespace after trimming is replaced by a fixed default
        // path, so the stored folder is never blank.
        edit.putString("nc_folder", StringsKt.isBlank(folder) ? "/Apps/foggyMaps" : folder).apply();
    }

    public final void setNextcloudStatus(String str) {
        ChannelProvider channelProvider = this.nextcloudStatus;
        channelProvider.getClass();
        channelProvider.update(null, str);
        this.prefs.edit().putString("nc_status", str).apply();
    }

    public final void setOverpassCooldownUntil(long j) {
        ChannelProvider channelProvider = this.overpassCooldownUntil;
        // Returns early when the value is unchanged, so repeated calls with the same time cost no
        // channel update and no disk write.
        if (((Number) channelProvider.getValue()).longValue() == j) {
            return;
        }
        channelProvider.getClass();
        channelProvider.update(null, Long.valueOf(j));
        this.prefs.edit().putLong("overpass_cooldown_until", j).apply();
    }

    public final void setOverpassUrl(String str) {
        str.getClass();
        this.overpassUrl.update(null, StringsKt.trim(str).toString());
        this.prefs.edit().putString("overpass_url", StringsKt.trim(str).toString()).apply();
        // Setting a URL clears any cooldown by setting it to 0; if it is already 0, the early
        // return in setOverpassCooldownUntil skips the write.
        setOverpassCooldownUntil(0L);
    }
}
