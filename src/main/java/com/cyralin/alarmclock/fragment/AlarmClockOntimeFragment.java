/*
 * Full-screen ringing screen for a fired alarm. It reads the AlarmClockEntity from its arguments,
 * wakes the display over the lock screen, cancels the alarm's notification and embeds an unlock
 * child fragment chosen by the close way. Ringing alternates between two timer tasks: RingTask
 * sets the volume from the cached volume mode, plays the ringtone and schedules RingSpacingTask
 * after the ring duration. RingSpacingTask stops the sound and schedules the next RingTask after
 * the ring spacing, until ringCount reaches the ring number and the activity is finished. When
 * closeEvent fires, the alarm is rescheduled one spacing later, and onDestroy stops the sound and
 * restores the media volume.
 */
package com.cyralin.alarmclock.fragment;

import android.app.NotificationManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.cyralin.alarmclock.R;
import com.cyralin.alarmclock.event.UlockedEvent;
import com.cyralin.alarmclock.service.DaemonService;
import com.cyralin.alarmclock.view.AlarmRemindViewModel;
import com.cyralin.comm.entity.AlarmClockEntity;

import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.base.BaseApplication;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AlarmCounter;
import unnamed.AlarmScheduler;
import unnamed.AlarmSoundPlayer;
import unnamed.AlarmWindow;
import unnamed.AlarmLogManager;
import me.goldze.mvvmhabit.base.BaseFragment;
import unnamed.BindingIds;
import unnamed.CountdownAlarmScheduler;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.FmAlarmClockOntimeBinding;
import unnamed.LunarCalendarUtils;
import unnamed.LogUtils;
import unnamed.NotificationHelper;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.ThreadHelper;
import unnamed.CacheManager;
import unnamed.UserUtils;
import unnamed.VolumeManager;

/**
 * 定时器播放的Fragment
 */
public class AlarmClockOntimeFragment extends BaseFragment<FmAlarmClockOntimeBinding, AlarmRemindViewModel> {

    /**
     * Tag used for the onDestroy debug log.
     */
    public static final String LOG_TAG = "AlarmClockOntimeFragment";
    /**
     * Alarm read from the "alarm_clock_data" argument in initData; when it is null no ring is
     * scheduled and the default unlock screen gets a null name.
     */
    public AlarmClockEntity alarmClockEntity;

    /**
     * One-shot Timer for the current ring or pause phase; each phase builds a fresh Timer because
     * the previous one has been cancelled.
     */
    public Timer timer;

    /**
     * Number of ring rounds that have scheduled a following pause; both timer tasks compare it
     * with getRingNum().
     */
    public int ringCount;

    /**
     * Set by playRing and cleared when a pause stops the sound; the volume ramp only changes the
     * media volume while it is true.
     */
    public boolean playing;

    public int mCurrentVolume;

    public int atStartupSystemVolume;

    /**
     * Volume mode read from the cache in RingTask; onDestroy checks it to decide whether the media
     * volume must be restored.
     */
    public String volumeModel;

    /**
     * Nap count copied from the alarm; the closeEvent path stores napTimes + 1 back into the
     * alarm.
     */
    public int napTimes;

    /**
     * Drives the once-per-second volume ramp and its stop timer in startStronger; it is cancelled
     * in both onDestroy and onDestroyView.
     */
    public AlarmWindow rxTimer;

    /**
     * Current ramp level, starting at a fifth of the maximum media volume.
     */
    public int volume;

    public NotificationManagerCompat mNotificationManager;

    /**
     * Builds the fragment with the alarm parcelled under "alarm_clock_data" and the repeat type
     * under "alarm_repeat_type".
     */
    public static AlarmClockOntimeFragment newInstance(AlarmClockEntity alarmClockEntity, int alarmTimeType) {
        Bundle args = new Bundle();
        args.putParcelable("alarm_clock_data", alarmClockEntity);
        args.putInt("alarm_repeat_type", alarmTimeType);
        AlarmClockOntimeFragment fragment = new AlarmClockOntimeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the other factory, but no repeat type is stored.
     */
    public static AlarmClockOntimeFragment newInstance(AlarmClockEntity alarmClockEntity) {
        Bundle args = new Bundle();
        args.putParcelable("alarm_clock_data", alarmClockEntity);
        AlarmClockOntimeFragment fragment = new AlarmClockOntimeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fm_alarm_clock_ontime;
    }

    @Override
    public int initVariableId() {
        return BindingIds.viewModel;
    }


    /**
     * Reads the alarm, prepares both timers, wakes the screen, dismisses the notification,
     * installs the unlock screen and schedules the first ring.
     */
    @Override
    public void initData() {
        super.initData();
        LogUtils.i("main","AlarmClockOntimeFragment");
        alarmClockEntity = getArguments().getParcelable("alarm_clock_data");
        // Both timers must exist before RingTask or startStronger can run, since they schedule on
        // them.
        timer = new Timer();
        rxTimer = new AlarmWindow();

        // This registration is undone in onDestroyView.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
        // Counts this screen as ringing; onDestroy stops the shared sound player only when this
        // count shows it is the last one.
        AlarmCounter.ringingCount++;
        // Lets the alarm screen turn the display on and appear over the lock screen, and keeps the
        // display on while ringing.
        getActivity().getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                        | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if(alarmClockEntity!=null){
            napTimes=alarmClockEntity.getNapTimes();
            LogUtils.i("main","闹钟取消ID"+(int)alarmClockEntity.getId());
            NotificationManager notificationManager = NotificationHelper.getInstance(BaseApplication.getContext())
                    .getManager(BaseApplication.getContext());
            // On Android O and later the notification is cancelled with the "alarm clock" tag,
            // otherwise by id alone; either way the long id is cast to int, so both must match how
            // the notification was posted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.cancel("alarm clock", (int) alarmClockEntity.getId());

            } else {
                notificationManager.cancel((int) alarmClockEntity.getId());
            }
            // Only alarm type 1 shows the nap view; types 2 and 3 hide it, and any other type
            // leaves the layout default.
            if(alarmClockEntity.getAlarmType()==1){
                binding.napView.setVisibility(View.VISIBLE);
            }else if(alarmClockEntity.getAlarmType()==2){
                binding.napView.setVisibility(View.GONE);
            }else if(alarmClockEntity.getAlarmType()==3){
                binding.napView.setVisibility(View.GONE);
            }

        }
        FragmentManager fragmentManager = getChildFragmentManager();
        fragmentManager.findFragmentById(R.id.fragment_containers);
        // The unlock screen depends on the close way (see createFragment); commitNow attaches it
        // synchronously before initData returns.
        Fragment lockerFragment = createFragment();
        fragmentManager.beginTransaction().replace(R.id.fragment_containers, lockerFragment).commitNow();
        //播放音频
        if (alarmClockEntity != null) {
            // The first ring starts one second later on the Timer thread; without an alarm nothing
            // rings.
            timer.schedule(new RingTask(), 1000);
        }
        // Every change of the time text also refreshes the lunar date line.
        binding.timeText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.lunarDateText.setText(LunarCalendarUtils.getTimeLunar(7));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * One ring round, run on a Timer thread. With getRingNum() of 2, round 1 raises ringCount to 1
     * and round 2 raises it to 2. The pause after round 2 then finds 2 < 2 false and finishes the
     * activity.
     */
    public class RingTask extends TimerTask {

        @Override
        public void run() {
            // Cancelling from inside the running task makes it the timer's last task, which is why
            // a new Timer is created for the next phase.
            if(timer!=null){
                timer.cancel();
            }
            try {
                // Defaults to the forced crescendo mode when nothing is cached; the flag marks the
                // media volume as changed until onDestroy sets it back to true.
                volumeModel = CacheManager.getInstance().getString("VOLUME_MODEL", "强制渐强");
                CacheManager.getInstance().put("IS_ORIGINAL_VOLUME", false);
                if (volumeModel.equals("强制渐强")) {
                    // The ring duration is in minutes and the ramp spans all of it: 2 minutes
                    // gives 2 * 60 * 1000 = 120000 ms.
                    startStronger(alarmClockEntity.getRingDuration() * 60 * 1000);
                } else if (volumeModel.equals("跟随系统")) {
                    // Follow-system mode applies the cached FRONT_MEDIA_VOLUME, or 5 when none is
                    // cached.
                    VolumeManager.getInstance(getActivity()).setMediaVolume(Integer.valueOf(CacheManager.getInstance().getString(("FRONT_MEDIA_VOLUME"), "5")));
                } else if (volumeModel.equals("固定音量")) {

                    // Fixed mode maps the cached VOLUME_NUMBER from a 0..MAX_VOLUME_NUMBER scale
                    // onto the device range: 50 of 100 with a device maximum of 15 gives 50 * (15
                    // / 100) = 7.5, truncated to 7.
                    VolumeManager.getInstance(getActivity()).setMediaVolume((int) (Float.valueOf(CacheManager.getInstance().getString("VOLUME_NUMBER")) * (VolumeManager.getInstance(getActivity()).getMediaMaxVolume() / Float.valueOf(CacheManager.getInstance().getString("MAX_VOLUME_NUMBER")))));
                }
                playRing();
                LogUtils.i("main", "已执行次数" + ringCount);
                // A pause is scheduled only while ringCount is below the ring number; at the limit
                // the timer is cancelled instead.
                if (ringCount < alarmClockEntity.getRingNum()) {
                    ringCount++;
                    timer = new Timer();
                    LogUtils.i("main","响铃时长"+ alarmClockEntity.getRingDuration() * 60 * 1000);
                    timer.schedule(new RingSpacingTask(), alarmClockEntity.getRingDuration() * 60 * 1000);
                } else {
                    //执行次数满了，取消定时器
                    if (timer != null) {
                        timer.cancel();
                    }
                }
            } catch (Exception e) {
                // Any failure in this round, such as a cached number that does not parse, is
                // logged and the player stopped, and no further task is scheduled.
                LogUtils.e("main", "播放声音报错" + e.getMessage());
                playing = false;
                AlarmSoundPlayer.getInstance(getActivity()).stop();
                e.printStackTrace();
            }
        }
    }




    /**
     * Returns without playing when the host activity is finishing.
     */
    public void playRing() {
        LogUtils.i("main","开始响铃");
        if (getActivity().isFinishing()) {
            return;
        }
        LogUtils.i("main","当前音量"+mCurrentVolume);
        // Stops any sound left from a previous round before the daemon is told that ringing has
        // started.
        AlarmSoundPlayer.getInstance(getActivity()).stop();
        DaemonService.sendAlarmStatusReceiver(getActivity(),true);
        DaemonService.sendAlarmBehaviorReceiver(getActivity(),1);
        // A ringtone type of 0 is handled as type 3.
        if (alarmClockEntity.getRingtoneType() == 0) {
            alarmClockEntity.setRingtoneType(3);
        }
        try {
            if (alarmClockEntity != null) {
                if (alarmClockEntity.getRingtoneType() == 3) {
                    // For type 3 the ringtone path holds a raw resource id as text; a
                    // Resources.NotFoundException falls back to background_music_treatm below.
                    AlarmSoundPlayer.getInstance(getActivity()).playRaw(Integer.parseInt(alarmClockEntity.getRingtonePath()), true, alarmClockEntity.isShake());
                } else if(alarmClockEntity.getRingtoneType() == 4){
                    //判断是不是会员，会员显示自定义铃声，不是会员播放默认铃声
                    if (UserUtils.isMember()){
                        // Type 4 plays the named mp3 only for members; everyone else hears
                        // background_music_treatm.
                        AlarmSoundPlayer.getInstance(getActivity()).play(getActivity().getExternalFilesDir("file") + "/helpSleep/" + alarmClockEntity.getRingtoneName() + ".mp3", true, true);
                    }else {
                        AlarmSoundPlayer.getInstance(getActivity()).playRaw(R.raw.background_music_treatm, true, true);
                    }

                }else{
                    // Any other type plays <external files>/file/helpSleep/<ringtone name>.mp3,
                    // passing isShake() through.
                    AlarmSoundPlayer.getInstance(getActivity()).play(getActivity().getExternalFilesDir("file") + "/helpSleep/" + alarmClockEntity.getRingtoneName() + ".mp3", true, alarmClockEntity.isShake());
                }
            } else {
                AlarmSoundPlayer.getInstance(getActivity()).playRaw(R.raw.background_music_treatm, true, true);
            }
        } catch (Resources.NotFoundException e) {
            AlarmSoundPlayer.getInstance(getActivity()).playRaw(R.raw.background_music_treatm, true, true);
        }
        //设置状态
        playing = true;
    }



    /**
     * Tears down the ringing screen: stops sound if no other alarm screen is ringing, cancels both
     * timers and restores the media volume.
     */
    @Override
    public void onDestroy() {
        LogUtils.d(LOG_TAG,getActivity().toString()+"：onDestroy");
        //停止响铃
        if (AlarmCounter.ringingCount <= 1) {
            AlarmSoundPlayer.getInstance(getActivity()).stop();
        }
        AlarmCounter.ringingCount--;
        if(timer!=null){
            timer.cancel();
        }
        if(rxTimer!=null){
            rxTimer.cancel();
        }
        super.onDestroy();
        // Only the crescendo and fixed modes moved the media volume away from FRONT_MEDIA_VOLUME,
        // so only they restore it; volumeModel stays null if no round ran.
        if(volumeModel!=null){
            if(volumeModel.equals("强制渐强")||volumeModel.equals("固定音量")){
                VolumeManager.getInstance(getActivity()).setMediaVolume(new Integer(CacheManager.getInstance().getString(("FRONT_MEDIA_VOLUME"), "5")));
            }
        }

        // Marks the media volume as back to the user's level, undoing the false written in
        // RingTask.
        CacheManager.getInstance().put("IS_ORIGINAL_VOLUME", true);
    }

    /**
     * Pairs with the register call in initData; the timers are cancelled here too so no task runs
     * once the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if(timer!=null){
            timer.cancel();
        }
        if(rxTimer!=null){
            rxTimer.cancel();
        }
    }

    /**
     * Picks the unlock screen from getCloseWay(): 2 gives NumberUnlockFragment with getMathWay(),
     * 1 gives ShakeUnlockFragment with getShakeCount(), and any other value or a null alarm gives
     * the default screen.
     */
    private Fragment createFragment() {
        if (alarmClockEntity != null && alarmClockEntity.getCloseWay() == 2) {
            return NumberUnlockFragment.newInstance(alarmClockEntity.getMathWay(),alarmClockEntity.getAlarmName());
        } else if (alarmClockEntity != null && alarmClockEntity.getCloseWay() == 1) {
            return ShakeUnlockFragment.newInstance(alarmClockEntity.getShakeCount(),alarmClockEntity.getAlarmName());
        } else {
            return DefaultUnlockFragment.newInstance(alarmClockEntity != null ? alarmClockEntity.getAlarmName() : null);
        }
    }

    /**
     * Pause between rounds: stops the sound, then schedules the next RingTask after the ring
     * spacing (3 minutes is 180000 ms) or, once ringCount has reached the ring number, finishes
     * the host activity.
     */
    public class RingSpacingTask extends TimerTask {

        @Override
        public void run() {
            LogUtils.i("main","间隔时间到了");
            playing = false;
            //停止播放
            AlarmSoundPlayer.getInstance(getActivity()).stop();
            ThreadHelper.doOnUIThread(new ThreadHelper.UiTask() {
                @Override
                public void doOnUI() {
                }
            });
            LogUtils.d("main","响铃次数"+alarmClockEntity.getRingDuration());
            LogUtils.d("main","响铃次数"+ringCount);
            LogUtils.d("main","需要响铃次数"+alarmClockEntity.getRingNum());
            if(ringCount<alarmClockEntity.getRingNum()){
                timer = new Timer();
                LogUtils.i("main","响铃间隔"+ alarmClockEntity.getRingSpacing() * 60 * 1000);
                timer.schedule(new RingTask(), alarmClockEntity.getRingSpacing() * 60 * 1000);
            }else {
                if (timer != null) {
                    timer.cancel();
                }
                // Finishing goes through getActivity(), so it is only attempted while the fragment
                // is still attached.
                if (hasExist() && !getActivity().isFinishing()) {
                    getActivity().finish();
                }
            }
        }
    }

    /**
     * True while the fragment is added and not detached.
     */
    public boolean hasExist() {
        return isAdded() && !isDetached();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEvent(UlockedEvent status) {
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.closeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean status) {


                // The alarm is rescheduled one ring spacing from now: a spacing of 5 minutes gives
                // now + 300000 ms, and a spacing of 0 falls back to 10 minutes, 600000 ms.
                long currentTimeMillis =System.currentTimeMillis();
                LogUtils.i("main","当前时间"+currentTimeMillis);
                long ringSpacing = alarmClockEntity.getRingSpacing()!=0?alarmClockEntity.getRingSpacing() * 60 * 1000L:10*60*1000;
                long TriggerAtTime  = currentTimeMillis + ringSpacing;
                LogUtils.i("main","小睡唤醒时间"+TriggerAtTime);
                // The raised nap count goes to the scheduler along with the new trigger time.
                alarmClockEntity.setNapTimes(napTimes+1);
                AlarmLogManager.flagState(alarmClockEntity.getSubId()+"",1);
                // Alarm type 2 is scheduled through CountdownAlarmScheduler, every other type
                // through AlarmScheduler.
                if(alarmClockEntity.getAlarmType()==2){
                    CountdownAlarmScheduler.startAlarmClock(BaseApplication.getInstance(),alarmClockEntity,TriggerAtTime,alarmClockEntity.getNapTimes());
                }else{
                    AlarmScheduler.startAlarmClock(BaseApplication.getInstance(),alarmClockEntity,TriggerAtTime,alarmClockEntity.getNapTimes());
                }
                // Finishing closes this screen, after which onDestroy stops the sound and restores
                // the volume.
                if (getActivity()!=null&&!getActivity().isFinishing()&&!getActivity().isDestroyed())
                    getActivity().finish();

            }

        });

    }


    /**
     * 渐强
     *
     * @param maxTime 渐强持续时间（毫秒）
     */
    private void startStronger(final long maxTime) {
        LogUtils.i("main", "maxTime:" + maxTime);
        final int maxVolume = VolumeManager.getInstance(getActivity()).getMediaMaxVolume();
        // 初始音量为最大音量的五分之一
        volume = VolumeManager.getInstance(getActivity()).getMediaMaxVolume() / 5;
        if (playing)
            VolumeManager.getInstance(getActivity()).setMediaVolume(volume);

        //每秒执行一次
        rxTimer.interval(1000, new AlarmWindow.TimerCallback() {
            @Override
            public void action(long number) {
                // Ticks that arrive after the activity is gone or finishing do nothing.
                if ((getActivity() == null || getActivity().isFinishing()))
                    return;

                // With a maximum of 15 the ramp starts at 15 / 5 = 3 and reaches 15 after 12
                // ticks; once volume has passed the maximum, each later tick sets the maximum
                // instead.
                if (volume <= maxVolume) {
                    volume++;
                    if (playing)
                        VolumeManager.getInstance(getActivity()).setMediaVolume(volume);

                    LogUtils.i("main", "修改当前音量" + volume);
                } else {
                    if (playing)
                        VolumeManager.getInstance(getActivity()).setMediaVolume(maxVolume);

                    LogUtils.i("main", "修改当前音量" + maxVolume);
                }
            }
        });

        // After maxTime, the ring duration passed in by RingTask, this callback cancels rxTimer.
        rxTimer.timer(maxTime, new AlarmWindow.TimerCallback() {
            @Override
            public void action(long time) {
                if (rxTimer != null) {
                    rxTimer.cancel();
                }
            }
        });
    }

}
