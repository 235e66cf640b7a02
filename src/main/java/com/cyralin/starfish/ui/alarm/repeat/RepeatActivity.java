/*
 * Settings screen where six seek bars edit the interval fields of RepeatViewModel, and each drag
 * step gives a vibration and a short beep as feedback. onCreate caches the bound views, loads the
 * beep into a SoundPool and wires up the bars. It also observes gapEvent, to push the view model's
 * interval values back into the bars, and closeEvent, to scroll to the bottom. The "data" extra
 * from the launching intent seeds the view model, and sendResult returns its selection under the
 * same key on both back paths. The SoundPool lives from onCreate until onDestroy.
 */
package com.cyralin.starfish.ui.alarm.repeat;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyralin.comm.widget.indiactor.IndicatorSeekBar;

import java.io.IOException;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.AppUnionReporter;
import unnamed.IndicatorSeekListener;
import unnamed.RepeatBinding;
import unnamed.SeekEvent;
import unnamed.VibratorPlayer;

@Route(path = "/app/activity/repeat")
public class RepeatActivity extends BaseActivity<RepeatBinding, RepeatViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492915;
    }

    @Override
    public int initVariableId() {
        return 17;
    }

    public ImageView ivBack;
    public NestedScrollView nestedScrollView;

    public IndicatorSeekBar mSbMinute;
    public IndicatorSeekBar mSbHour;
    public IndicatorSeekBar mSbDay;
    public IndicatorSeekBar mSbWeekend;
    public IndicatorSeekBar mSbMonth;
    public IndicatorSeekBar mSbYear;

    public SoundPool mSoundPool;
    /**
     * Holds the sound id returned by SoundPool.load, not a stream id; playSound passes it to play
     * as the sound to start. If the asset fails to open, it keeps its default of 0.
     */
    public int streamID;//重复间隔音效播放的id
    public VibratorPlayer vibratorPlayer;
    /**
     * The same pattern is handed unchanged to VibratorPlayer.play on every progress change of any
     * bar.
     */
    public final long[] vibrator = new long[]{0, 5, 0, 5};//震动代码


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSbMinute = binding.seekBarInterval;
        mSbHour = binding.seekBarDuration;
        mSbDay = binding.seekBarStart;
        mSbWeekend = binding.seekBarEnd;
        mSbMonth = binding.seekBarSpeed;
        mSbYear = binding.seekBarDelay;
        ivBack = binding.arrowIcon;
        nestedScrollView = binding.scrollView;
        vibratorPlayer = new VibratorPlayer(this);
        // Allows up to 20 simultaneous streams on the music stream; the pool is released in
        // onDestroy, so playSound must not be called after that.
        mSoundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
        try {
            // Opening throws IOException if the asset is missing; the error is only printed and
            // the screen keeps working without sound. Loading is asynchronous, so a play request
            // made before it completes may produce nothing.
            AssetFileDescriptor descriptor = getAssets().openFd("beep/14204.mp3");
            streamID = mSoundPool.load(descriptor, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sendResult must run before finish, because a result set after finishing does not
                // reach the caller.
                sendResult();
                finish();
            }
        });
        // All six listeners follow one shape: copy the progress into one interval field, call
        // updateGap so the view model recomputes, then restart the vibration and the beep so every
        // step gives feedback. The pairings are seekBarInterval to minuteInterval, seekBarDuration
        // to hourInterval, seekBarStart to dayInterval, seekBarEnd to weekInterval, seekBarSpeed
        // to monthInterval and seekBarDelay to yearInterval.
        mSbMinute.setOnSeekChangeListener(new IndicatorSeekListener() {
            @Override
            public void onSeeking(SeekEvent seekEvent) {
                RepeatActivity.this.viewModel.minuteInterval = seekEvent.progress;
                RepeatActivity.this.viewModel.updateGap();
                vibratorPlayer.stop();
                vibratorPlayer.play(vibrator, false);
                playSound();
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });
        mSbHour.setOnSeekChangeListener(new IndicatorSeekListener() {
            @Override
            public void onSeeking(SeekEvent seekEvent) {
                RepeatActivity.this.viewModel.hourInterval = seekEvent.progress;
                RepeatActivity.this.viewModel.updateGap();
                vibratorPlayer.stop();
                vibratorPlayer.play(vibrator, false);
                playSound();
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });
        mSbDay.setOnSeekChangeListener(new IndicatorSeekListener() {
            @Override
            public void onSeeking(SeekEvent seekEvent) {
                RepeatActivity.this.viewModel.dayInterval = seekEvent.progress;
                RepeatActivity.this.viewModel.updateGap();
                vibratorPlayer.stop();
                vibratorPlayer.play(vibrator, false);
                playSound();
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });
        mSbMonth.setOnSeekChangeListener(new IndicatorSeekListener() {
            @Override
            public void onSeeking(SeekEvent seekEvent) {
                RepeatActivity.this.viewModel.monthInterval = seekEvent.progress;
                RepeatActivity.this.viewModel.updateGap();
                vibratorPlayer.stop();
                vibratorPlayer.play(vibrator, false);
                playSound();
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });
        mSbWeekend.setOnSeekChangeListener(new IndicatorSeekListener() {
            @Override
            public void onSeeking(SeekEvent seekEvent) {
                RepeatActivity.this.viewModel.weekInterval = seekEvent.progress;
                RepeatActivity.this.viewModel.updateGap();
                vibratorPlayer.stop();
                vibratorPlayer.play(vibrator, false);
                playSound();
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });
        mSbYear.setOnSeekChangeListener(new IndicatorSeekListener() {
            @Override
            public void onSeeking(SeekEvent seekEvent) {
                RepeatActivity.this.viewModel.yearInterval = seekEvent.progress;
                RepeatActivity.this.viewModel.updateGap();
                vibratorPlayer.stop();
                vibratorPlayer.play(vibrator, false);
                playSound();
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });
        // Copies all six interval fields back into the bars whenever gapEvent changes. The String
        // payload is ignored, so the view model fields, not the event value, decide what the bars
        // show; the values are applied from year down to minute.
        Observer<String> sexObserver = new Observer<String>() {
            @Override
            public void onChanged(@Nullable String string) {
                mSbYear.setProgress(RepeatActivity.this.viewModel.yearInterval);
                mSbMonth.setProgress(RepeatActivity.this.viewModel.monthInterval);
                mSbWeekend.setProgress(RepeatActivity.this.viewModel.weekInterval);
                mSbDay.setProgress(RepeatActivity.this.viewModel.dayInterval);
                mSbHour.setProgress(RepeatActivity.this.viewModel.hourInterval);
                mSbMinute.setProgress(RepeatActivity.this.viewModel.minuteInterval);
            }
        };
        // Tied to this activity's lifecycle, so updates stop once it is destroyed.
        viewModel.gapEvent.observe(this, sexObserver);
        Observer<Boolean> closeObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Scrolls to the bottom on the next layout after a close event. Posting defers fullScroll
                // until the layout pass ends, so the full content height is known.
                nestedScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removes itself on the first callback, so the scroll happens once per
                        // close event and not on every later layout.
                        nestedScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        nestedScrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                nestedScrollView.fullScroll(ScrollView.FOCUS_DOWN);//滚动到底部
                            }
                        });
                    }
                });
            }
        };
        viewModel.closeEvent.observe(this, closeObserver);
        // A missing "data" extra gives null here, and that null is passed on unchanged.
        viewModel.setSelected(getIntent().getStringExtra("data"));
    }

    @Override
    public void onBackPressed() {
        // The result is set before super because super finishes the activity.
        sendResult();
        super.onBackPressed();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs on every stop, including when the screen is only hidden, so each visible period is
        // reported under "clock_agin" together with onlineTime.
        AppUnionReporter.getInstance().pgTimeReport("clock_agin", onlineTime);
    }

    @Override
    public void onDestroy() {
        // The pool is released before super; a playSound call after this point would use a
        // released pool.
        mSoundPool.release();
        super.onDestroy();
    }

    public void playSound() {
        // Plays both channels at half volume, with priority 1, no looping (0) and normal rate (1).
        mSoundPool.play(streamID, 0.5f, 0.5f, 1, 0, 1);
    }

    public void sendResult() {
        // Reuses the launching intent, so the caller gets its original extras back with "data"
        // replaced by the current selection.
        Intent intent1 = getIntent();
        intent1.putExtra("data", viewModel.getSelected());
        setResult(RESULT_OK, intent1);
    }
}
