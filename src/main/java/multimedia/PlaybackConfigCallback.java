/*
 * On each audio playback configuration change, collects the client pids of players in player state
 * 2 and the first package name for each such client uid. It then posts the pid set as message 5
 * and the package set as message 6 to the monitor handler. It does not check the monitoring flag.
 */
package multimedia;

import android.media.AudioManager;
import android.media.AudioPlaybackConfiguration;

import java.util.HashSet;
import java.util.List;

import app.helper.AppUtil;
import com.samsung.android.SemPlatform;

public final class PlaybackConfigCallback extends AudioManager.AudioPlaybackCallback
{
    public final MultimediaMonitor monitor;

    public PlaybackConfigCallback(MultimediaMonitor monitor)
    {
        this.monitor = monitor;
    }

    @Override
    public final void onPlaybackConfigChanged(List<AudioPlaybackConfiguration> configs)
    {
        var hashSet = new HashSet();
        var hashSet2 = new HashSet();
        for (var config : configs)
        {
            if (SemPlatform.semGetPlayerState(config) == 2)
            {
                hashSet.add(SemPlatform.semGetClientPid(config));
                var packages = MultimediaMonitor.getContext(monitor).getPackageManager().getPackagesForUid(SemPlatform.semGetClientUid(config));
                // getPackagesForUid returns null when no package is known for the uid. The
                // placeholder "unknown" is recorded instead.
                if (packages == null)
                {
                    AppUtil.logErrorWithTag("MultimediaHelper", "onPlaybackConfigChanged() : there are no known packages with the given id");
                    hashSet2.add("unknown");
                }
                else
                {
                    // When several packages share a uid, only the first one is kept.
                    hashSet2.add(packages[0]);
                }
            }
        }
        if (MultimediaMonitor.isHandlerAlive(monitor))
        {
            // Both sets are sent even when they are empty, for example when no player is in state
            // 2.
            MultimediaMonitor.getHandler(monitor).obtainMessage(5, hashSet).sendToTarget();
            MultimediaMonitor.getHandler(monitor).obtainMessage(6, hashSet2).sendToTarget();
        }
    }
}
