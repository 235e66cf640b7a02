/*
 * Edits the smart reminder setting: a seek bar chooses a value kept as snowProgress, while an
 * on/off flag lives in IntelligentReminderViewModel. onCreate seeds both from the launch intent,
 * wires seek feedback (vibration and a beep) and observes the view model's reminderPopEvent, which
 * opens a popup offering the city picker. Closing or going back calls sendResult, which returns
 * the value only while the reminder is enabled.
 */
package com.cyralin.starfish.ui.alarm.reminder;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hanchao.citypicker.CityPickerActivity;
import com.cyralin.comm.widget.indiactor.IndicatorSeekBar;
import com.cyralin.starfish.widget.ReminderPop;

import java.io.IOException;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.AppUnionReporter;
import unnamed.IndicatorSeekListener;
import unnamed.IntelligentReminderBinding;
import unnamed.SeekEvent;
import unnamed.VibratorPlayer;

/*** 智能提醒
 */
@Route(path = "/app/activity/intelligentreminder")
public class IntelligentReminderActivity extends BaseActivity<IntelligentReminderBinding, IntelligentReminderViewModel> {
    public IndicatorSeekBar sbSnow;
    public final long[] vibrator = {0, 5, 0, 5};
    public VibratorPlayer vibratorPlayer;
    public SoundPool mSoundPool;
    /**
     * ID returned by SoundPool.load for the beep; playSound passes it to play.
     */
    public int streamID;
    public ReminderPop reminderPop;
    @Override
    public void onBackPressed() {

        // Sets the result before super.onBackPressed finishes the activity so the caller receives
        // it.
        sendResult();
        super.onBackPressed();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492908;
    }

    @Override
    public int initVariableId() {
        return 17;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView closeView = binding.imageView;
        sbSnow = binding.seekBar;
        int sleep = getIntent().getIntExtra("sleep",0);
        int snow = getIntent().getIntExtra("snow",0);
        // A positive snow extra means the reminder was on with that value; zero or a missing extra
        // turns it off and parks the bar at 30, so enabling it later returns 30 unless the bar is
        // moved.
        if (snow>0){
            sbSnow.setProgress(snow);
            viewModel.snowEnabled.set(true);
        }else {
            sbSnow.setProgress(30);
            viewModel.snowEnabled.set(false);
        }

        vibratorPlayer = new VibratorPlayer(this);
        mSoundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
        try {
            AssetFileDescriptor afd = getAssets().openFd("beep/14204.mp3");
            streamID = mSoundPool.load(afd, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Read back from the bar after setProgress so the stored value matches what the bar shows,
        // including the 30 default.
        viewModel.snowProgress.set(sbSnow.getProgress());

        sbSnow.setOnSeekChangeListener(new IndicatorSeekListener() {
            @Override
            public void onSeeking(SeekEvent seekEvent) {
                // Each step stores the progress, restarts the vibration pattern and beeps.
                viewModel.snowProgress.set(seekEvent.progress);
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
                sendResult();
                finish();
            }
        });
        // Builds a fresh popup each time the event fires; the posted integer itself is ignored.
        Observer<Integer> reminderPopEvent = new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                reminderPop = new ReminderPop(IntelligentReminderActivity.this);
                reminderPop.showPopupWindow();
                reminderPop.setOnReminderPopClickListener(new ReminderPop.OnReminderPopClickListener() {
                    @Override
                    public void onSureClick() {
                        //弹出城市列表选择
                        startActivity(CityPickerActivity.class);

                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
            }
        };

        // Tied to this activity's lifecycle, so the popup is only shown while the activity is at
        // least started.
        viewModel.reminderPopEvent.observe(this,reminderPopEvent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the SoundPool, and nulling the field prevents a repeated release.
        if (mSoundPool != null) {
            mSoundPool.release();
            mSoundPool = null;
        }
    }

    @Override
    public void onStop() {
        // After the base stop handling, reports the inherited onlineTime under the page name zntx.
        super.onStop();
        //页面名称
        AppUnionReporter.getInstance().pgTimeReport("zntx",onlineTime);
    }

    public void sendResult() {
        Intent intent=getIntent();
        // When the reminder is disabled no snows extra is added, so the caller sees only the
        // extras it launched with.
        if (viewModel.snowEnabled.get()) {
            intent.putExtra("snows", viewModel.snowProgress.get());
        }

        setResult(RESULT_OK, intent);
    }

   public void playSound(){
       mSoundPool.play(streamID, 0.5f, 0.5f, 1, 0, 1);
   }
}
