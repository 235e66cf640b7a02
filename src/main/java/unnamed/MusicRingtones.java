/*
 * Maps a fixed set of ten ringtone names to raw audio resource ids kept as strings. getAutoMusic
 * builds the list fresh on each call. getRingToneName and getRingTonePath check a name against
 * that list and fall back to the Background Music Treatm entry. getRingTonePath takes the id from
 * getRawId's switch, so a new tone must be added to both the list and the switch.
 */
package unnamed;

import com.cyralin.alarmclock.R;
import com.cyralin.alarmclock.entity.MusicEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 机器选择的铃声列表
 **/
public class MusicRingtones {
    /**
     * 自动选择的铃声列表
     *
     * @return 铃声列表
     */
    public static List<MusicEntity> getAutoMusic() {
        // Each entry carries its display name, the resource id as a decimal string, and the same
        // third argument 3.
        List<MusicEntity> data = new ArrayList<>();

        data.add(new MusicEntity("Background Music Treatm", String.valueOf(R.raw.background_music_treatm), 3));
        data.add(new MusicEntity("Cheese", String.valueOf(R.raw.cheese), 3));
        data.add(new MusicEntity("dingdingding", String.valueOf(R.raw.dingdingding), 3));
        data.add(new MusicEntity("Crazy Glue", String.valueOf(R.raw.crazy_glue), 3));
        data.add(new MusicEntity("Folk Guitar Music Tr", String.valueOf(R.raw.folk_guitar_music_tr), 3));
        data.add(new MusicEntity("Happy Whistle", String.valueOf(R.raw.happy_whistle), 3));
        data.add(new MusicEntity("I want to see you again", String.valueOf(R.raw.i_want_to_see_you_again), 3));
        data.add(new MusicEntity("Ice Cream with you", String.valueOf(R.raw.ice_cream_with_you), 3));
        data.add(new MusicEntity("Lilly....so far away", String.valueOf(R.raw.lilly_so_far_away), 3));
        data.add(new MusicEntity("Mixed pleasures", String.valueOf(R.raw.mixed_pleasures), 3));

        return data;
    }


    public static String getRawId(String musicName) {
        // Preset so that a name matching no case returns the default tone's id; a null name throws
        // NullPointerException at the switch.
        String res = String.valueOf(R.raw.background_music_treatm);
        switch (musicName) {
            case "Background Music Treatm":
                res = String.valueOf(R.raw.background_music_treatm);
                break;
            case "Cheese":
                res = String.valueOf(R.raw.cheese);
                break;
            case "dingdingding":
                res = String.valueOf(R.raw.dingdingding);
                break;
            case "Crazy Glue":
                res = String.valueOf(R.raw.crazy_glue);
                break;
            case "Folk Guitar Music Tr":
                res = String.valueOf(R.raw.folk_guitar_music_tr);
                break;
            case "Happy Whistle":
                res = String.valueOf(R.raw.happy_whistle);
                break;
            case "I want to see you again":
                res = String.valueOf(R.raw.i_want_to_see_you_again);
                break;
            case "Ice Cream with you":
                res = String.valueOf(R.raw.ice_cream_with_you);
                break;
            case "Lilly....so far away":
                res = String.valueOf(R.raw.lilly_so_far_away);
                break;
            case "Mixed pleasures":
                res = String.valueOf(R.raw.mixed_pleasures);
                break;


        }
        return res;

    }

    /**
     * 获取铃声名字
     *
     * @param musicName 铃声名
     * @return 铃声名，不在列表中时返回默认铃声名
     */
    public static String getRingToneName(String musicName) {
        List<MusicEntity> data = getAutoMusic();
        for (MusicEntity datum : data) {
            // Matching is exact and case-sensitive; a null name never matches, so it yields the
            // default name.
            if (datum.getName().equals(musicName)) {
                return musicName;
            }
        }
        // For example, cheese in lower case is not listed and returns this default.
        return "Background Music Treatm";
    }

    /**
     * 获取铃声路径
     *
     * @param musicName 铃声名
     * @return 铃声资源 id 字符串
     */
    public static String getRingTonePath(String musicName) {
        String raw = String.valueOf(R.raw.background_music_treatm);
        List<MusicEntity> data = getAutoMusic();
        for (MusicEntity datum : data) {
            if (datum.getName().equals(musicName)) {
                // Reached only for names in the list, so getRawId never sees null here; a listed
                // name missing from the switch would still get the default id.
                return getRawId(musicName);
            }
        }
        return raw;
    }
}
