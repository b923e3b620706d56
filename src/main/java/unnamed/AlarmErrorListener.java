package unnamed;

import android.media.MediaPlayer;

/** Frees the alarm's player when playing fails; the error is handled, so no completion follows. */
public final class AlarmErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        player.release();
        return true;
    }
}
