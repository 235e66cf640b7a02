/*
 * Keeps user anniversaries in a CacheManager store keyed by DATA_ANNIVERSARIES plus the entity id,
 * and builds sorted lists from that store. Save, update, delete and single reads go straight to
 * the store by key. getAnniversariesAlarmList reads each stored entry and recomputes its next
 * alarm time. getAnniversariesList reads the stored entries unchanged and, when the holiday switch
 * in the default cache is on, adds twenty generated festival entries (the eve, eight lunar and
 * eleven solar festivals) that it does not store. clear deletes each id the alarm list yields, and
 * the store-touching methods are synchronized on the one instance from getInstance.
 */
package unnamed;

import android.util.Log;

import com.cyralin.alarmclock.R;
import com.cyralin.alarmclock.entity.VacationEntity;
import com.cyralin.comm.entity.AnniversariesEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AnniversariesRepository implements AnniversaryDao {
    /**
     * Prefix of each entity key; the id is appended to it, so id 42 is stored as
     * "DATA_ANNIVERSARIES42".
     */
    private final static String DATA_ANNIVERSARIES = "DATA_ANNIVERSARIES";
    /**
     * Name of the CacheManager store that holds every anniversary; each read and write in this
     * class opens it by this name.
     */
    private final static String DATA_ANNIVERSARIES_LIST = "DATA_ANNIVERSARIES_LIST";
    public static AnniversariesRepository instance;

    public AnniversariesRepository() {
        new SimpleDateFormat("yyyy-MM-dd HH:mm");
    }

    /**
     * 获取单例
     */
    public synchronized static AnniversariesRepository getInstance() {
        // Created lazily on first call; the static synchronized lock keeps two threads from each
        // building an instance.
        if (instance == null) {
            instance = new AnniversariesRepository();
        }
        return instance;
    }


    @Override
    public synchronized void saveAnniversaries(AnniversariesEntity alarm) {
        // The key comes from the id alone, so saving an entity whose id is already stored replaces
        // the earlier entry instead of adding a second one.
        CacheManager.getInstance(DATA_ANNIVERSARIES_LIST).putObject(DATA_ANNIVERSARIES + alarm.getId(), alarm);
    }

    @Override
    public synchronized void deleteAnniversaries(long id) {
        // Removes the key with an "Object" tag ahead of the DATA_ANNIVERSARIES-plus-id name, the
        // same tag the list methods strip from getAll keys before they call getObject.
        CacheManager.getInstance(DATA_ANNIVERSARIES_LIST).remove("ObjectDATA_ANNIVERSARIES" + id);
    }

    public synchronized AnniversariesEntity getAnniversaries(long alarmId) {
        LogUtils.i("main", "获取纪念日" + alarmId);

        // Returns whatever getObject yields for the id key; no fallback entity is built here when
        // the id is absent.
        return CacheManager.getInstance(DATA_ANNIVERSARIES_LIST).getObject(DATA_ANNIVERSARIES + alarmId, AnniversariesEntity.class);
    }

    @Override
    public synchronized List<AnniversariesEntity> getAnniversariesAlarmList() {
        // Starts empty, so when the guard below fails the caller gets an empty list rather than
        // null.
        List<AnniversariesEntity> anniversariesList = new ArrayList<>();
        // Entries are read only when the "DATA_ALARM_LIST" store instance and the anniversaries
        // store's getAll map are both non-null.
        if (CacheManager.getInstance("DATA_ALARM_LIST") != null && CacheManager.getInstance(DATA_ANNIVERSARIES_LIST).getAll() != null) {

            //获取所有的vale值
            Map<String, Object> datas = CacheManager.getInstance(DATA_ANNIVERSARIES_LIST).getAll();
            LogUtils.i("getAnniversariesList", "数据" + JsonUtils.toJson(datas));
            //获取所有的key值
            List<String> setKeys = new ArrayList<String>(datas.keySet());
            LogUtils.i("getAnniversariesList", "数据" + JsonUtils.toJson(setKeys));
            for (String key : setKeys) {
                LogUtils.i("getAnniversariesList", "数据" + key);
                LogUtils.i("getAnniversariesList", "数据" + JsonUtils.toJson(CacheManager.getInstance(DATA_ANNIVERSARIES_LIST).getObject(key, AnniversariesEntity.class)));
                // getAll keys carry an "Object" tag; replaceFirst drops only its first occurrence,
                // so "ObjectDATA_ANNIVERSARIES42" becomes "DATA_ANNIVERSARIES42", the name
                // getObject is given elsewhere.
                AnniversariesEntity anniversariesEntity = CacheManager.getInstance(DATA_ANNIVERSARIES_LIST).getObject(key.replaceFirst("Object", ""), AnniversariesEntity.class);
                long currentMillis = System.currentTimeMillis();
                // The next alarm time is recomputed from the entity on every read instead of
                // trusting the stored value, so the list reflects the moment it is built.
                anniversariesEntity.setNextAlarmTime(AnniversaryAlarmHelper.getClosedTimeInMinute(anniversariesEntity));
                anniversariesList.add(anniversariesEntity);
            }
            // Sorted by the entity's own compareTo, after every next alarm time has been filled
            // in.
            Collections.sort(anniversariesList);
        }

        return anniversariesList;
    }

    public String lunarToSolarString(int lunarYear, int lunarMonth, int lunarDay) {
        // lunarToSolar returns the solar year, month and day in slots 0, 1 and 2.
        int[] SdYmd = LunarCalendar.lunarToSolar(lunarYear, lunarMonth, lunarDay, false);
        // Joined without zero padding, so {2030, 3, 7} becomes "2030-3-7"; callers then parse the
        // string with the "yyyy-MM-dd" pattern.
        String yyyyMMddDateStr = SdYmd[0] + "-" + SdYmd[1] + "-" + SdYmd[2];
        return yyyyMMddDateStr;
    }

    @Override
    public synchronized List<AnniversariesEntity> getAnniversariesList() {
        List<AnniversariesEntity> anniversariesList = new ArrayList<>();
        if (CacheManager.getInstance("DATA_ALARM_LIST") != null && CacheManager.getInstance(DATA_ANNIVERSARIES_LIST).getAll() != null) {

            //获取所有的vale值
            Map<String, Object> datas = CacheManager.getInstance(DATA_ANNIVERSARIES_LIST).getAll();
            //获取所有的key值
            List<String> setKeys = new ArrayList<String>(datas.keySet());
            for (String key : setKeys) {
                LogUtils.i("getAnniversariesList", "数据" + key);
                // Stored entries go in as read, without the next-alarm recomputation that
                // getAnniversariesAlarmList performs.
                anniversariesList.add(CacheManager.getInstance(DATA_ANNIVERSARIES_LIST).getObject(key.replaceFirst("Object", ""), AnniversariesEntity.class));
            }
        }

        // Festivals are added only when the boolean under "USERDATA_HOLIDAVSWITCH" in the default
        // cache is true; a missing key counts as off.
        boolean isHolidayOn = CacheManager.getInstance().getBoolean("USERDATA_HOLIDAVSWITCH", false);
        if (Boolean.valueOf(isHolidayOn)) {
            // Splits today's "yyyy-MM-dd" text at its first and last dash; only the year feeds the
            // festival dates below.
            String currentDate = DateUtil.getTodayInDayUnit();
            String year = currentDate.substring(0, currentDate.indexOf("-"));
            String month = currentDate.substring(currentDate.indexOf("-") + 1, currentDate.lastIndexOf("-"));
            String day = currentDate.substring(currentDate.lastIndexOf("-") + 1, currentDate.length());

            int yearInt = Integer.parseInt(year);
            int monthInt = DateUtil.getTimeUnit(month);
            int dayInt = DateUtil.getTimeUnit(day);
            // Formats now as "yyyy-MM-dd" and parses it back, giving midnight today, so an eve
            // that falls today does not count as past.
            long todayMillis = DateUtil.getStringToDate(DateUtil.timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd"), "yyyy-MM-dd");
            List<VacationEntity> vacationEntities = new ArrayList<>();

            //添加不固定的：除夕
            AnniversariesEntity anniversariesEntity0 = new AnniversariesEntity();
            anniversariesEntity0.setLunar(true);
            anniversariesEntity0.setType(2);
            anniversariesEntity0.setFestivalIcon(R.mipmap.icon_spring);
            anniversariesEntity0.setName("除夕");
            // Current seconds plus 98; festival ids below add 0 to 18, so within one call the eve
            // never shares an id with a festival, though every call yields new ids.
            anniversariesEntity0.setId(System.currentTimeMillis() / 1000 + 98);
            anniversariesEntity0.setRingPeriod("周年");
            anniversariesEntity0.setBg(3);
            // The eve is the last day of lunar month 12, so the day count of that month (29 or 30)
            // is the day to convert, starting from last lunar year.
            int options1Items_3 = LunarCalendar.daysInMonth(yearInt - 1, 12, false);

            long anniversariesTime = 0;
            // If conversion or parsing throws, the eve is still added, with time 0 if the first
            // step failed or with last year's date if only the second did.
            try {
                anniversariesTime = DateUtil.formatTime(lunarToSolarString(yearInt - 1, 12, options1Items_3), "yyyy-MM-dd");
                // Moves to the next eve once the one for last lunar year is before today: that
                // date is replaced by the end of month 12 of this lunar year.
                if (anniversariesTime < todayMillis) {
                    int options1Items_2 = LunarCalendar.daysInMonth(yearInt, 12, false);
                    anniversariesTime = DateUtil.formatTime(lunarToSolarString(yearInt, 12, options1Items_2), "yyyy-MM-dd");
                }
            } catch (Exception e) {
            }
            anniversariesEntity0.setAnniversariesTime(anniversariesTime);
            anniversariesList.add(anniversariesEntity0);

            // Each festival is name, "MM-dd" month and day, whether the date is lunar, background
            // index and icon; the first eight are lunar, the other eleven solar.
            VacationEntity festival_spring = new VacationEntity("春节", "01-01", true, 3, R.mipmap.icon_spring);
            VacationEntity festival_yuanxiao = new VacationEntity("元宵", "01-15", true, 3, R.mipmap.icon_lantern);
            VacationEntity festival_woman = new VacationEntity("端午节", "05-05", true, 2, R.mipmap.icon_dragon);
            VacationEntity festival_qixi = new VacationEntity("七夕", "07-07", true, 4, R.mipmap.icon_valentine);
            VacationEntity festival_neinian = new VacationEntity("中秋节", "08-15", true, 5, R.mipmap.icon_mid_autumn);
            VacationEntity festival_shijiu = new VacationEntity("重阳节", "09-09", true, 5, R.mipmap.icon_normal);
            VacationEntity festival_dongzhi = new VacationEntity("腊八节", "12-08", true, 5, R.mipmap.icon_normal);
            VacationEntity festival_children = new VacationEntity("小年", "12-23", true, 3, R.mipmap.icon_spring);

            VacationEntity festival_yuandan = new VacationEntity("元旦", "01-01", false, 2, R.mipmap.icon_new_year);
            VacationEntity festival_qingren = new VacationEntity("情人节", "02-14", false, 4, R.mipmap.icon_valentine);
            VacationEntity festival_woman2 = new VacationEntity("妇女节", "03-08", false, 4, R.mipmap.icon_women);
            VacationEntity festival_shuanren = new VacationEntity("植树节", "03-12", false, 5, R.mipmap.icon_normal);
            VacationEntity festival_yuren = new VacationEntity("愚人节", "04-01", false, 5, R.mipmap.icon_fool);
            VacationEntity festival_laoren = new VacationEntity("劳动节", "05-01", false, 2, R.mipmap.icon_labor);
            VacationEntity festival_secretary = new VacationEntity("儿童节", "06-01", false, 7, R.mipmap.icon_children);
            VacationEntity festival_it = new VacationEntity("教师节", "09-10", false, 5, R.mipmap.icon_normal);
            VacationEntity festival_publicity = new VacationEntity("国庆节", "10-01", false, 3, R.mipmap.icon_national);
            VacationEntity festival_chongyang = new VacationEntity("平安夜", "12-24", false, 3, R.mipmap.icon_christmas);
            VacationEntity festival_soldier = new VacationEntity("圣诞节", "12-25", false, 3, R.mipmap.icon_christmas);
            vacationEntities.add(festival_spring);
            vacationEntities.add(festival_yuanxiao);
            vacationEntities.add(festival_woman);
            vacationEntities.add(festival_qixi);
            vacationEntities.add(festival_neinian);
            vacationEntities.add(festival_shijiu);
            vacationEntities.add(festival_dongzhi);
            vacationEntities.add(festival_children);

            vacationEntities.add(festival_yuandan);
            vacationEntities.add(festival_qingren);
            vacationEntities.add(festival_woman2);
            vacationEntities.add(festival_shuanren);
            vacationEntities.add(festival_yuren);
            vacationEntities.add(festival_laoren);
            vacationEntities.add(festival_secretary);
            vacationEntities.add(festival_it);
            vacationEntities.add(festival_publicity);
            vacationEntities.add(festival_chongyang);
            vacationEntities.add(festival_soldier);

            // Incremented only after a successful add, so a festival that throws is skipped
            // without leaving a gap in the ids.
            long index = 0;
            for (VacationEntity vacationEntity : vacationEntities) {
                AnniversariesEntity anniversariesEntity = new AnniversariesEntity();
                anniversariesEntity.setType(2);
                anniversariesEntity.setFestivalIcon(vacationEntity.getFestivalIcon());
                anniversariesEntity.setName(vacationEntity.getName());
                try {
                    long anniversariesTime1 = 0;

                    // Lunar festivals split their "MM-dd" text into month and day numbers and go
                    // through lunarToSolarString before being parsed to millis.
                    if (vacationEntity.getLunar()) {
                        anniversariesEntity.setLunar(true);
                        String vacationTime = vacationEntity.getVacationTime();
                        int monthInt1 = DateUtil.getTimeUnit(vacationTime.substring(0, vacationTime.indexOf("-")));
                        String day1 = vacationTime.substring(vacationTime.indexOf("-") + 1, vacationTime.length());
                        int dayInt1 = DateUtil.getTimeUnit(day1);
                        if (vacationEntity.getName() == "除夕") {
                            anniversariesTime1 = DateUtil.formatTime(lunarToSolarString(yearInt - 1, monthInt1, dayInt1), "yyyy-MM-dd");
                        } else {
                            anniversariesTime1 = DateUtil.formatTime(lunarToSolarString(2010, monthInt1, dayInt1), "yyyy-MM-dd");
                        }
                    } else {
                        // Solar festivals are dated in the current solar year, so "12-25" becomes
                        // yearInt + "-12-25" even when that day has already passed.
                        anniversariesTime1 = DateUtil.formatTime(yearInt + "-" + vacationEntity.getVacationTime(), "yyyy-MM-dd");
                    }
                    anniversariesEntity.setId(System.currentTimeMillis() / 1000 + index);
                    anniversariesEntity.setAnniversariesTime(anniversariesTime1);
                    anniversariesEntity.setRingPeriod("周年");
                    anniversariesEntity.setBg(vacationEntity.getBg());
                    anniversariesList.add(anniversariesEntity);
                    index++;
                } catch (Exception e) {

                }
            }
        }
        // Sorts stored entries and festivals together by the entity's own compareTo.
        Collections.sort(anniversariesList);
        Log.d("AnniversariesViewModel", "after---------------------------");
        return anniversariesList;
    }

    @Override
    public synchronized void updateAnniversaries(AnniversariesEntity alarm) {
        // Same write as saveAnniversaries: the entity replaces whatever is stored under its id
        // key.
        CacheManager.getInstance(DATA_ANNIVERSARIES_LIST).putObject(DATA_ANNIVERSARIES + alarm.getId(), alarm);
    }

    @Override
    public void saveAnniversariesList(List<AnniversariesEntity> mAnniversariesList) {
        // A null list is ignored; each entry is saved through its own synchronized call, so
        // another thread's calls can run between two entries.
        if (mAnniversariesList != null) {
            for (AnniversariesEntity alarmEntity : mAnniversariesList) {
                saveAnniversaries(alarmEntity);
            }
        }
    }

    @Override
    public void clear() {
        // This list holds stored entries only, with no festivals, so every id passed to
        // deleteAnniversaries belongs to a real cache entry.
        List<AnniversariesEntity> anniversariesAlarmList = getAnniversariesAlarmList();
        for (AnniversariesEntity anniversariesEntity : anniversariesAlarmList) {
            deleteAnniversaries(anniversariesEntity.getId());
        }
    }
}
