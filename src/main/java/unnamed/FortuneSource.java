package unnamed;

import com.cyralin.alarmclock.entity.DreamRecommendBean;
import com.cyralin.alarmclock.entity.TodayLuckBean;

import io.reactivex.Observable;

/**
 * Source of the unlock screen's dream keywords and the constellations' daily fortune.
 */
public interface FortuneSource {
    Observable<DreamRecommendBean> getDreamRecommend();

    Observable<TodayLuckBean> getFate();
}
