/*
 * Runs a sleep-aid screen that shows the next alarm, the chosen sleep music and a sleep-off timer.
 * It keeps a background data service running and starts playback through
 * DownloadMusicaAndPlayService. initData registers two broadcast receivers, several LiveData
 * observers and EventBus, and onDestroy releases the receivers and EventBus again. The current
 * track is shared through CacheManager keys (LAST_MUSIC_ID, LAST_MUSIC_NAME, LAST_MUSIC_TYPE,
 * LAST_MUSIC_SUBTYPE, LAST_MUSIC_TIMING), which observers, receivers and event handlers read and
 * overwrite. Back presses are ignored, so the screen closes only after a four-second hold on
 * timeText or when a receiver calls finish().
 */
package com.cyralin.starfish.ui.tab_bar.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.cyralin.comm.entity.AlarmBean;
import com.cyralin.starfish.R;
import com.cyralin.starfish.entity.MusicBean;
import com.cyralin.starfish.event.UpdateFreeMusicListEvent;
import com.cyralin.starfish.event.UpdatePlayButtonEvent;
import com.cyralin.starfish.event.UpdateTimingTipEvent;
import com.cyralin.starfish.service.DownloadMusicaAndPlayService;
import com.cyralin.starfish.service.SleepDataService;
import com.cyralin.starfish.ui.tab_bar.viewmodel.SleepingViewModel;
import com.cyralin.starfish.ui.viewpager.activity.SelectSleepMusicActivity;

import java.io.File;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.DateUtils;
import unnamed.DensityUtils;
import unnamed.SleepingBinding;
import unnamed.AlertDialogBuilder;
import org.greenrobot.eventbus.EventBus;
import unnamed.AppUnionReporter;
import unnamed.CacheManager;
import unnamed.ToastUtils3;
import unnamed.ServiceUtils2;
import org.greenrobot.eventbus.Subscribe;

/**
 *
 * 哄睡
 */
public class SleepingActivity extends BaseActivity<SleepingBinding, SleepingViewModel> {
    /**
     * Reloaded on every countdown tick and cancelled in onDestroy so that no animation outlives
     * the view.
     */
    public Animation animationSet;

    public Intent intent;
    /**
     * Rebuilt on each showSetMusicPopup call and held here so the click listeners can dismiss the
     * popup they belong to.
     */
    public PopupWindow popupSetMusic;

    /**
     * Handles "com.update.run" and finishes the screen when the run flag is off.
     */
    public UpdataReceiver updataReceiver;
    /**
     * Handles "com.update.sleeppb" buffering progress; onDestroy checks it for null before
     * unregistering.
     */
    public ProgressReceiver updateReceiver;

    /**
     * Last track event, saved by onUpdateFreeListEvent before updateUI reads it; updateUI
     * dereferences it without a null check.
     */
    public UpdateFreeMusicListEvent thisEvent;

    /**
     * Maps a preset sleep-off duration in seconds to its label, e.g. 2700 gives "45:00" and 10801
     * means the timer is off. Any other value, such as the 0L fallback from onActivityResult,
     * matches no branch and leaves the label unchanged.
     */
    private void setTimeText(long entity) {
        if (entity == 10801) {
            binding.statusText.setText("定时关闭 不开启");
        } else if (entity == 600) {
            binding.statusText.setText("定时关闭 10:00");
        } else if (entity == 1200) {
            binding.statusText.setText("定时关闭 20:00");
        } else if (entity == 1800) {
            binding.statusText.setText("定时关闭 30:00");
        } else if (entity == 2700) {
            binding.statusText.setText("定时关闭 45:00");
        } else if (entity == 3600) {
            binding.statusText.setText("定时关闭 1:00:00");
        } else if (entity == 7200) {
            binding.statusText.setText("定时关闭 2:00:00");
        } else if (entity == 10800) {
            binding.statusText.setText("定时关闭 3:00:00");
        }
    }

    /**
     * 选择音乐弹窗
     */
    private void showSetMusicPopup() {
        LayoutInflater inflate = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflate.inflate(R.layout.popup_music_set, null, false);
        // Passing true makes the popup focusable, so it takes touches and closes on an outside
        // tap.
        popupSetMusic = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupView.findViewById(R.id.showDialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupSetMusic.dismiss();
                // Dismisses this popup before opening the timing screen so the two don't stack.
                showTimingPopup();
            }
        });
        popupView.findViewById(R.id.freeMusicSet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupSetMusic.dismiss();
                //免费音乐设置
                Intent intent = new Intent(SleepingActivity.this, SelectSleepMusicActivity.class);
                // Tells SelectSleepMusicActivity which entry point opened it.
                intent.putExtra("fromType", 1);
                startActivity(intent);
            }
        });
        // Measures with UNSPECIFIED specs so the popup width is known before it is shown;
        // otherwise getMeasuredWidth would still be 0.
        popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Shifts the popup left by its own width plus 10dp from the anchor, e.g. a 200px popup
        // with 10dp = 30px gives xOffset -230.
        int xOffset = -(popupView.getMeasuredWidth() + DensityUtils.dp2px(10f));
        // Skips showing when the activity is already finishing.
        if (!isFinishing()) {
            popupSetMusic.showAsDropDown(binding.rootLayout, xOffset, 0, Gravity.BOTTOM | Gravity.RIGHT);
        }
    }

    private void showTimingPopup() {
        Intent intent = new Intent(SleepingActivity.this, SelectTimingActivity.class);
        // Request code 273 is the one onActivityResult matches to read the chosen "timing" extra.
        startActivityForResult(intent, 273);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sleeping;
    }

    /**
     * CountDownTimer 的使用就是实现 onTick() 和 onFinish() 两个方法;
     *         * 1.onTick()每经过 countDownInterval 毫秒调用一次 onTick 方法
     *         * 2.onFinish()完成计时后调用 onFinish 方法
     *         * 3.调用 cancel()取消定时器
     *         * 4.调用 start()开始定时器
     */
    public final CountDownTimer countDownTimer = new CountDownTimer(4000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 2999 ms remaining shows "2". The text counts down
            // once per 1000 ms tick of the 4000 ms timer.
            binding.titleText.setText("" + (millisUntilFinished / 1000));
            //1.先通过 AnimationUtils 加载动画
            animationSet = AnimationUtils.loadAnimation(SleepingActivity.this,
                    R.anim.logo_anim1);
            // The animation length matches the tick interval, and setFillAfter(false) resets the
            // text after each pulse.
            animationSet.setDuration(1000);
            animationSet.setFillAfter(false);
            binding.titleText.startAnimation(animationSet);
        }

        @Override
        public void onFinish() {
            binding.titleText.setVisibility(View.GONE);
            // After a full four-second hold, broadcasts "com.close.alarm" and then
            // "com.update.time" with timing 0 before closing. Both broadcasts go out ahead of
            // finish().
            Intent sendIntent = new Intent();
            sendIntent.setAction("com.close.alarm");
            sendBroadcast(sendIntent);

            Intent sleepIntent = new Intent();
            sleepIntent.setAction("com.update.time");
            sleepIntent.putExtra("timing",0L);
            sendBroadcast(sleepIntent);

            //结束掉此界面
            finish();
        }
    };

    /**
     * 获取下次闹钟
     */
    public void getNextAlarm(){
        // Shows the cached next alarm only when it lies in the future and at most 3600 * 12 * 1000
        // = 43,200,000 ms away. An alarm 13 hours ahead, one already past, or no cached alarm
        // shows "未设置闹钟".
        long time = System.currentTimeMillis();
        AlarmBean nextAlary = CacheManager.getInstance().getObject("DATA_NEXT_ALARM_LOG_GENERAL", AlarmBean.class);
        if (nextAlary!= null && nextAlary.getNextTime()> time && (nextAlary.getNextTime()-time)<= 3600 * 12* 1000){//小于12小时显示闹钟
            binding.minuteText.setText("当前闹钟： " + DateUtils.getCompareToday(nextAlary.getNextTime())+ DateUtils.getAlarmDifference(nextAlary.getNextTime()) + DateUtils.timeStamp2Date(nextAlary.getNextTime(), "HH:mm"));
        }else {
            binding.minuteText.setText("未设置闹钟");
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        super.initData();
        //调整源始大小，放固成正方形
        ViewGroup.LayoutParams params = binding.waveView.getLayoutParams();
        // Width and height come from the same expression, so the wave view is always square.
        params.width = DensityUtils.dp2px(this, (float) (DensityUtils.getWidthwidthPixels(this) * 0.8));
        params.height = DensityUtils.dp2px(this, (float) (DensityUtils.getWidthwidthPixels(this) * 0.8));
        binding.waveView.setLayoutParams(params);
        updateReceiver = new ProgressReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.update.sleeppb");
        // Registered before any playback can start, so buffering progress sent by the play service
        // reaches this screen.
        registerReceiver(updateReceiver, filter);
        //获取下次闹钟
        getNextAlarm();
        //启动保活service
        boolean serviceRunning = ServiceUtils2.isServiceRunning(this,"com.cyralin.starfish.service.SleepDataService");
        // The data service is started unless it is already running and IS_RUN_SLEEP is true. If
        // either condition fails, it is started again.
        boolean setStop = CacheManager.getInstance().getBoolean("IS_RUN_SLEEP");
        if (!(serviceRunning && setStop)) {
            intent = new Intent(SleepingActivity.this, SleepDataService.class);
            intent.putExtra("isSelfStartFlag", true);
            //判断android版本是否是8.0,8.0以后不能再启动后台服务
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent);
            } else {
                startService(intent);
            }
        }
        //获取kv中的时间
        long timing = CacheManager.getInstance().getLong("LAST_MUSIC_TIMING", 10801);
        String musicName = CacheManager.getInstance().getString("LAST_MUSIC_NAME");
        MediaPlayer mediaPlayer = DownloadMusicaAndPlayService.mediaPlayer;
        // Reads the service's static player so the play/stop icon matches playback already running
        // when the screen opens.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            binding.imageSecond.setImageResource(R.mipmap.icon_stop_sleep_music);
        }
        // With no remembered track, the first entry of the loaded list is adopted and its id and
        // name are cached, giving the play button an id to use. An empty list caches nothing.
        if ("".equals(musicName)) {
            viewModel.musicList.observe(this, new Observer<List<MusicBean>>() {
                @Override
                public void onChanged(List<MusicBean> musicBeans) {
                    if (musicBeans.size() > 0) {
                        binding.hourText.setText(musicBeans.get(0).getName());
                        CacheManager.getInstance().put("LAST_MUSIC_ID",musicBeans.get(0).getMusic_id());
                        CacheManager.getInstance().put("LAST_MUSIC_NAME",musicBeans.get(0).getName());
                    }
                }
            });
        } else {
            binding.hourText.setText(musicName);
        }
        setTimeText(timing);
        IntentFilter filter1 = new IntentFilter();
        updataReceiver = new UpdataReceiver();
        filter1.addAction("com.update.run");
        registerReceiver(updataReceiver, filter1);
        // On press the countdown starts; on release or cancel it is cancelled, so letting go
        // before four seconds aborts the exit. Returning true consumes the stream so the UP event
        // still arrives.
        binding.timeText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {

                        binding.titleText.setVisibility(View.VISIBLE);
                        binding.titleText.setText("");
                        binding.timeText.setAlpha(0.6f);
                        countDownTimer.start();
                        break;
                    }
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP: {
                        binding.timeText.setAlpha(1.0f);
                        binding.titleText.setVisibility(View.GONE);
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        // Reported on every release or cancel, whether or not the hold completed.
                        AppUnionReporter.getInstance().ClickReport("sleep_show", "sleep_show", "sleep_off", "sleep", "sleep", "");
                        break;
                    }
                    default:
                        break;
                }
                return true;
            }
        });
        viewModel.playStarted.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                showSetMusicPopup();
            }
        });
        // Works as a play/pause toggle. A playing track is paused. Otherwise the cached
        // LAST_MUSIC_ID is played directly when its mp3 is already on disk, or sent to
        // verifyMusic, whose result arrives through verifiedMusicId or verifyFailedEvent.
        viewModel.tickEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                MediaPlayer mediaPlayer = DownloadMusicaAndPlayService.mediaPlayer;
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    binding.imageSecond.setImageResource(R.mipmap.icon_set_sleep_music);
                } else {
                    String musicId = CacheManager.getInstance().getString("LAST_MUSIC_ID");
                    // An empty id means no track has been cached yet, e.g. the list load returned
                    // nothing.
                    if ("".equals(musicId)) {
                        ToastUtils3.showShort("获取免费音乐失败！请点击右上角选择音乐");
                    } else {
                        //判断下是否已经下载此文件
                        File file = new File("/storage/emulated/0/Android/data/com.cyralin.starfish/files/file/helpSleep/" + musicId + ".mp3");
                        if (file.exists()) {
                            Intent intent = new Intent(SleepingActivity.this, DownloadMusicaAndPlayService.class);
                            intent.putExtra("music_id", musicId);
                            binding.imageSecond.setImageResource(R.mipmap.icon_stop_sleep_music);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                startForegroundService(intent);
                            } else {
                                startService(intent);
                            }
                        } else {
                            viewModel.verifyMusic("", musicId);
                        }
                    }
                }
            }
        });
        //注册event
        EventBus.getDefault().register(this);
        // With no saved type, the free list loads; otherwise the saved type and subtype list loads
        // with arguments "0" and "100". Either result feeds musicList, which the observers above
        // use.
        if ("".equals(CacheManager.getInstance().getString("LAST_MUSIC_TYPE", ""))) {
            viewModel.getFreeMusicList();
        } else {
            viewModel.getTypeMusicList(CacheManager.getInstance().getString("LAST_MUSIC_TYPE", ""),
                    CacheManager.getInstance().getString("LAST_MUSIC_SUBTYPE", ""), "0", "100");
        }
        viewModel.verifiedMusicId.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                //校验成功
                if (s.split("~").length > 1) {
                    Intent thisIntent = new Intent(SleepingActivity.this, DownloadMusicaAndPlayService.class);
                    thisIntent.putExtra("file_url", s.split("~")[0]);
                    thisIntent.putExtra("music_id", s.split("~")[1]);
                    thisIntent.putExtra("type", 1);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        startForegroundService(thisIntent);
                    } else {
                        startService(thisIntent);
                    }
                }
            }
        });
        viewModel.verifyFailedEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Resets the icon to the play state because verification failed and nothing will
                // play. Both dialog buttons only close the dialog.
                binding.imageSecond.setImageResource(R.mipmap.icon_set_sleep_music);
                //检验音乐失败
                new AlertDialogBuilder(SleepingActivity.this)
                        .builder()
                        .setTitle("此音乐需要开通会员或者兑换哦")
                        .setPositiveButton("确认", v -> {
                        })
                        .setNegativeButton("取消", face -> {

                        })
                        .show();

            }
        });
        // Moves by step through musicList from the entry whose id equals LAST_MUSIC_ID, and does
        // nothing when no entry matches. For a 5-item list, index 4 with step 1 wraps to 0, and
        // index 0 with step -1 wraps to 4.
        viewModel.nextMusicEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer step) {
                String musicId = CacheManager.getInstance().getString("LAST_MUSIC_ID");
                List<MusicBean> musicList = viewModel.musicList.getValue();
                if (musicList.size()>0){
                    for(int i=0;i<=musicList.size()-1;i++){
                        if (musicList.get(i).getMusic_id().equals(musicId)){
                            MusicBean musicBean;
                            if (i+step>musicList.size()-1){//播放到最后一首那下一首就播放列表第一个
                                musicBean = musicList.get(0);
                            }else if(i+step==-1){
                                musicBean = musicList.get(musicList.size()-1);
                            }else{
                                musicBean = musicList.get(i+step);
                            }
                            //判断下是否已经下载此文件
                            File file = new File("/storage/emulated/0/Android/data/com.cyralin.starfish/files/file/helpSleep/" + musicBean.getMusic_id() + ".mp3");
                            // A file already on disk is played by id alone; otherwise verifyMusic
                            // runs first and playback starts from the verifiedMusicId observer.
                            if (file.exists()) {
                                Intent intent = new Intent(SleepingActivity.this, DownloadMusicaAndPlayService.class);
                                intent.putExtra("music_id", musicBean.getMusic_id());
                                binding.imageSecond.setImageResource(R.mipmap.icon_stop_sleep_music);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    startForegroundService(intent);
                                } else {
                                    startService(intent);
                                }
                            } else {
                                viewModel.verifyMusic("", musicBean.getMusic_id());
                            }
                            // Whatever was playing is stopped after the request for the new track
                            // has been sent.
                            MediaPlayer mediaPlayer = DownloadMusicaAndPlayService.mediaPlayer;
                            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                                mediaPlayer.stop();
                            }
                            binding.hourText.setText(musicBean.getName());
                            // The new name and id are cached so the play/pause toggle and later
                            // step events start from this track. The break keeps later entries
                            // from being matched.
                            CacheManager.getInstance().put("LAST_MUSIC_NAME",musicBean.getName());
                            CacheManager.getInstance().put("LAST_MUSIC_ID",musicBean.getMusic_id());
                            break;
                        }

                    }
                }
            }
        });
    }

    @Override
    public int initVariableId() {
        return 8;
    }

    @Override
    public int isKillProcess() {
        return -1;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 273){
            if (data != null) {
                // Without result data, nothing changes; a missing extra yields 0, which
                // setTimeText ignores.
                setTimeText(data.getLongExtra("timing", 0L));
            }
        }
    }

    @Override
    public void onDestroy() {
        // Releases what initData set up: the countdown, its animation, both receivers and the
        // EventBus registration.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (animationSet != null) {
            animationSet.cancel();
        }
        unregisterReceiver(updataReceiver);
        if (updateReceiver != null) {
            unregisterReceiver(updateReceiver);
        }
        EventBus.getDefault().unregister(this);
    }

    public class UpdataReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                // A missing extra counts as false, so a "com.update.run" broadcast without "isRun"
                // also closes the screen.
                boolean isRun = intent.getBooleanExtra("isRun", false);
                if (!isRun) {
                    finish();
                }
            }
        }
    }

    public class ProgressReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // 0, the value of a missing extra, is ignored. Values 1 to 99 show text such as "音乐缓冲中
            // 45%". At 100 the text is hidden, the icon switches to stop and the cached track name
            // is shown.
            int pbPercent = intent.getIntExtra("pbPercent", 0);
            if (pbPercent != 0) {
                binding.subtitleText.setVisibility(View.VISIBLE);
                binding.subtitleText.setText("音乐缓冲中 " + pbPercent + "%");
            }
            if (pbPercent == 100) {
                binding.subtitleText.setText("音乐缓冲中 100%");
                binding.subtitleText.setVisibility(View.GONE);
                binding.imageSecond.setImageResource(R.mipmap.icon_stop_sleep_music);
                binding.hourText.setText(CacheManager.getInstance().getString("LAST_MUSIC_NAME",""));
            }
        }
    }


    /**
     * Delivered on the main thread, so views can be touched directly. The status flag picks the
     * stop or play icon, and the title is refreshed from the cached name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateButtonEvent(UpdatePlayButtonEvent event) {
        if (event.isStatus()) {
            binding.imageSecond.setImageResource(R.mipmap.icon_stop_sleep_music);
        } else {
            binding.imageSecond.setImageResource(R.mipmap.icon_set_sleep_music);
        }
        binding.hourText.setText(CacheManager.getInstance().getString("LAST_MUSIC_NAME"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateFreeListEvent(UpdateFreeMusicListEvent event) {
        // Saved before updateUI runs, because updateUI reads the track from this field.
        thisEvent = event;
        //判断下是否已经下载此文件
        File file = new File(getExternalFilesDir("file") + "/helpSleep/" + event.getMusic_id() + ".mp3");
        // Both branches send the service the same url, id and type 1 and cache the same name and
        // id. Only a file already on disk also updates the icon, title and cached type right away
        // through updateUI.
        if (file.exists()) {
            updateUI();
            //播放音乐
            Intent intent = new Intent(SleepingActivity.this, DownloadMusicaAndPlayService.class);
            intent.putExtra("file_url", event.getUrl());
            intent.putExtra("music_id", event.getMusic_id());
            intent.putExtra("type", 1);
            CacheManager.getInstance().put("LAST_MUSIC_NAME",event.getName());
            CacheManager.getInstance().put("LAST_MUSIC_ID",event.getMusic_id());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent);
            } else {
                startService(intent);
            }
        } else {
            //播放音乐
            Intent intent = new Intent(SleepingActivity.this, DownloadMusicaAndPlayService.class);
            intent.putExtra("file_url", event.getUrl());
            intent.putExtra("music_id", event.getMusic_id());
            intent.putExtra("type", 1);
            CacheManager.getInstance().put("LAST_MUSIC_NAME",event.getName());
            CacheManager.getInstance().put("LAST_MUSIC_ID",event.getMusic_id());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent);
            } else {
                startService(intent);
            }
        }
        // The list is reloaded only when the subtype changes, and the new type and subtype are saved
        // first so a repeat event does not reload again.
        if (!CacheManager.getInstance().getString("LAST_MUSIC_SUBTYPE").equals(event.getSubtype())) {
            CacheManager.getInstance().put("LAST_MUSIC_TYPE", event.getType());
            CacheManager.getInstance().put("LAST_MUSIC_SUBTYPE", event.getSubtype());
            viewModel.getTypeMusicList(event.getType(), event.getSubtype(), "0", "100");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateTimingEvent(UpdateTimingTipEvent event) {
        //600秒，10分钟。1200，20分钟。1800，30分钟。2700，45分钟。3600，1小时。7200，2小时。10800,3小时
        Long surplus = event.getSurplus();
        // A surplus of 0 brings back the preset label from LAST_MUSIC_TIMING. Any other value is
        // treated as seconds left and shown as H:MM:SS, or MM:SS under an hour.
        if (surplus == 0) {
            setTimeText(CacheManager.getInstance().getLong("LAST_MUSIC_TIMING", 10801));
        } else {
            // Splits seconds into parts, e.g. 3725 gives hour 1, minute 2, ss 5, shown as
            // "1:02:05". 605 gives minute 10 and ss 5, shown as "10:05".
            int hour = (int) (surplus / 60 / 60);
            int minute = (int) ((surplus - hour * 60 * 60) / 60);
            int ss = (int) (surplus - hour * 60 * 60 - minute * 60);
            if (hour == 0) {
                binding.statusText.setText("定时关闭 " + (minute < 10 ? "0" + minute : minute + "")
                        + ":" + (ss < 10 ? "0" + ss : ss + ""));
            } else {
                binding.statusText.setText("定时关闭 " + hour + ":" + (minute < 10 ? "0" + minute : minute + "")
                        + ":" + (ss < 10 ? "0" + ss : ss + ""));
            }
        }
    }


    /**
     * super is not called, so the back key does nothing. The screen closes only through the
     * countdown hold or the "com.update.run" receiver.
     */
    @Override
    public void onBackPressed() {
        //不希望按返回键直接退出
    }

    /**
     * Requires thisEvent to be set; its only caller assigns it first. The icon switches to stop,
     * and the event's name, id and type are cached.
     */
    private void updateUI() {
        binding.imageSecond.setImageResource(R.mipmap.icon_stop_sleep_music);
        binding.hourText.setText(thisEvent.getName());
        CacheManager.getInstance().put("LAST_MUSIC_NAME",thisEvent.getName());
        CacheManager.getInstance().put("LAST_MUSIC_ID",thisEvent.getMusic_id());
        CacheManager.getInstance().put("LAST_MUSIC_TYPE",thisEvent.getType());
    }

}
