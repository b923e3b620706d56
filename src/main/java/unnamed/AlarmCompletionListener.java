package unnamed;

import android.media.MediaPlayer;

/** Frees the alarm's player once the sound has played. */
public final class AlarmCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public void onCompletion(MediaPlayer player) {
        player.release();
    }
}
