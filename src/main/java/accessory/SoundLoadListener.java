/*
 * Plays each sound as soon as it loads, at full volume, priority 100, no loop and normal rate; if
 * play returns stream id 0, meaning failure, the whole pool is released.
 */
package accessory;

import android.media.SoundPool;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    @Override
    public final void onLoadComplete(SoundPool soundPool, int i, int i2) {
        if (soundPool.play(i, 1.0f, 1.0f, 100, 0, 1.0f) == 0) {
            soundPool.release();
        }
    }
}
