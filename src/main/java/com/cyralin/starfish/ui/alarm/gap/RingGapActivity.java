/*
 * Lets the user pick a ring count and a ring interval with two seek bars and returns both to the
 * calling screen. onCreate seeds the bars and RingGapViewModel from the launch intent, and each
 * drag writes the new value into the view model and gives a vibration plus a SoundPool beep. The
 * close icon and the back key both call sendResult first, which copies the view model values into
 * the result.
 */
package com.cyralin.starfish.ui.alarm.gap;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyralin.comm.widget.indiactor.IndicatorSeekBar;

import java.io.IOException;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.AppUnionReporter;
import unnamed.IndicatorSeekListener;
import unnamed.RingGapBinding;
import unnamed.SeekEvent;
import unnamed.VibratorPlayer;

@Route(path = "/app/activity/ringgap")
public class RingGapActivity extends BaseActivity<RingGapBinding, RingGapViewModel> {
    public IndicatorSeekBar sbCount;
    public IndicatorSeekBar sbGap;
    public final long[] vibrator = {0, 5, 0, 5};
    public VibratorPlayer vibratorPlayer;
    public SoundPool mSoundPool;
    /**
     * Holds the ID returned by SoundPool.load for the beep asset, which playSound passes back to
     * play.
     */
    public int streamID;

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would not receive the values.
        sendResult();
        super.onBackPressed();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492917;
    }

    @Override
    public int initVariableId() {
        return 17;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView closeView = binding.closeView;
        sbCount = binding.countSeekBar;
        sbGap = binding.gapSeekBar;
        // Missing extras fall back to one ring and a gap of 5, and each value goes to both the
        // view model and its bar so they start in agreement.
        int count = getIntent().getIntExtra("count",1);
        viewModel.ringCount.set(count);
        sbCount.setProgress(count);
        int gap = getIntent().getIntExtra("gap",5);
        viewModel.ringGap.set(gap);
        sbGap.setProgress(gap);

        vibratorPlayer = new VibratorPlayer(this);
        // Allows up to 20 overlapping beeps on the music stream, so rapid seek steps need not cut
        // each other off.
        mSoundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
        try {
            AssetFileDescriptor afd = getAssets().openFd("beep/14204.mp3");
            streamID = mSoundPool.load(afd, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }

        sbCount.setOnSeekChangeListener(new IndicatorSeekListener() {
            @Override
            public void onSeeking(SeekEvent seekEvent) {
                viewModel.ringCount.set(seekEvent.progress);
                // Any running vibration is stopped before the pattern starts again for this step.
                vibratorPlayer.stop();
                vibratorPlayer.play(vibrator,false);
                playSound();
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });

        sbGap.setOnSeekChangeListener(new IndicatorSeekListener() {
            @Override
            public void onSeeking(SeekEvent seekEvent) {
                viewModel.ringGap.set(seekEvent.progress);
                vibratorPlayer.stop();
                vibratorPlayer.play(vibrator,false);
                playSound();
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the result before finish so closing returns the values just as the back key
                // does.
                sendResult();
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSoundPool != null) {
            mSoundPool.release();
            mSoundPool = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        //页面名称
        AppUnionReporter.getInstance().pgTimeReport("Ring interval",onlineTime);
    }

    /**
     * Reuses the launch intent, so the caller gets its own extras back plus counts and gaps from
     * the view model, which holds the last seek positions.
     */
    public void sendResult() {
        Intent intent=getIntent();
        intent.putExtra("counts", viewModel.ringCount.get());
        intent.putExtra("gaps", viewModel.ringGap.get());
        setResult(RESULT_OK, intent);
    }

   public void playSound(){
       // Half volume on both channels, priority 1, no loop and normal rate.
       mSoundPool.play(streamID, 0.5f, 0.5f, 1, 0, 1);
   }
}
