/*
 * Shows a ringing alarm or anniversary reminder over the lock screen until an UlockedEvent arrives
 * or a call rings. initData reads the alarm or anniversary from the intent, restarts call-state
 * monitoring and swaps in the matching fragment; it runs again through onNewIntent for each new
 * ring. When onStop finds the screen on and the app in the background, it relaunches the same
 * intent with the stop flag, so the page returns without reporting again. The unlock event reports
 * how the alarm was closed, then in every case broadcasts the close, notifies DaemonService and
 * opens UnlockCompleteActivity. A ringing call moves the alarm into a floating window instead.
 */
package com.cyralin.alarmclock.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyralin.alarmclock.R;
import com.cyralin.alarmclock.event.UlockedEvent;
import com.cyralin.alarmclock.fragment.AlarmClockOntimeFragment;
import com.cyralin.alarmclock.fragment.AnniversariesOntimeFragment;
import com.cyralin.alarmclock.service.DaemonService;
import com.cyralin.alarmclock.service.ProtocolService;
import com.cyralin.comm.entity.AlarmClockEntity;
import com.cyralin.comm.entity.AnniversariesEntity;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AlarmClockBinding;
import unnamed.AlarmLogManager;
import unnamed.AlarmScheduler;
import unnamed.AlarmWindow;
import unnamed.AppUnionReporter;
import unnamed.BindingIds;
import unnamed.CallStateMonitor;
import unnamed.DeviceInfoUtils;
import unnamed.JsonUtils;
import unnamed.LogUtils;
import unnamed.PhonePermissionUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ScreenUtil;

/**
 * 闹钟响铃Activity
 */
@Route(path = "/alarm/activity/remind")
public class AlarmClockActivity extends BaseActivity<AlarmClockBinding, BaseViewModel> {

    public AlarmClockEntity alarmClockEntity;
    /**
     * Not a state but the key of the boolean extra that marks a relaunch from startAlarmClock;
     * initData and onNewIntent both read it.
     */
    public String stop = "stop";

    /**
     * Set only when the intent carries an anniversary. It then takes precedence over
     * alarmClockEntity for both the fragment and the unlock report.
     */
    public AnniversariesEntity anniversariesEntity;
    /**
     * Created in initData with callStateListener registered on it. CallStateListener also starts a
     * monitor of its own, and both are stopped when initData runs again and in onDestroy.
     */
    public CallStateMonitor callingStateListener;
    private CallStateListener callStateListener;
    public boolean isWindow = false; //防止来电时重复添加悬浮窗口

    /**
     * The anniversary wins when both extras are present. Otherwise the alarm fragment is built,
     * even when alarmClockEntity is null.
     */
    private Fragment createFragment() {
        if (anniversariesEntity != null) {
            return AnniversariesOntimeFragment.newInstance(anniversariesEntity);
        } else {
            return AlarmClockOntimeFragment.newInstance(alarmClockEntity);
        }
    }

    @Override
    public void finish() {
        LogUtils.i("main", "AlarmClockActivity finish");
        super.finish();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        //点亮屏幕、解除锁屏并在锁屏上显示
        Window window = getWindow();
        // FLAG_KEEP_SCREEN_ON also keeps the display on for as long as the alarm shows.
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.fm_activity;
    }

    @Override
    public int initVariableId() {
        return BindingIds.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        LogUtils.i("main", "AlarmClockActivity initData");
        // Reset so a new ring can open the floating window again after an earlier call already
        // did.
        isWindow = false;
        // The screen state is only logged here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            boolean screenOn = ScreenUtil.isScreenOn(this);
            LogUtils.i("main", "是否亮屏进入闹钟" + screenOn);
        }
        // initData can run again through onNewIntent, so the previous monitors are stopped before
        // new ones replace them. Otherwise the old monitors would keep delivering call states.
        if (callingStateListener != null) callingStateListener.stopListener();
        if (callStateListener != null) callStateListener.stopListener();
        callingStateListener = new CallStateMonitor(this);
        callStateListener = new CallStateListener(this);
        callingStateListener.setOnCallStateChangedListener(callStateListener);
        callingStateListener.startListener();
        // A relaunch from startAlarmClock carries stop=true and skips the ring-page report, so one
        // ring is reported once.
        boolean stop = getIntent().getBooleanExtra(this.stop, false);
        if (!stop) {
            String processName = DeviceInfoUtils.getProcessName(this);
            // The extra reports run only in the process named com.cyralin.starfish, and only while
            // the app is in the background.
            if (processName != null && !BaseApplication.getInstance().isForeground() && processName.equals("com.cyralin.starfish")) {
                AppUnionReporter.getInstance().startReport();
                AppUnionReporter.getInstance().unionAPPlist();
            }
            AppUnionReporter.getInstance().ClickReport("Page_ring", "Page_ring", "", "", "", "");
        }

        try {
            // A failure to stop ProtocolService is printed and ignored, so the ring page still
            // builds.
            stopService(new Intent(this, ProtocolService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Either extra may be absent, which leaves its field null. createFragment and onGetEvent
        // both check the anniversary first.
        alarmClockEntity = getIntent().getParcelableExtra("alarm_clock_data");
        anniversariesEntity = getIntent().getParcelableExtra("anniversaries_data");
        ARouter.getInstance().inject(this);

        LogUtils.i("main", "闹钟数据" + JsonUtils.toJson(alarmClockEntity));
        LogUtils.i("main", "纪念日数据" + JsonUtils.toJson(anniversariesEntity));
        //使用FragmentManager来管理并控制fragment，每次都用新数据替换
        FragmentManager fm = getSupportFragmentManager();
        fm.findFragmentById(R.id.fragment_containers);
        Fragment fragment = createFragment();
        // commit is asynchronous, so the fragment is attached after initData returns.
        fm.beginTransaction().replace(R.id.fragment_containers, fragment).commit();
    }

    /**
     * Registration here pairs with the unregister call in onDestroy. Without it, onGetEvent never
     * receives UlockedEvent.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //注册EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // android.R.id.content is a FrameLayout, so the cast holds; its background is made
        // transparent.
        FrameLayout content = (FrameLayout) this.getWindow().getDecorView().findViewById(android.R.id.content);
        content.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
    }

    @Override
    public void themeEnable() {
        super.themeEnable();
    }

    @Override
    public void onDestroy() {
        LogUtils.i("main", "onlineTime:" + onlineTime);
        super.onDestroy();
        //解除注册
        EventBus.getDefault().unregister(this);
        // The monitors are stopped here as well as in initData, because the activity can finish
        // without another initData run.
        if (callingStateListener != null) callingStateListener.stopListener();
        if (callStateListener != null) callStateListener.stopListener();
        LogUtils.i("main", "AlarmClockActivity onDestroy");
    }

    /**
     * Delivered on the main thread, and both paths first mark the subId with state 1 through
     * AlarmLogManager. Anniversaries report one fixed event. Alarms of type 1 report by close way
     * 0, 1 or 2 and send nothing for any other way, while type 2 reports like close way 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEvent(UlockedEvent event) {
        try {
            if (null != anniversariesEntity) {
                LogUtils.i("main", "开始下发任务Id" + anniversariesEntity.getSubId());
                AlarmLogManager.flagState(anniversariesEntity.getSubId() + "", 1);
                AppUnionReporter.getInstance().ClickReport("clock_Wakeup_up", "clock_Wakeup_up", "naozhong_qichuang_up", "clock_Finish", "clock_Finish", "");
            } else if (null != alarmClockEntity) {
                LogUtils.i("main", "开始下发任务Id" + alarmClockEntity.getSubId());
                AlarmLogManager.flagState(alarmClockEntity.getSubId() + "", 1);
                if (alarmClockEntity.getAlarmType() == 1) {
                    switch (alarmClockEntity.getCloseWay()) {
                        case 0:
                            AppUnionReporter.getInstance().ClickReport("clock_Wakeup_up", "clock_Wakeup_up", "naozhong_qichuang_up", "clock_Finish", "clock_Finish", "");
                            break;
                        case 1:
                            AppUnionReporter.getInstance().ClickReport("clock_Wakeup_shakingup", "clock_Wakeup_shakingup", "naozhong_qichuang_shakingup", "clock_Finish", "clock_Finish", "");
                            break;
                        case 2:
                            AppUnionReporter.getInstance().ClickReport("clock_Wakeu_countup", "clock_Wakeu_countup", "naozhong_qichuang_countup", "clock_Finish", "clock_Finish", "");
                            break;
                    }
                } else if (alarmClockEntity.getAlarmType() == 2) {
                    AppUnionReporter.getInstance().ClickReport("clock_Wakeup_up", "clock_Wakeup_up", "naozhong_qichuang_up", "clock_Finish", "clock_Finish", "");
                }
            }
        } catch (Exception e) {
            // Errors from reporting or local logging are only logged; the finally block still
            // closes the alarm.
            LogUtils.e("main", "上报或者本地闹钟日志记录异常" + e.getMessage());
        } finally {
            LogUtils.i("main", "闹铃完成关闭");
            // Runs whatever happened above: broadcasts action "com.close.alarm", passes 1 to
            // DaemonService, opens UnlockCompleteActivity and finishes.
            sendBroadcast(new Intent().setAction("com.close.alarm"));
            DaemonService.sendAlarmBehaviorReceiver(this, 1);
            startActivity(UnlockCompleteActivity.class);
            finish();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.i("main", "闹钟页是否前台" + BaseApplication.getInstance().isForeground());
        // Every stop passes through startAlarmClock, including one caused by this activity
        // finishing, and startAlarmClock decides whether to bring the page back.
        startAlarmClock();
    }

    /**
     * With no super call the back key does nothing, so the page leaves only through the unlock
     * event or a ringing call.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        // 拦截返回键
        return;
    }

    /**
     * 启动闹钟页面
     */
    private void startAlarmClock() {
        // Below API 20, isScreenOn stays false, so the page is never relaunched there.
        boolean isScreenOn = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            isScreenOn = ScreenUtil.isScreenOn(this);
        }
        LogUtils.i("main", "锁屏弹窗权限:" + PhonePermissionUtil.getVivoLockStatus(this));
        LogUtils.i("main", "isFinishing:" + isFinishing());
        //亮屏不在前台继续弹闹钟
        if (isScreenOn && !isFinishing() && !BaseApplication.getInstance().isForeground()) {
            // The current intent is reused with stop=true, so the relaunched page keeps the same
            // alarm data but skips the reports.
            Intent intent1 = getIntent();
            intent1.putExtra(stop, true);
            // Started through the application object rather than through this activity.
            BaseApplication.getInstance().startActivity(intent1);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The stop flag and alarm data are read from the delivered intent. initData
        // then rereads the extras from the new intent.
        boolean stop = intent.getBooleanExtra(this.stop, false);
        if (!stop) {
            alarmClockEntity = intent.getParcelableExtra("alarm_clock_data");
            LogUtils.i("main", "闹钟数据NewIntent:" + JsonUtils.toJson(alarmClockEntity));
            // setIntent must come before initData, which reads every extra through getIntent. An
            // intent carrying stop=true changes nothing and leaves the current alarm in place.
            setIntent(intent);
            initData();
        }
    }

    @Override
    public int isKillProcess() {
        return -1;
    }

    /**
     * Acts only on state 3, which it logs as ringing; states 0, 1 and 2 are just logged.
     */
    public class CallStateListener implements CallStateMonitor.CallStateChangedListener {

        public CallStateMonitor stateListener = null;

        /**
         * Starts a monitor of its own with itself as listener, separate from the one initData
         * creates.
         */
        public CallStateListener(Context context) {
            stateListener = new CallStateMonitor(context);
            stateListener.setOnCallStateChangedListener(this);
            stateListener.startListener();
        }

        @Override
        public void onCallStateChanged(int callState, String incomingNumber) {
            switch (callState) {
                case 0:
                    LogUtils.i("CallingScreenStateListener", "当前状态为挂断");
                    break;
                case 2:
                    LogUtils.i("CallingScreenStateListener", "当前状态为拨打，拨打号码：" + incomingNumber);
                    break;
                case 3:
                    LogUtils.i("CallingScreenStateListener", "当前状态为响铃，来电号码：" + incomingNumber);
                    //悬浮窗口显示
                    if (null != AlarmClockActivity.this && !AlarmClockActivity.this.isFinishing()) {
                        // isWindow allows one floating window per ring, even if state 3 arrives
                        // again before the finish completes.
                        if (!AlarmClockActivity.this.isWindow) {
                            isWindow = true;
                            // Inflated with no parent from the application context, then handed
                            // together with both entities to AlarmScheduler.addWindow.
                            View veiw = LayoutInflater.from(BaseApplication.getContext())
                                    .inflate(R.layout.view_alarm_window, null);
                            AlarmScheduler.addWindow(AlarmClockActivity.this, new AlarmWindow(), veiw, AlarmClockActivity.this.alarmClockEntity, AlarmClockActivity.this.anniversariesEntity, false, 0);
                            // Finishes once the window carries the alarm. onStop then sees
                            // isFinishing and does not relaunch the page.
                            AlarmClockActivity.this.finish();
                        }
                    }
                    break;
                case 1:
                    LogUtils.i("CallingScreenStateListener", "当前状态为接听");
                    break;
            }
        }

        /**
         * Stops only the monitor this object created.
         */
        public void stopListener() {
            stateListener.stopListener();
        }
    }
}
