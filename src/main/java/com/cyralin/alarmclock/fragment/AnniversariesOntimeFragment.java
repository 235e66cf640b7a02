/*
 * Full-screen ringing screen for an anniversary alarm. It turns the screen on above the lock
 * screen, cancels the alarm's notification, embeds a slide-to-unlock child page and starts
 * playback on a background Timer. RingTimerTask applies the cached volume mode and calls playRing,
 * then schedules RepeatIntervalTask after the ring duration in minutes. That task stops the sound
 * and, with ringCount already at 1, finishes the activity; a snooze through closeEvent reschedules
 * the alarm instead. The fields timer, rxTimer, playing and volume are shared by the UI thread,
 * the Timer thread and the ramp callbacks, and teardown cancels both timers and restores the media
 * volume.
 */
package com.cyralin.alarmclock.fragment;

import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.cyralin.alarmclock.R;
import com.cyralin.alarmclock.service.DaemonService;
import com.cyralin.alarmclock.view.AlarmRemindViewModel;
import com.cyralin.comm.entity.AnniversariesEntity;

import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.AlarmCounter;
import unnamed.AlarmWindow;
import unnamed.AnniversaryAlarmHelper;
import me.goldze.mvvmhabit.base.BaseFragment;
import unnamed.BindingIds;
import unnamed.CacheManager;
import unnamed.FmAlarmClockOntimeBinding;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.NotificationHelper;
import unnamed.AlarmSoundPlayer;
import unnamed.LogUtils;
import unnamed.ThreadHelper;
import unnamed.UserUtils;
import unnamed.VolumeManager;
import unnamed.JsonUtils;

public class AnniversariesOntimeFragment extends BaseFragment<FmAlarmClockOntimeBinding, AlarmRemindViewModel> {
    public static final String LOG_TAG = "AlarmClockOntimeFragment";
    public AnniversariesEntity anniversariesEntity;
    public AudioManager mAudioManager;
    public int mCurrentVolume;
    /**
     * Snooze count read from the entity; it is shown in remindTip and raised by one when the user
     * snoozes.
     */
    public int napTimes;
    public NotificationManagerCompat mNotificationManager;
    /**
     * 当前播放次数
     */
    public int ringCount = 0;
    //计时器
    public Timer timer;

    /**
     * Drives the one-second volume ramp and its stop timer in startStronger; it is cancelled
     * together with timer on teardown.
     */
    public AlarmWindow rxTimer;
    /**
     * True once playRing has started a sound and false after a stop or a failure; the ramp writes
     * the system volume only while this is true.
     */
    public boolean playing = false;
    public int maps;

    /**
     * Current step of the rising-volume ramp, shared by startStronger and its tick callback.
     */
    public int volume;
    /**
     * Volume mode read from the cache when ringing starts; onDestroy uses it to decide whether to
     * restore the saved media volume, and it stays null if no ring ran.
     */
    public String volumeModel;

    @Override
    public int initVariableId() {
        return BindingIds.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fm_alarm_clock_ontime;
    }

    /**
     * 创建Fragment
     *
     */
    public static AnniversariesOntimeFragment newInstance(AnniversariesEntity anniversariesEntity) {
        // The entity travels as a Parcelable argument so initData can read it back even after the
        // fragment is recreated.
        Bundle args = new Bundle();
        args.putParcelable("anniversaries_data", anniversariesEntity);
        AnniversariesOntimeFragment fragment = new AnniversariesOntimeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private Fragment createFragment(String alarmName){
        return DefaultUnlockFragment.newInstance(alarmName);
    }

    @Override
    public void initData() {
        super.initData();
        LogUtils.i("main","纪念日");
        timer = new Timer();
        rxTimer = new AlarmWindow();
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
        // Counts this screen as ringing; onDestroy lowers the count again, so each instance adds
        // and removes exactly one.
        AlarmCounter.ringingCount+=1;
        // Lets the alarm wake the screen and show above the lock screen, and keeps the screen on
        // while it rings.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        anniversariesEntity = getArguments().getParcelable("anniversaries_data");
        mNotificationManager = NotificationManagerCompat.from(getActivity());

        String alarmName = "";
        //获取通知栏管理类的对象，用于关闭通知操作
        if (anniversariesEntity != null) {
            napTimes = anniversariesEntity.getNapTimes();
            viewModel.remindTip.set(napTimes + "");

            NotificationManager mNotificationManager =
                    NotificationHelper.getInstance(BaseApplication.getContext()).getManager(BaseApplication.getContext());
            //关闭闹钟的时候，关闭之前push的通知栏
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On Android O and later the cancel uses the tag "alarm clock" plus the id
                // narrowed to int, so it matches only a notification posted under that tag and id;
                // older versions cancel by id alone.
                mNotificationManager.cancel("alarm clock", (int) anniversariesEntity.getId());
            } else {
                mNotificationManager.cancel((int) anniversariesEntity.getId());
            }
            // Only alarm type 1 offers the snooze layout; types 2 and 3 hide it, and any other
            // type keeps the layout's default visibility.
            if (anniversariesEntity.getAlarmType() == 1) {
                binding.napLayout.setVisibility(View.VISIBLE);
            } else if (anniversariesEntity.getAlarmType() == 2) {
                binding.napLayout.setVisibility(View.GONE);
            } else if (anniversariesEntity.getAlarmType() == 3) {
                binding.napLayout.setVisibility(View.GONE);
            }

            alarmName = anniversariesEntity.getName();
           LogUtils.i("main","纪念日通知："+JsonUtils.toJson(anniversariesEntity));
        }
        mAudioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        Fragment contentFragment;

        FragmentManager fm = getChildFragmentManager();
        contentFragment = fm.findFragmentById(R.id.fragment_containers);

        // The container always receives a new DefaultUnlockFragment with the alarm name, which
        // stays empty when no entity was passed.
        contentFragment = createFragment(alarmName);
        fm.beginTransaction().replace(R.id.fragment_containers,contentFragment).commit();
        // Ringing starts only when an entity exists, because RingTimerTask reads the ring duration
        // from it; a delay of 0 runs the task at once on the Timer thread.
        if (anniversariesEntity != null) {
            timer.schedule(new RingTimerTask(), 0);
        }
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //根据ViewModel添加监听
        viewModel.closeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                long close = System.currentTimeMillis() + 600000;//间隔10分钟
                // Snoozing reschedules the same entity with its snooze count raised by one, then
                // closes the screen, and onDestroy stops the sound.
                anniversariesEntity.setNapTimes(napTimes + 1);
                AnniversaryAlarmHelper.startAlarmClock(BaseApplication.getInstance(), anniversariesEntity, close, anniversariesEntity.getNapTimes());
                // The activity may already be finishing, for example after RepeatIntervalTask
                // ended the ring, so finish is called only on a live activity.
                if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                    getActivity().finish();
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        LogUtils.d(LOG_TAG, getActivity().toString()+"："+"onDestroy");
        // Teardown stops the sound, undoes the ringingCount increment from initData and cancels
        // both timers, so no scheduled task or ramp tick keeps running afterwards.
        AlarmSoundPlayer.getInstance(getActivity()).stop();
        //毁灭
        AlarmCounter.ringingCount-=1;
        if(timer!=null){
            timer.cancel();
        }
        if(rxTimer!=null){
            rxTimer.cancel();
        }

        super.onDestroy();
        // Only the two modes that change the media volume in RingTimerTask restore it here, using
        // FRONT_MEDIA_VOLUME with 5 as the fallback; "跟随系统" already set the volume to that same
        // value.
        if(volumeModel!=null){
            if(volumeModel.equals("强制渐强")||volumeModel.equals("固定音量")){
               int volume =  new Integer(CacheManager.getInstance().getString("FRONT_MEDIA_VOLUME","5"));
               VolumeManager.getInstance(getActivity()).setMediaVolume(volume);
            }
        }
        // Clears the flag that RingTimerTask set to false when it took over the volume.
        CacheManager.getInstance().put("IS_ORIGINAL_VOLUME",true);
    }

    @Override
    public void onDestroyView() {
        // Cancelled here as well so the tasks stop with the view; onDestroy cancels again, and a
        // repeated Timer.cancel has no effect.
        if(timer!=null){
            timer.cancel();
        }
        if(rxTimer!=null){
            rxTimer.cancel();
        }
        super.onDestroyView();
    }

    /**
     * 闹钟播放类
     *
     */
    public void playRing() {
        // Skips playback while the activity is finishing or when no timer exists.
        if (!getActivity().isFinishing()) {
            if (timer == null) {
                return;
            }
            // Stops any sound still playing on the shared player before starting the new one, and
            // reports the ringing state through DaemonService.
            AlarmSoundPlayer.getInstance(getActivity()).stop();
            DaemonService.sendAlarmStatusReceiver(getActivity(), true);
            DaemonService.sendAlarmBehaviorReceiver(getActivity(), 1);
            //获取系统音频管理类
            mAudioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
            //获取当前媒体音量
            mCurrentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                // With a ringtone path, the ringtone type picks the source. Type 3 treats the path
                // as a raw resource id. Type 4 plays the built-in raw track for non-members and,
                // for members, a file named after the entity under the app's external
                // "file/helpSleep" folder. Any other type plays that file with the entity's shock
                // setting. Without an entity or a path, the built-in raw track plays.
                if (anniversariesEntity != null && anniversariesEntity.getRingtonePath() != null) {
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mCurrentVolume, 0);
                    LogUtils.i("main","震动"+anniversariesEntity.getShock());
                    if (anniversariesEntity.getRingtoneType()==3){
                        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mCurrentVolume, 0);
                        AlarmSoundPlayer.
                                getInstance(getActivity()).
                                playRaw(Integer.parseInt(anniversariesEntity.getRingtonePath()), true,
                                        anniversariesEntity.getShock());
                    }else if(anniversariesEntity.getRingtoneType()==4) {
                        if (!UserUtils.isMember()) {
                            AlarmSoundPlayer.getInstance(getActivity()).playRaw(R.raw.background_music_treatm, true,true);
                        } else {
                            AlarmSoundPlayer.getInstance(getActivity()).play(getActivity().getExternalFilesDir("file") + "/helpSleep/" + anniversariesEntity.getName()+".mp3", true,true);
                        }
                    }else {
                        AlarmSoundPlayer.
                                getInstance(getActivity()).play(getActivity().getExternalFilesDir("file") + "/helpSleep/" + anniversariesEntity.getName()+".mp3", true,
                                        anniversariesEntity.getShock());
                    }
                }else{
                    AlarmSoundPlayer.getInstance(getActivity()).playRaw(R.raw.background_music_treatm, true,true);
                }
                // Set after playback starts so that ramp ticks begin writing the system volume.
                playing = true;

        }
    }
    /**
     * 执行播放的任务
     */
    public class RingTimerTask extends TimerTask {
        @Override
        public void run() {
            // Cancelling the Timer this task runs on lets the current run finish but stops further
            // tasks on that Timer, so a fresh Timer is created below for the next step.
            if (timer != null) {
                timer.cancel();
            }
            try {


                // Falls back to "强制渐强" when no mode is cached.
                volumeModel = CacheManager.getInstance().getString("VOLUME_MODEL","强制渐强");
                //标识符，定义不是，不需要改变闹钟音量 ture，false需要
                CacheManager.getInstance().put("IS_ORIGINAL_VOLUME",false);
                // The ramp spans the whole ring duration converted from minutes to ms, so 2
                // minutes gives 2 × 60 × 1000 = 120000 ms.
                if(volumeModel.equals("强制渐强")){
                    startStronger(anniversariesEntity.getRingDuration()*60*1000);
                }else if(volumeModel.equals("跟随系统")){
                    int volume =  new Integer(CacheManager.getInstance().getString("FRONT_MEDIA_VOLUME","5"));
                    VolumeManager.getInstance(getActivity()).setMediaVolume(volume);
                }else if (volumeModel.equals("固定音量")){
                    // VOLUME_NUMBER sits on a scale whose top is MAX_VOLUME_NUMBER and is rescaled
                    // to the device maximum: 5 of 10 with a device maximum of 15 gives 5 × 1.5 =
                    // 7.5, truncated to 7. A cached value that does not parse throws into the
                    // catch below.
                    Float num =Float.valueOf(CacheManager.getInstance().getString("VOLUME_NUMBER"));
                    int maxVolume = VolumeManager.getInstance(getActivity()).getMediaMaxVolume();
                    float maxFixedVolume = Float.valueOf(CacheManager.getInstance().getString("MAX_VOLUME_NUMBER"));
                    VolumeManager.getInstance(getActivity()).setMediaVolume((int)(num*(maxVolume / maxFixedVolume)));
                }
                    playRing();
                LogUtils.i("main","已执行次数"+ringCount);

                // ringCount starts at 0, so the first run raises it to 1 and schedules
                // RepeatIntervalTask to stop the sound after the ring duration; any later run only
                // cancels the timer.
                if(ringCount<1){
                    ringCount+=1;
                    timer = new Timer();
                    LogUtils.i("main","响铃时长"+(anniversariesEntity.getRingDuration()*60*1000));
                    timer.schedule(new RepeatIntervalTask(), anniversariesEntity.getRingDuration()*60*1000);
                }else{
                    if(timer!=null){
                        timer.cancel();
                    }

                }
            }catch (Exception e){
                // Any failure in volume setup or playback leaves the alarm silent: playing is
                // cleared and the player is stopped.
                LogUtils.e("main","播放声音报错"+e.getMessage());
                playing = false;
                AlarmSoundPlayer.getInstance(getActivity()).stop();
                e.printStackTrace();
            }
        }
    }

    /**
     * 执行暂停的任务
     */
    public class RepeatIntervalTask extends TimerTask {
        @Override
        public void run() {
            // Ends the ring period by stopping the sound and clearing playing, so the ramp no
            // longer writes the volume.
            LogUtils.i("main","间隔时间到了");
            playing = false;
            AlarmSoundPlayer.getInstance(getActivity()).stop();
            ThreadHelper.doOnUIThread(new ThreadHelper.UiTask() {
                @Override
                public void doOnUI() {
                }
            });

            // Once RingTimerTask has raised ringCount to 1 this branch is skipped and the ring
            // ends by finishing the activity; with ringCount still at 0, another RingTimerTask
            // would start after the ring duration.
            if(ringCount<1){
                timer = new Timer();
                LogUtils.i("main","响铃间隔"+600000);
                timer.schedule(new RingTimerTask(), anniversariesEntity.getRingDuration()*60*1000);
            }else{
                if(timer!=null){
                    timer.cancel();
                }

                getActivity().finish();
            }
        }
    }


    /**
     * Raises the media volume from a fifth of the device maximum by one step per second and ends
     * the ramp after maxTime ms; with a maximum of 15 it starts at 3 and reaches 15 after 12
     * ticks. Once volume exceeds the maximum, each tick sets the maximum instead. Ticks that
     * arrive before playRing sets playing change only the field.
     */
    private void startStronger(long maxTime) {
        LogUtils.i("main","maxTime:"+maxTime);
        //最大音量
        int maxVolume = 0;
            maxVolume = VolumeManager.getInstance(getActivity()).getMediaMaxVolume();
            volume = (VolumeManager.getInstance(getActivity()).getMediaMaxVolume()) / 5;
            if (playing) {
                VolumeManager.getInstance(getActivity()).setMediaVolume(volume);
            }
        int finalMaxVolume = maxVolume;
        rxTimer.interval(1000, new AlarmWindow.TimerCallback() {
            @Override
            public void action(long number) {
                // Ticks keep arriving until rxTimer is cancelled, so they are ignored once the
                // activity is gone or finishing.
                if(getActivity()==null||getActivity().isFinishing()){
                    return;
                }
                if (volume <= finalMaxVolume) {
                    volume++;
                    if (playing) {
                        VolumeManager.getInstance(getActivity()).setMediaVolume(volume);
                    }
                } else {
                    if (playing) {
                        VolumeManager.getInstance(getActivity()).setMediaVolume(finalMaxVolume);
                    }
                }
            }
        });
        // Ends the ramp by cancelling rxTimer after maxTime ms; RepeatIntervalTask stops the
        // playback itself.
        rxTimer.timer(maxTime, new AlarmWindow.TimerCallback() {
            @Override
            public void action(long number) {
                if (rxTimer!= null) {
                    rxTimer.cancel();
                }
            }
        });
    }
}
