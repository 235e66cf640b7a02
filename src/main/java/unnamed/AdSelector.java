/*
 * Picks an ad slot for four screens by a weighted random draw over remote config read from
 * CacheManager. Each method first returns an empty ThisAD with subtype 101 for members, then sums
 * the entry weights, writes each entry's integer percent back onto the cached beans, draws a
 * random number and walks the running percent total until the number falls below it. The feed,
 * article and user-center methods read "CLOUD_CONFIG" as AdWeightBean and share one fallback for a
 * missing config. getSplashAd reads "SPLASH_AD" instead and returns empty when it is missing.
 */
package unnamed;

import com.cyralin.comm.entity.AdWeightBean;
import com.cyralin.comm.entity.AgreementBean;
import com.cyralin.comm.entity.ThisAD;

import java.util.List;

public class AdSelector {

    /**
     * 信息流广告ID的随机获取
     */
    public static ThisAD getFeedAd() {
        AdWeightBean config = CacheManager.getInstance().getObject("CLOUD_CONFIG", AdWeightBean.class);
        //判断是否为VIP用户
        if (UserUtils.isMember()) {
            return new ThisAD("", "", 101);
        }
        //判断config是否为空
        if (config == null) {
            // With no config, a non-member still gets this fixed slot with type "AD_CSJ" rather
            // than an empty result.
            return new ThisAD("YOUR_CSJ_AD_SLOT_ID", "AD_CSJ", 101);
        }
        // feed1Bean stays null when the config has no feed section; the weight then stays 0 and
        // the check below returns before the list is read.
        List<AdWeightBean.Feed1Newsdetail1Usercenter1Bean.DetailBean.Feed1Bean> feed1Bean = null;
        int deafultWeight = 0;
        AdWeightBean.Feed1Newsdetail1Usercenter1Bean feed1Newsdetail1Usercenter1 = config.getFeed1_newsdetail1_usercenter1();
        if (feed1Newsdetail1Usercenter1 != null) {
            feed1Bean = config.getFeed1_newsdetail1_usercenter1().getDetail().getFeed1();
            for (AdWeightBean.Feed1Newsdetail1Usercenter1Bean.DetailBean.Feed1Bean fb : feed1Bean) {
                deafultWeight += fb.getWeight();
            }
        }
        // A total of 0 covers both an absent section and an empty or all-zero weight list, and it
        // keeps the division below from dividing by zero.
        if (deafultWeight == 0) {
            return new ThisAD("", "", 101);
        }
        for (AdWeightBean.Feed1Newsdetail1Usercenter1Bean.DetailBean.Feed1Bean fb : feed1Bean) {
            // Integer division truncates, so weights 1, 1, 1 give a total of 3 and percents 33,
            // 33, 33, which add up to 99 rather than 100.
            fb.setPercent(fb.getWeight() * 100 / deafultWeight);
        }

        // Math.random() is in [0, 1), so this gives 1 to 100, while the other methods draw 0 to
        // 99.
        int ran = (int) (Math.random() * 100 + 1);

        int tmpWeight = 0;
        for (AdWeightBean.Feed1Newsdetail1Usercenter1Bean.DetailBean.Feed1Bean fb : feed1Bean) {
            tmpWeight += fb.getPercent();
            // With percents 33, 33, 33 the running totals are 33, 66 and 99. A draw of 40 fails
            // against 33 and passes against 66, so it picks the second entry.
            if (ran < tmpWeight) {
                return new ThisAD(fb.getAdid(), fb.getAdtype(), fb.getAdsubtype());
            }
        }
        // Reached when the draw is at or above the final running total, for example 99 or 100 when
        // truncation leaves the percents summing to 99.
        return new ThisAD("", "", 101);
    }

    /**
     * 产品文章页广告ID随机获取
     */
    public static ThisAD getNews() {
        AdWeightBean config = CacheManager.getInstance().getObject("CLOUD_CONFIG", AdWeightBean.class);
        //判断是否为VIP用户
        if (UserUtils.isMember()) {
            return new ThisAD("", "", 101);
        }
        //判断config是否为空
        if (config == null) {
            return new ThisAD("YOUR_CSJ_AD_SLOT_ID", "AD_CSJ", 101);
        }
        List<AdWeightBean.Feed1Newsdetail1Usercenter1Bean.DetailBean.Newsdetail1Bean> ndBeans = null;
        int deafultWeight = 0;
        AdWeightBean.Feed1Newsdetail1Usercenter1Bean feed1Newsdetail1Usercenter1 = config.getFeed1_newsdetail1_usercenter1();
        if (feed1Newsdetail1Usercenter1 != null) {
            ndBeans = config.getFeed1_newsdetail1_usercenter1().getDetail().getNewsdetail1();
            for (AdWeightBean.Feed1Newsdetail1Usercenter1Bean.DetailBean.Newsdetail1Bean nd : ndBeans) {
                deafultWeight += nd.getWeight();
            }
        }
        if (deafultWeight == 0) {
            return new ThisAD("", "", 101);
        }
        for (AdWeightBean.Feed1Newsdetail1Usercenter1Bean.DetailBean.Newsdetail1Bean nd : ndBeans) {
            // These percents are stored on the cached beans, so each call overwrites the values
            // left by the previous call.
            nd.setPercent(nd.getWeight() * 100 / deafultWeight);
        }
        // The range is 0 to 99 here, so a draw of 0 picks the first entry whenever its percent is
        // at least 1.
        int ran = (int) (Math.random() * 100);

        int tmpWeight = 0;
        for (AdWeightBean.Feed1Newsdetail1Usercenter1Bean.DetailBean.Newsdetail1Bean nd : ndBeans) {
            tmpWeight += nd.getPercent();
            if (ran < tmpWeight) {
                return new ThisAD(nd.getAdid(), nd.getAdtype(), nd.getAdsubtype());
            }
        }
        return new ThisAD("", "", 101);
    }

    /**
     * 开屏广告ID的随机获取
     */
    public static ThisAD getSplashAd() {
        AgreementBean.SplashBean config = CacheManager.getInstance().getObject("SPLASH_AD", AgreementBean.SplashBean.class);
        //判断是否为VIP用户
        boolean isMember = !UserUtils.isMember();
        if (config == null || !isMember) {
            return new ThisAD("", "", 101);
        }
        int defaultWeight = 0;
        for (AgreementBean.SplashBean.SplashDetailBean sb : config.getDetail()) {
            // Splash weights are strings; a non-numeric weight makes Integer.parseInt throw
            // NumberFormatException out of this method.
            defaultWeight += Integer.parseInt(sb.getWeight());
        }
        if (defaultWeight == 0) {
            return new ThisAD("", "", 101);
        }

        for (AgreementBean.SplashBean.SplashDetailBean sb : config.getDetail()) {
            sb.setPercent(Integer.parseInt(sb.getWeight()) * 100 / defaultWeight);
        }
        int ran = (int) (Math.random() * 100);

        int tmpWeight = 0;
        for (AgreementBean.SplashBean.SplashDetailBean sb : config.getDetail()) {
            tmpWeight += sb.getPercent();
            if (ran < tmpWeight) {
                // The splash result always uses subtype 101 instead of a value taken from the
                // entry.
                return new ThisAD(sb.getAdid(), sb.getAdtype(), 101);
            }
        }
        return new ThisAD("", "", 101);
    }

    /**
     * 个人中心广告ID的随机获取
     */
    public static ThisAD getUser() {
        AdWeightBean config = CacheManager.getInstance().getObject("CLOUD_CONFIG", AdWeightBean.class);
        //判断是否为VIP用户
        if (UserUtils.isMember()) {
            return new ThisAD("", "", 101);
        }
        //判断config是否为空
        if (config == null) {
            return new ThisAD("YOUR_CSJ_AD_SLOT_ID", "AD_CSJ", 101);
        }
        List<AdWeightBean.Feed1Newsdetail1Usercenter1Bean.DetailBean.Usercenter1Bean> uBeans = null;
        int deafultWeight = 0;
        AdWeightBean.Feed1Newsdetail1Usercenter1Bean feed1Newsdetail1Usercenter1 = config.getFeed1_newsdetail1_usercenter1();
        if (feed1Newsdetail1Usercenter1 != null) {
            uBeans = config.getFeed1_newsdetail1_usercenter1().getDetail().getUsercenter1();
            for (AdWeightBean.Feed1Newsdetail1Usercenter1Bean.DetailBean.Usercenter1Bean ua : uBeans) {
                deafultWeight += ua.getWeight();
            }
        }
        if (deafultWeight == 0) {
            return new ThisAD("", "", 101);
        }
        for (AdWeightBean.Feed1Newsdetail1Usercenter1Bean.DetailBean.Usercenter1Bean ua : uBeans) {
            ua.setPercent(ua.getWeight() * 100 / deafultWeight);
        }
        // This is the same 0 to 99 draw and running-total walk as getNews, applied to the
        // user-center list.
        int ran = (int) (Math.random() * 100);

        int tmpWeight = 0;
        for (AdWeightBean.Feed1Newsdetail1Usercenter1Bean.DetailBean.Usercenter1Bean ua : uBeans) {
            tmpWeight += ua.getPercent();
            if (ran < tmpWeight) {
                return new ThisAD(ua.getAdid(), ua.getAdtype(), ua.getAdsubtype());
            }
        }
        return new ThisAD("", "", 101);
    }
}
