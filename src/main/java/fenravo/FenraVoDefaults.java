/*
 * Built-in voice command sets, used when the asset list cannot be loaded. The three lists are
 * parallel: index 0 is US English and index 1 is Korean, and both command lists name eight
 * commands in the same order.
 */
package fenravo;

import collection.InfoCache;

import java.util.ArrayList;

public abstract class FenraVoDefaults {
    /**
     * FenraVoManager's fallback reads indices 0 and 1 of every list, so all three need at least
     * two aligned entries.
     */
    public static final ArrayList binaryFiles = InfoCache.arrayListOf(new String[]{
            "FenraVo/mkwd_normal_enUS_gwapp.bin", "FenraVo/mkwd_normal_koKR_gwapp.bin"});

    public static final ArrayList languageNames = InfoCache.arrayListOf(new String[]{
            "English (United States)", "한국어 (대한민국)"});

    public static final ArrayList commandNames = InfoCache.arrayListOf(new ArrayList[]{
            InfoCache.arrayListOf(new String[]{
                    "Play Music", "Stop Music", "Next Song", "Previous Song",
                    "Volume Up", "Volume Down", "Answer Call", "Reject Call"
            }),
            InfoCache.arrayListOf(new String[]{
                    "음악 재생", "음악 정지", "다음 노래", "이전 노래",
                    "볼륨 올려", "볼륨 내려", "전화 수신", "전화 거절"
            })
    });
}
