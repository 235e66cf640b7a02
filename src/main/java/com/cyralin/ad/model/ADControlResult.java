/*
 * Holds a parsed ad-control response: a polling interval string, a message string, and an
 * AdvPosition holder with thirty slots, each wrapping one list of ADBean entries (type, app id, ad
 * id and weight fields). Data goes one way down the tree: ADControlResult, then AdvPosition, then
 * a slot wrapper, then its array, then each ADBean. Every field is public and has a plain getter
 * and setter. No member validates, copies or derives anything, so a missing branch stays null and
 * a reader must check each level before using it. The slot wrappers all have the same shape but
 * are distinct types, so a list cannot be assigned from one slot to another without unwrapping it
 * first.
 */
package com.cyralin.ad.model;

import java.util.List;

public class ADControlResult {

    /**
     * Root of the per-slot configuration; it stays null until set, and toString then prints
     * adv_position=null.
     */
    public AdvPosition adv_position;
    /**
     * Kept as a String rather than a number, so any caller that schedules by it must parse it and
     * decide how to treat null, empty or non-numeric text.
     */
    public String adv_polling_interval;
    /**
     * Free-text message carried with the configuration; nothing in this class reads or interprets
     * it.
     */
    public String msg;

    /**
     * These accessors only read or write the public fields, so using them or the fields directly
     * has the same effect.
     */
    public String getAdv_polling_interval() {
        return adv_polling_interval;
    }

    public AdvPosition getAdv_position() {
        return adv_position;
    }

    public String getMsg() {
        return msg;
    }

    public void setAdv_polling_interval(String adv_polling_interval) {
        this.adv_polling_interval = adv_polling_interval;
    }

    public void setAdv_position(AdvPosition adv_position) {
        this.adv_position = adv_position;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Quotes the two strings but not adv_position, whose own toString supplies the nested text;
     * with nothing set the result is ADControlResult{adv_position=null,
     * adv_polling_interval='null', msg='null'}.
     */
    @Override
    public String toString() {
        return "ADControlResult{" +
                "adv_position=" + adv_position +
                ", adv_polling_interval='" + adv_polling_interval + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }

    /**
     * Groups thirty optional ad slots, each a separately typed wrapper around one ADBean list; any
     * slot may be null, and a filled slot may still hold a null or empty array.
     */
    public static class AdvPosition {
        public Open open;//开屏
        public Reward reward;//激励
        public FeedList list;//信息流
        public Popups popups;//弹窗
        public Homebanner homebanner;//banner
        /**
         * The popups fields in these three numbered groups are spelled pupups, and their getters
         * and setters repeat that spelling, so renaming one means renaming the field and both
         * accessors together.
         */
        public HdBeiYongReward1 hd_beiyong1_reward;
        public HdBeiYongPopups1 hd_beiyong1_pupups;
        public HdBeiYongReward2 hd_beiyong2_reward;
        public HdBeiYongPopups2 hd_beiyong2_pupups;
        public HdBeiYongReward3 hd_beiyong3_reward;
        public HdBeiYongPopups3 hd_beiyong3_pupups;
        /**
         * From here on the slots come in reward and popups pairs, and each member of a pair is a
         * different wrapper type even though every wrapper has the same single array field.
         */
        public HdCjdtReward hd_cjdt_reward;
        public HdCjdtPopups hd_cjdt_popups;
        public HdPhbReward hd_phb_reward;
        public HdPhbPopups hd_phb_popups;
        public HdDDReward hd_dd_reward;
        public HdDDPopups hd_dd_popups;
        public ZhZhOtherReward zhzh_other_reward;
        public ZhZhOtherPopups zhzh_other_popups;
        public ZhZhVideoReward zhzh_video_reward;
        public ZhZhVideoPopups zhzh_video_popups;
        public ZhZhSignReward zhzh_sign_reward;
        public ZhZhSignPopups zhzh_sign_popups;
        public KKCountdownReward kk_countdown_reward;
        public KKCountdownPopups kk_countdown_popups;
        /**
         * Unlike its neighbours, this slot stands alone with no matching reward or popups partner.
         */
        public KKListInformation kk_list_information;
        public ZZLuckyReward zz_lucky_reward;
        public ZZLuckyPopups zz_lucky_popups;
        public ZZStageReward zz_stage_reward;
        public ZZStagePopups zz_stage_popups;

        /**
         * Each getter returns the stored wrapper reference itself, so changes made to its array
         * through the returned object show up in this holder.
         */
        public Open getOpen() {
            return open;
        }

        public Reward getReward() {
            return reward;
        }

        public FeedList getList() {
            return list;
        }

        public Popups getPopups() {
            return popups;
        }

        public Homebanner getHomebanner() {
            return homebanner;
        }

        public HdBeiYongReward1 getHd_beiyong1_reward() {
            return hd_beiyong1_reward;
        }

        public HdBeiYongPopups1 getHd_beiyong1_pupups() {
            return hd_beiyong1_pupups;
        }

        public HdBeiYongReward2 getHd_beiyong2_reward() {
            return hd_beiyong2_reward;
        }

        public HdBeiYongPopups2 getHd_beiyong2_pupups() {
            return hd_beiyong2_pupups;
        }

        public HdBeiYongReward3 getHd_beiyong3_reward() {
            return hd_beiyong3_reward;
        }

        public HdBeiYongPopups3 getHd_beiyong3_pupups() {
            return hd_beiyong3_pupups;
        }

        public HdCjdtReward getHd_cjdt_reward() {
            return hd_cjdt_reward;
        }

        public HdCjdtPopups getHd_cjdt_popups() {
            return hd_cjdt_popups;
        }

        public HdPhbReward getHd_phb_reward() {
            return hd_phb_reward;
        }

        public HdPhbPopups getHd_phb_popups() {
            return hd_phb_popups;
        }

        public HdDDReward getHd_dd_reward() {
            return hd_dd_reward;
        }

        public HdDDPopups getHd_dd_popups() {
            return hd_dd_popups;
        }

        public ZhZhOtherReward getZhzh_other_reward() {
            return zhzh_other_reward;
        }

        public ZhZhOtherPopups getZhzh_other_popups() {
            return zhzh_other_popups;
        }

        public ZhZhVideoReward getZhzh_video_reward() {
            return zhzh_video_reward;
        }

        public ZhZhVideoPopups getZhzh_video_popups() {
            return zhzh_video_popups;
        }

        public ZhZhSignReward getZhzh_sign_reward() {
            return zhzh_sign_reward;
        }

        public ZhZhSignPopups getZhzh_sign_popups() {
            return zhzh_sign_popups;
        }

        public KKCountdownReward getKk_countdown_reward() {
            return kk_countdown_reward;
        }

        public KKCountdownPopups getKk_countdown_popups() {
            return kk_countdown_popups;
        }

        public KKListInformation getKk_list_information() {
            return kk_list_information;
        }

        public ZZLuckyReward getZz_lucky_reward() {
            return zz_lucky_reward;
        }

        public ZZLuckyPopups getZz_lucky_popups() {
            return zz_lucky_popups;
        }

        public ZZStageReward getZz_stage_reward() {
            return zz_stage_reward;
        }

        public ZZStagePopups getZz_stage_popups() {
            return zz_stage_popups;
        }

        /**
         * Setters replace a slot wholesale; passing null clears it, and nothing checks the wrapper
         * or the list it holds.
         */
        public void setOpen(Open open) {
            this.open = open;
        }

        public void setReward(Reward reward) {
            this.reward = reward;
        }

        public void setList(FeedList list) {
            this.list = list;
        }

        public void setPopups(Popups popups) {
            this.popups = popups;
        }

        public void setHomebanner(Homebanner homebanner) {
            this.homebanner = homebanner;
        }

        public void setHd_beiyong1_reward(HdBeiYongReward1 hd_beiyong1_reward) {
            this.hd_beiyong1_reward = hd_beiyong1_reward;
        }

        public void setHd_beiyong1_pupups(HdBeiYongPopups1 hd_beiyong1_pupups) {
            this.hd_beiyong1_pupups = hd_beiyong1_pupups;
        }

        public void setHd_beiyong2_reward(HdBeiYongReward2 hd_beiyong2_reward) {
            this.hd_beiyong2_reward = hd_beiyong2_reward;
        }

        public void setHd_beiyong2_pupups(HdBeiYongPopups2 hd_beiyong2_pupups) {
            this.hd_beiyong2_pupups = hd_beiyong2_pupups;
        }

        public void setHd_beiyong3_reward(HdBeiYongReward3 hd_beiyong3_reward) {
            this.hd_beiyong3_reward = hd_beiyong3_reward;
        }

        public void setHd_beiyong3_pupups(HdBeiYongPopups3 hd_beiyong3_pupups) {
            this.hd_beiyong3_pupups = hd_beiyong3_pupups;
        }

        public void setHd_cjdt_reward(HdCjdtReward hd_cjdt_reward) {
            this.hd_cjdt_reward = hd_cjdt_reward;
        }

        public void setHd_cjdt_popups(HdCjdtPopups hd_cjdt_popups) {
            this.hd_cjdt_popups = hd_cjdt_popups;
        }

        public void setHd_phb_reward(HdPhbReward hd_phb_reward) {
            this.hd_phb_reward = hd_phb_reward;
        }

        public void setHd_phb_popups(HdPhbPopups hd_phb_popups) {
            this.hd_phb_popups = hd_phb_popups;
        }

        public void setHd_dd_reward(HdDDReward hd_dd_reward) {
            this.hd_dd_reward = hd_dd_reward;
        }

        public void setHd_dd_popups(HdDDPopups hd_dd_popups) {
            this.hd_dd_popups = hd_dd_popups;
        }

        public void setZhzh_other_reward(ZhZhOtherReward zhzh_other_reward) {
            this.zhzh_other_reward = zhzh_other_reward;
        }

        public void setZhzh_other_popups(ZhZhOtherPopups zhzh_other_popups) {
            this.zhzh_other_popups = zhzh_other_popups;
        }

        public void setZhzh_video_reward(ZhZhVideoReward zhzh_video_reward) {
            this.zhzh_video_reward = zhzh_video_reward;
        }

        public void setZhzh_video_popups(ZhZhVideoPopups zhzh_video_popups) {
            this.zhzh_video_popups = zhzh_video_popups;
        }

        public void setZhzh_sign_reward(ZhZhSignReward zhzh_sign_reward) {
            this.zhzh_sign_reward = zhzh_sign_reward;
        }

        public void setZhzh_sign_popups(ZhZhSignPopups zhzh_sign_popups) {
            this.zhzh_sign_popups = zhzh_sign_popups;
        }

        public void setKk_countdown_reward(KKCountdownReward kk_countdown_reward) {
            this.kk_countdown_reward = kk_countdown_reward;
        }

        public void setKk_countdown_popups(KKCountdownPopups kk_countdown_popups) {
            this.kk_countdown_popups = kk_countdown_popups;
        }

        public void setKk_list_information(KKListInformation kk_list_information) {
            this.kk_list_information = kk_list_information;
        }

        public void setZz_lucky_reward(ZZLuckyReward zz_lucky_reward) {
            this.zz_lucky_reward = zz_lucky_reward;
        }

        public void setZz_lucky_popups(ZZLuckyPopups zz_lucky_popups) {
            this.zz_lucky_popups = zz_lucky_popups;
        }

        public void setZz_stage_reward(ZZStageReward zz_stage_reward) {
            this.zz_stage_reward = zz_stage_reward;
        }

        public void setZz_stage_popups(ZZStagePopups zz_stage_popups) {
            this.zz_stage_popups = zz_stage_popups;
        }

        /**
         * Prints only the first five slots, so none of the hd_, zhzh_, kk_ or zz_ slots appear in
         * this text even when they are filled.
         */
        @Override
        public String toString() {
            return "AdvPosition{" +
                    "open=" + open +
                    ", reward=" + reward +
                    ", list=" + list +
                    ", popups=" + popups +
                    ", homebanner=" + homebanner +
                    '}';
        }
    }

    /**
     * Splash slot wrapper whose only state is the array; it stays null until set, so callers must
     * tell a null list apart from an empty one.
     */
    public static class Open {
        public List<ADBean> array;

        public List<ADBean> getArray() {
            return array;
        }

        public void setArray(List<ADBean> array) {
            this.array = array;
        }
    }

    /**
     * Same single-list shape as Open, kept as its own type for the reward slot.
     */
    public static class Reward {
        public List<ADBean> array;

        public List<ADBean> getArray() {
            return array;
        }

        public void setArray(List<ADBean> array) {
            this.array = array;
        }
    }

    /**
     * Named FeedList, while the AdvPosition field and accessors that hold it are called list.
     */
    public static class FeedList {
        public List<ADBean> array;

        public List<ADBean> getArray() {
            return array;
        }

        public void setArray(List<ADBean> array) {
            this.array = array;
        }
    }

    /**
     * Popup slot wrapper, structurally identical to every other wrapper here.
     */
    public static class Popups {
        public List<ADBean> array;

        public List<ADBean> getArray() {
            return array;
        }

        public void setArray(List<ADBean> array) {
            this.array = array;
        }
    }

    /**
     * Wraps the homebanner slot's list; like the others it adds no behaviour.
     */
    public static class Homebanner {
        public List<ADBean> array;

        public List<ADBean> getArray() {
            return array;
        }

        public void setArray(List<ADBean> array) {
            this.array = array;
        }
    }

    /**
     * First of the numbered groups; the classes for groups 1, 2 and 3 differ only by name, so code
     * that handles them must be repeated for each type or written against the extracted array.
     */
    public static class HdBeiYongReward1 {
        public List<ADBean> array;

        public List<ADBean> getArray() {
            return array;
        }

        public void setArray(List<ADBean> array) {
            this.array = array;
        }
    }

    public static class HdBeiYongPopups1 {
        public List<ADBean> array;

        public List<ADBean> getArray() {
            return array;
        }

        public void setArray(List<ADBean> array) {
            this.array = array;
        }
    }

    public static class HdBeiYongReward2 {
        public List<ADBean> array;

        public List<ADBean> getArray() {
            return array;
        }

        public void setArray(List<ADBean> array) {
            this.array = array;
        }
    }

    public static class HdBeiYongPopups2 {
        public List<ADBean> array;

        public List<ADBean> getArray() {
            return array;
        }

        public void setArray(List<ADBean> array) {
            this.array = array;
        }
    }

    public static class HdBeiYongReward3 {
        public List<ADBean> array;

        public List<ADBean> getArray() {
            return array;
        }

        public void setArray(List<ADBean> array) {
            this.array = array;
        }
    }

    public static class HdBeiYongPopups3 {
        public List<ADBean> array;

        public List<ADBean> getArray() {
            return array;
        }

        public void setArray(List<ADBean> array) {
            this.array = array;
        }
    }

    /**
     * The cjdt, phb and dd pairs below follow the same reward and popups pattern as the numbered
     * groups.
     */
    public static class HdCjdtReward {
        public List<ADBean> array;

        public List<ADBean> getArray() {
            return array;
        }

        public void setArray(List<ADBean> array) {
            this.array = array;
        }
    }

    public static class HdCjdtPopups {
        public List<ADBean> array;

        public List<ADBean> getArray() {
            return array;
        }

        public void setArray(List<ADBean> array) {
            this.array = array;
        }
    }

    public static class HdPhbReward {
        public List<ADBean> array;

        public List<ADBean> getArray() {
            return array;
        }

        public void setArray(List<ADBean> array) {
            this.array = array;
        }
    }

    public static class HdPhbPopups {
        public List<ADBean> array;

        public List<ADBean> getArray() {
            return array;
        }

        public void setArray(List<ADBean> array) {
            this.array = array;
        }
    }

    public static class HdDDReward {
        public List<ADBean> array;

        public List<ADBean> getArray() {
            return array;
        }

        public void setArray(List<ADBean> array) {
            this.array = array;
        }
    }

    public static class HdDDPopups {
        public List<ADBean> array;

        public List<ADBean> getArray() {
            return array;
        }

        public void setArray(List<ADBean> array) {
            this.array = array;
        }
    }

    /**
     * The zhzh wrappers come in other, video and sign pairs, six classes with identical bodies.
     */
    public static class ZhZhOtherReward {
        public List<ADBean> array;

        public List<ADBean> getArray() {
            return array;
        }

        public void setArray(List<ADBean> array) {
            this.array = array;
        }
    }

    public static class ZhZhOtherPopups {
        public List<ADBean> array;

        public List<ADBean> getArray() {
            return array;
        }

        public void setArray(List<ADBean> array) {
            this.array = array;
        }
    }

    public static class ZhZhVideoReward {
        public List<ADBean> array;

        public List<ADBean> getArray() {
            return array;
        }

        public void setArray(List<ADBean> array) {
            this.array = array;
        }
    }

    public static class ZhZhVideoPopups {
        public List<ADBean> array;

        public List<ADBean> getArray() {
            return array;
        }

        public void setArray(List<ADBean> array) {
            this.array = array;
        }
    }

    public static class ZhZhSignReward {
        public List<ADBean> array;

        public List<ADBean> getArray() {
            return array;
        }

        public void setArray(List<ADBean> array) {
            this.array = array;
        }
    }

    public static class ZhZhSignPopups {
        public List<ADBean> array;

        public List<ADBean> getArray() {
            return array;
        }

        public void setArray(List<ADBean> array) {
            this.array = array;
        }
    }

    /**
     * The kk countdown pair follows the same single-array layout.
     */
    public static class KKCountdownReward {
        public List<ADBean> array;

        public List<ADBean> getArray() {
            return array;
        }

        public void setArray(List<ADBean> array) {
            this.array = array;
        }
    }

    public static class KKCountdownPopups {
        public List<ADBean> array;

        public List<ADBean> getArray() {
            return array;
        }

        public void setArray(List<ADBean> array) {
            this.array = array;
        }
    }

    /**
     * Backs kk_list_information, the one slot without a reward or popups pair.
     */
    public static class KKListInformation {
        public List<ADBean> array;

        public List<ADBean> getArray() {
            return array;
        }

        public void setArray(List<ADBean> array) {
            this.array = array;
        }
    }

    /**
     * The zz lucky and stage pairs close the list of slot wrappers.
     */
    public static class ZZLuckyReward {
        public List<ADBean> array;

        public List<ADBean> getArray() {
            return array;
        }

        public void setArray(List<ADBean> array) {
            this.array = array;
        }
    }

    public static class ZZLuckyPopups {
        public List<ADBean> array;

        public List<ADBean> getArray() {
            return array;
        }

        public void setArray(List<ADBean> array) {
            this.array = array;
        }
    }

    public static class ZZStageReward {
        public List<ADBean> array;

        public List<ADBean> getArray() {
            return array;
        }

        public void setArray(List<ADBean> array) {
            this.array = array;
        }
    }

    /**
     * Last slot wrapper; like the rest, it only holds its list.
     */
    public static class ZZStagePopups {
        public List<ADBean> array;

        public List<ADBean> getArray() {
            return array;
        }

        public void setArray(List<ADBean> array) {
            this.array = array;
        }
    }

    /**
     * One ad source entry inside a slot list; its string fields default to null and its three int
     * weight fields to 0 until set.
     */
    public static class ADBean {
        /**
         * Stored as text next to three int weight fields; nothing in this class parses it or
         * derives the ints from it, so any agreement between them depends on whoever fills the
         * bean.
         */
        public String weights;
        public String adtype;
        public String appid;
        public String advid;
        /**
         * Plain ints with no range check here; any ordering among start, end and all is left to
         * the code that sets them.
         */
        public int startWeight;
        public int endWeight;
        public int allWeight;

        /**
         * Accessors only read or write the matching public field.
         */
        public String getAdtype() {
            return adtype;
        }

        public String getAdvid() {
            return advid;
        }

        public int getAllWeight() {
            return allWeight;
        }

        public String getAppid() {
            return appid;
        }

        public int getEndWeight() {
            return endWeight;
        }

        public int getStartWeight() {
            return startWeight;
        }

        public String getWeights() {
            return weights;
        }

        public void setAdtype(String adtype) {
            this.adtype = adtype;
        }

        public void setAdvid(String advid) {
            this.advid = advid;
        }

        public void setAllWeight(int allWeight) {
            this.allWeight = allWeight;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setEndWeight(int endWeight) {
            this.endWeight = endWeight;
        }

        public void setStartWeight(int startWeight) {
            this.startWeight = startWeight;
        }

        public void setWeights(String weights) {
            this.weights = weights;
        }

        /**
         * Prints all seven fields and quotes the four strings; an untouched bean yields
         * ADBean{weights='null', adtype='null', appid='null', advid='null', startWeight=0,
         * endWeight=0, allWeight=0}.
         */
        @Override
        public String toString() {
            return "ADBean{" +
                    "weights='" + weights + '\'' +
                    ", adtype='" + adtype + '\'' +
                    ", appid='" + appid + '\'' +
                    ", advid='" + advid + '\'' +
                    ", startWeight=" + startWeight +
                    ", endWeight=" + endWeight +
                    ", allWeight=" + allWeight +
                    '}';
        }
    }
}
