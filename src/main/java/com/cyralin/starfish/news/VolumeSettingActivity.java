/*
 * Lets the user choose a volume level on a seek bar and preview it by playing a notification sound
 * at that level, then puts back the user's own media volume. Dragging writes the progress into the
 * view model. The first touch captures the current media volume. Each release recreates the player
 * and restarts a five-second timer: its first tick applies the scaled level and plays the sound,
 * and its finish releases the player and restores the captured volume. Destroying the screen also
 * restores that volume and releases the player.
 */
package com.cyralin.starfish.news;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.cyralin.comm.widget.indiactor.IndicatorSeekBar;
import com.cyralin.starfish.R;
import com.cyralin.starfish.news.vm.VolumeSettingViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.IndicatorSeekListener;
import unnamed.SeekEvent;
import unnamed.VolumeManager;
import unnamed.VolumeSettingBinding;

public class VolumeSettingActivity extends BaseActivity<VolumeSettingBinding, VolumeSettingViewModel> {

    /**
     * Armed on each touch release and cleared by the timer's first tick, so a release plays the
     * sound once even though the timer ticks every second.
     */
    public boolean previewPending;
    /**
     * -10086 marks that the user's media volume has not been captured yet; onDestroy only restores
     * the volume once this holds a real value.
     */
    public int initUserVolume = -10086;
    public MediaPlayer mPlayer = new MediaPlayer();
    /**
     * Five-second countdown ticking once a second; this one instance is cancelled and restarted on
     * every release.
     */
    public PreviewVolumeTimer timer = new PreviewVolumeTimer(5000, 1000);


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_volume_setting_model;
    }

    @Override
    public int initVariableId() {
        return 1;
    }


    @Override

    public void initData() {
        super.initData();

        binding.titleBar.setAivLeftOcilik(v -> finish());

        binding.titleBar.setAtvRightOcilik(v -> {
            viewModel.saveCommand.execute();
        });
        binding.volumeSeekBar.setMax(viewModel.maxVolume.get());
        binding.volumeSeekBar.setMin(0);
        binding.volumeSeekBar.setProgress(viewModel.volumeLevel.get());
        binding.volumeSeekBar.setOnSeekChangeListener(new IndicatorSeekListener() {
            @Override
            public void onSeeking(SeekEvent seekEvent) {
                viewModel.volumeLevel.set(seekEvent.progress);
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                // Captures the volume when none is held yet, or when no player exists because a
                // finished preview has already restored it, so a preview level set by the timer is
                // not taken for the user's own.
                if (initUserVolume == -10086 || mPlayer == null) {
                    initUserVolume = VolumeManager.getInstance(VolumeSettingActivity.this).getMediaVolume();
                }
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                // Cancelling first stops a running countdown, so its onFinish cannot release the
                // new player or restore the volume in the middle of the next preview.
                timer.cancel();
                if (mPlayer != null) {
                    mPlayer.release();
                    mPlayer = null;
                }
                // A new player is created for each release, since a released MediaPlayer cannot be
                // started again.
                mPlayer = MediaPlayer.create(VolumeSettingActivity.this, R.raw.notification);
                previewPending = true;
                timer.start();
            }

        });
    }

    public class PreviewVolumeTimer extends CountDownTimer {

        public PreviewVolumeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            if (previewPending) {
                previewPending = false;
                // The bar's scale is mapped onto the system media range in float so the ratio does
                // not truncate to zero: with a system max of 15, a bar max of 100 and level 40, 15
                // / 100 * 40 = 6.0, which gives 6.
                int previewVolume = (int) ((float) VolumeManager.getInstance(VolumeSettingActivity.this).getMediaMaxVolume() / viewModel.maxVolume.get() * viewModel.volumeLevel.get());
                VolumeManager.getInstance(VolumeSettingActivity.this).setMediaVolume(previewVolume);
                mPlayer.start();
            }
        }

        @Override
        public void onFinish() {
            if (mPlayer != null) {
                mPlayer.release();
                mPlayer = null;
            }
            // Puts back the volume captured on first touch once the preview window ends.
            VolumeManager.getInstance(VolumeSettingActivity.this).setMediaVolume(initUserVolume);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skipped while the sentinel is still held, so a screen that was never touched leaves the
        // system volume alone.
        if (initUserVolume != -10086) {
            VolumeManager.getInstance(VolumeSettingActivity.this).setMediaVolume(initUserVolume);
        }
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    //活动界面回到顶层时触发
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Clearing the flag before running the command makes it run once per arming, not on every
        // later focus gain.
        if (hasFocus && viewModel.fixedVolumeActive.get()) {
            viewModel.fixedVolumeActive.set(false);
            viewModel.fixedVolumeCommand.execute();
        }
    }

}
