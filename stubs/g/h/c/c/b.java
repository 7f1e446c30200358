/*
 * Stand-in for the maker's player factory (module name not known; the app calls it as g.h.c.c.b).
 * a(boolean) makes a new ijkplayer instance; the flag asks for hardware (MediaCodec) decoding.
 */
package g.h.c.c;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class b {

    /** ijkplayer's player option category. */
    private static final int OPT_CATEGORY_PLAYER = 4;

    public static IMediaPlayer a(boolean hardwareDecoding) {
        IjkMediaPlayer player = new IjkMediaPlayer();
        player.setOption(OPT_CATEGORY_PLAYER, "mediacodec", hardwareDecoding ? 1 : 0);
        return player;
    }
}
