/*
 * Turns phone shakes into progress toward dismissing an alarm and posts an unlock event once the
 * view model signals completion. initData reads the alarm name and required shake count from the
 * arguments, sets up sound and vibration, and registers this fragment for accelerometer updates;
 * onDestroy unregisters it. Each strong reading counts one shake and plays a vibration, a sound
 * and a 500 ms side-to-side animation. The isShake flag is set when a shake is taken and cleared
 * when the animation ends, so shakes are counted at most once per animation.
 */
package com.cyralin.alarmclock.fragment;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.annotation.Nullable;

import com.cyralin.alarmclock.R;
import com.cyralin.alarmclock.event.UlockedEvent;
import com.cyralin.alarmclock.view.ShakeViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import unnamed.BindingBase;
import unnamed.BindingIds;
import org.greenrobot.eventbus.EventBus;
import unnamed.LogUtils;
import unnamed.ThreadHelper;

public class ShakeUnlockFragment extends BaseFragment<BindingBase, ShakeViewModel> implements SensorEventListener {

    public int mWeiChatAudio;
    public SoundPool mSoundPool;
    public Vibrator mVibrator;
    public SensorManager mSensorManager;
    public Sensor mAccelerometerSensor;

    /**
     * Gate shared by the sensor callback and the animation listener: true from an accepted shake
     * until its animation ends.
     */
    public boolean isShake = false;

    /**
     * Stores the alarm name and the shake count under the same keys that initData reads back.
     */
    public static ShakeUnlockFragment newInstance(int shakeCount,String alarmName){
        ShakeUnlockFragment fragment = new ShakeUnlockFragment();
        Bundle bundle = new Bundle();

        bundle.putString("alarmName", alarmName);
        bundle.putInt("alarm_clock_unlock_shake_count", shakeCount);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fm_share_unlock;
    }

    @Override
    public void initData() {
        super.initData();

        viewModel.tipText.set(getArguments().getString("alarmName"));
        viewModel.targetShakes.set(getArguments().getInt("alarm_clock_unlock_shake_count"));

        LogUtils.i("main", "需要摇动的次数" + viewModel.targetShakes.get());

        // One stream at a time; load returns the sound id that onSensorChanged later passes to
        // play.
        mSoundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 5);
        mWeiChatAudio = mSoundPool.load(getContext(), R.raw.weichat_audio, 1);

        mVibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        mSensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        // Without a sensor manager or an accelerometer no listener is registered, so shakes are
        // never counted and completeEvent never fires from here.
        if (null != mSensorManager) {
            mAccelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (null != mAccelerometerSensor) {
                mSensorManager.registerListener(this, mAccelerometerSensor, SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    @Override
    public int initVariableId() {
        return BindingIds.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Posts UlockedEvent(1) only when the emitted value is non-null and true; false or null
        // emissions are ignored.
        viewModel.completeEvent.observe(this, complete -> {
            if (complete != null && complete) {
                EventBus.getDefault().post(new UlockedEvent(1));
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mSensorManager) {
            mSensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float xPos = event.values[0];
            float yPos = event.values[1];
            float zPos = event.values[2];
            // Any single axis above 17 m/s² counts, which gravity alone (about 9.8) does not
            // reach; for example, readings (3, 18.2, 9) pass on the y axis.
            if (Math.abs(xPos) > 17 || Math.abs(yPos) > 17 || Math.abs(zPos) > 17) {
                // Successive strong readings during one physical shake arrive while isShake is
                // still true and are dropped, so one shake adds one count.
                if (!isShake) {
                    isShake = true;

                    // Vibration, sound and the animation with its count increment are handed to
                    // ThreadHelper's UI task together.
                    ThreadHelper.doOnUIThread(new ThreadHelper.UiTask() {

                        @Override
                        public void doOnUI() {
                            mVibrator.vibrate(300);
                            mSoundPool.play(mWeiChatAudio, 1, 1, 0, 0, 1);
                            shakeAnimation(5);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * 界面抖动
     */
    public void shakeAnimation(int counts) {
        // The shake is counted before the animation starts, so the count does not wait for the
        // animation.
        viewModel.addShakeNumber();
        // Moves the view up to 10 px along x only; CycleInterpolator(counts) makes it swing counts
        // times within the 500 ms duration, so 5 gives five 100 ms swings.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setRepeatCount(0);
        translateAnimation.setDuration(500);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Re-arms shake detection; if the animation never ends, later shakes stay ignored.
                isShake = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.shakeView.startAnimation(translateAnimation);
    }
}
