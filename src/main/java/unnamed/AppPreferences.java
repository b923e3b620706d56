package unnamed;

import android.content.SharedPreferences;

/**
 * Each setter updates its in-memory channel first, then saves with apply, which writes to disk
 * asynchronously.
 */
public final class AppPreferences {
    public ChannelProvider extraA;
    public ChannelProvider overpassUrl;
    public ChannelProvider extraC;
    public ChannelProvider overpassCooldownUntil;
    public ChannelProvider extraE;
    public ChannelProvider extraF;
    public ChannelProvider extraG;
    public ChannelProvider extraH;
    public ChannelProvider extraI;
    public ChannelProvider extraJ;
    public SharedPreferences prefs;
    public ChannelProvider settingB;
    public ChannelProvider settingC;
    public ChannelProvider settingD;
    public ChannelProvider settingE;
    public ChannelProvider fogMaxOpacity;
    public ChannelProvider settingG;
    public ChannelProvider settingH;
    public ChannelProvider settingI;
    public ChannelProvider settingJ;
    public ChannelProvider settingK;
    public ChannelProvider settingL;
    public ChannelProvider settingM;
    public ChannelProvider settingN;
    public ChannelProvider settingO;
    public ChannelProvider settingP;
    public ChannelProvider settingQ;
    public ChannelProvider loggingEnabled;
    public ChannelProvider settingS;
    public ChannelProvider nextcloudConfig;
    public ChannelProvider settingU;
    public ChannelProvider nextcloudStatus;
    public ChannelProvider settingW;
    public ChannelProvider settingX;
    public ChannelProvider settingY;
    public ChannelProvider basemapUrl;

    /**
     * Throws on null before any store.
     */
    public final void setBasemapUrl(String str) {
        str.getClass();
        // The string is trimmed once for the channel and again for prefs, so both get the same
        // text.
        this.basemapUrl.update(null, StringCompare.trim(str).toString());
        this.prefs.edit().putString("basemap_url", StringCompare.trim(str).toString()).apply();
    }

    public final void setFogMaxOpacity(float f) {
        // Opacity is clamped to 0.5..1.0 before both stores, so 0.2 is stored as 0.5.
        float clamp = MathUtils.clamp(f, 0.5f, 1.0f);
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
        // Url, user, pass and folder are trimmed before storing, and a blank folder falls back to
        // a fixed default path.
        SharedPreferences.Editor edit = this.prefs.edit().putBoolean("nc_enabled", loginEvent.enabled).putString("nc_url", StringCompare.trim(loginEvent.url).toString()).putString("nc_user", StringCompare.trim(loginEvent.user).toString()).putString("nc_pass", StringCompare.trim(loginEvent.pass).toString());
        String folder = StringCompare.trim(loginEvent.folder).toString();
        edit.putString("nc_folder", StringCompare.isBlank(folder) ? "/Apps/foggyMaps" : folder).apply();
    }

    /**
     * Status goes to the channel and to nc_status unchanged, without trimming.
     */
    public final void setNextcloudStatus(String str) {
        ChannelProvider channelProvider = this.nextcloudStatus;
        channelProvider.getClass();
        channelProvider.update(null, str);
        this.prefs.edit().putString("nc_status", str).apply();
    }

    public final void setOverpassCooldownUntil(long j) {
        ChannelProvider channelProvider = this.overpassCooldownUntil;
        // Skips both writes when the value is unchanged.
        if (((Number) channelProvider.getValue()).longValue() == j) {
            return;
        }
        channelProvider.getClass();
        channelProvider.update(null, Long.valueOf(j));
        this.prefs.edit().putLong("overpass_cooldown_until", j).apply();
    }

    public final void setOverpassUrl(String str) {
        str.getClass();
        this.overpassUrl.update(null, StringCompare.trim(str).toString());
        this.prefs.edit().putString("overpass_url", StringCompare.trim(str).toString()).apply();
        // Changing the url clears any cooldown by resetting it to 0.
        setOverpassCooldownUntil(0L);
    }
}
