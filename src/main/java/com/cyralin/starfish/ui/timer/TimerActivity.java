/*
 * Screen for creating or editing a countdown. Three wheel pickers choose hours, minutes and
 * seconds, and their labels are copied into the view model's hourValue, minuteValue and
 * secondValue at setup, after a template is chosen, and on each wheel selection. onCreate
 * registers with EventBus so onGetEvent receives the commands the view model posts (24 rename, 25
 * template, 26 ring duration, 27 ringtone) and opens the matching popup or routed screen. The two
 * routed screens return through onActivityResult, using the same numbers as request codes. Leaving
 * with unsaved edits, by back press or the title bar's back button, asks whether to save, and
 * onDestroy unregisters and closes that prompt.
 */
package com.cyralin.starfish.ui.timer;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.contrarywind.view.WheelViewS;
import com.cyralin.alarmclock.entity.MusicEntity;
import com.cyralin.comm.entity.AlarmClockEntity;
import com.cyralin.starfish.R;
import com.cyralin.starfish.event.GetEvent;
import com.cyralin.starfish.widget.ReNamePop;
import com.cyralin.starfish.widget.ReminderPop;
import com.cyralin.starfish.widget.RingDurationPop;
import com.cyralin.starfish.widget.SHNestedScrollView;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppUnionReporter;
import unnamed.DateUtil;
import unnamed.DensityUtils;
import unnamed.ReminderClickListener;
import unnamed.SkinThemeManager;
import unnamed.TimerActivityBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import com.contrarywind.listener.OnItemSelectedListener;
import org.greenrobot.eventbus.EventBus;
import com.contrarywind.adapter.ArrayWheelAdapter;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/app/activity/timer")
public class TimerActivity extends BaseActivity<TimerActivityBinding, TimerViewModel> {

    /**
     * Wheels bound from the layout in onCreate; each is paired with the item list of the same unit
     * below, and a wheel index is read back through that list.
     */
    public WheelViewS mWvHour;
    public WheelViewS mWvMinute;
    public WheelViewS mWvSecond;
    /**
     * Two-digit labels filled in onCreate: hours "00" to "23", minutes and seconds "00" to "59",
     * so a label's index equals its numeric value.
     */
    public List<String> hourList = new ArrayList<>();
    public List<String> minuteList = new ArrayList<>();
    public List<String> secondList = new ArrayList<>();

    /**
     * 闹钟自定义提示框
     */
    public ReminderPop dialog;

    /**
     * Applies the shared look to one wheel: center text, outer text and selection all use the
     * skin's color2, the divider is transparent, and three rows are visible; the adapter wraps the
     * given list, so wheel indexes map directly to list entries.
     */
    public void initWheelViewStyle(WheelViewS wheelView, List<String> item)
    {
        // Color.parseColor throws IllegalArgumentException if the skin value is not a valid color
        // string.
        int themeColor2 = Color.parseColor(SkinThemeManager.getInstance().getSkinValue("color2"));
        wheelView.setLineSpacingMultiplier(2);
        wheelView.setTextSize(44);
        wheelView.setTextColorCenter(themeColor2);
        wheelView.setItemsVisibleCount(3);
        wheelView.setDividerColor(Color.parseColor("#00000000"));
        wheelView.setAdapter(new ArrayWheelAdapter<>(item));
        wheelView.setTextSizes(DensityUtils.sp2px(getBaseContext(),20.0F));
        wheelView.setSelectColor(themeColor2);
        wheelView.setTextColorOut(themeColor2);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_timer;
    }

    @Override
    public int initVariableId() {
        return 17;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 27 && resultCode == RESULT_OK) {
            // Ringtone picker result: the view model stores the chosen entity and shows its name.
            MusicEntity musicEntity = data.getParcelableExtra("data");
            viewModel.setMusicEntity(musicEntity);
        }else if (requestCode == 25    && resultCode == RESULT_OK) {//拉取模版
            // Template result: setTemp renames the countdown and records the template minutes, or
            // 0 for none.
            String temp = data.getStringExtra("data");
            viewModel.setTemp(temp);
            // Hours and seconds reset to 0; for a nonzero template the minute wheel moves to that
            // many minutes, e.g. 20 selects index 20, "20", while 0 leaves the minute wheel where
            // it was.
            mWvHour.setCurrentItem(0);
            mWvSecond.setCurrentItem(0);
            if (viewModel.getTemplateValue() != 0) {
                mWvMinute.setCurrentItem(viewModel.getTemplateValue());
            }
            // Copies the new wheel positions into the view model so that save and isChanged use
            // the template time.
            viewModel.hourValue = hourList.get(mWvHour.getCurrentItem());
            viewModel.minuteValue = minuteList.get(mWvMinute.getCurrentItem());
            viewModel.secondValue = secondList.get(mWvSecond.getCurrentItem());
        }

    }

    @Override
    public void onBackPressed() {
        // 验证是否修改，如果没有修改就直接退出，否则展示提示框
        if (viewModel.isChanged()) {
            dialog = new ReminderPop(this);
            dialog.setOnReminderPopClickListener(new ReminderPop.OnReminderPopClickListener() {
                @Override
                public void onCancelClick() {
                    dialog.dismiss();
                    finish();
                }

                @Override
                public void onSureClick() {
                    dialog.dismiss();
                    viewModel.save();
                }
            });
            dialog.setContent("是否保存修改");
            dialog.showPopupWindow();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be registered before the view model's commands post GetEvent, or onGetEvent would
        // not receive them.
        EventBus.getDefault().register(this);

        mWvHour = binding.wvHour;
        mWvMinute = binding.wvMinute;
        mWvSecond = binding.wvSecond;
        // Builds zero-padded labels, e.g. 7 becomes "07" and 12 stays "12", which is the form the
        // view model's getIntValue parses back.
        for(int i = 0;i < 24;i++)
        {
            if (i < 10)
            {
                hourList.add("0" + i);
            }
            else
            {
                hourList.add(i + "");
            }
        }
        for(int i = 0;i < 60;i++)
        {
            if (i < 10)
            {
                minuteList.add("0" + i);
            }
            else
            {
                minuteList.add(i + "");
            }
        }
        for(int i = 0;i < 60;i++)
        {
            if (i < 10)
            {
                secondList.add("0" + i);
            }
            else
            {
                secondList.add(i + "");
            }
        }
        initWheelViewStyle(mWvHour, hourList);
        initWheelViewStyle(mWvMinute, minuteList);
        initWheelViewStyle(mWvSecond, secondList);
        // A passed entity means editing an existing countdown; null means creating one.
        AlarmClockEntity entity = getIntent().getParcelableExtra("data");

        // 编辑界面要初始化
        if (entity == null) {
            // A new countdown starts at 00:05:00.
            mWvHour.setCurrentItem(0);
            mWvMinute.setCurrentItem(5);
            mWvSecond.setCurrentItem(0);
        } else {
            int hour = entity.getHour();
            int minute = entity.getMinute();
            int second = entity.getSecond();
            String hourStr = DateUtil.completeTimeUnit(hour);
            String minuteStr = DateUtil.completeTimeUnit(minute);
            String secondStr = DateUtil.completeTimeUnit(second);
            // The lookup needs completeTimeUnit to produce the same two-digit form as the list
            // labels.
            mWvHour.setCurrentItem(hourList.indexOf(hourStr));
            mWvMinute.setCurrentItem(minuteList.indexOf(minuteStr));
            mWvSecond.setCurrentItem(secondList.indexOf(secondStr));
        }
        // Seeds the view model's strings from the starting positions; isChanged and save parse
        // them, so they must be set before either runs.
        viewModel.hourValue = hourList.get(mWvHour.getCurrentItem());
        viewModel.minuteValue = minuteList.get(mWvMinute.getCurrentItem());
        viewModel.secondValue = secondList.get(mWvSecond.getCurrentItem());
        viewModel.initData(entity);
        // Each wheel keeps its view model string in step with the user's choice by indexing its
        // own list.
        mWvHour.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                viewModel.hourValue = hourList.get(index);
            }
        });

        mWvMinute.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                viewModel.minuteValue = minuteList.get(index);
            }
        });

        mWvSecond.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                viewModel.secondValue = secondList.get(index);
            }
        });

        // Posted so it runs after layout, when rootLayout has a real height; each panel may take
        // half of what remains after subtracting 60, e.g. a 1260 root gives (1260 - 60) / 2 = 600
        // each.
        binding.rootLayout.post(new Runnable() {
            @Override
            public void run() {
                binding.upperPanel.setMaxHeight((binding.rootLayout.getHeight() - 60) / 2);
                binding.lowerPanel.setMaxHeight((binding.rootLayout.getHeight() - 60) / 2);
            }
        });

        binding.titleBar
                .showModel(viewModel.titleText.get(),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 验证是否修改，如果没有修改就直接退出，否则展示提示框
                                if (viewModel.isChanged()) {
                                    dialog = new ReminderPop(
                                            TimerActivity.this);
                                    dialog.setOnReminderPopClickListener(new ReminderClickListener(TimerActivity.this));
                                    dialog.setContent("是否保存修改");
                                    dialog.showPopupWindow();
                                } else {
                                    finish();
                                }
                            }
                        },
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The save button runs the same validation and storage as the view
                                // model's save().
                                viewModel.saveCommand.execute();
                            }
                        });
        // 处理按钮悬浮
        RelativeLayout anchorLayout = binding.anchorLayout;
        RelativeLayout rootLayout = binding.rootLayout;
        SHNestedScrollView scrollView = binding.scrollView;
        // 计算
        rootLayout.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                anchorLayout.getLocationInWindow(location);
                int targetDistance = location[1];
                scrollView.setDistance(targetDistance);
            }
        });
        // View.setOnScrollChangeListener exists only from API 23, so older devices keep the
        // distance measured after layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            scrollView.setOnScrollChangeListener(new TimerScrollListener(this,scrollView,anchorLayout));
        }

        // 埋点需求
        AppUnionReporter
                .getInstance()
                .ClickReport(
                        "clock_show",
                        "clock_show",
                        "naozhong_daojishi",
                        "clock_show",
                        "clock_show", "");
    }

    @Override
    public void onDestroy() {
        // 页面销毁时注销EventBus
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Also closes a save prompt still on screen so it does not outlive the activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    // 在主线程处理界面命令
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEvent(GetEvent event) {
        // Commands come from the view model's binding commands; 27 and 25 open screens for a
        // result with the same number as the request code, which lets onActivityResult tell them
        // apart.
        int type = event.getCommand();
        switch (type) {
            case 27:
                // 闹钟铃声
                ARouter.getInstance()
                        .build("/app/ring_setting")
                        .withParcelable("select", viewModel.getMusicEntity())
                        .withParcelable("data", viewModel.getMusicData())
                        .navigation(this, 27);
    
                break;
            case 25:// 模版
                // Passes the current template name, or an empty string when no template is chosen.
                ARouter
                        .getInstance()
                        .build("/app/activity/template")
                        .withString("data", viewModel.getTemplateType())
                        .navigation(this, 25);
    
                break;
            case 24:// 重命名弹框
                // The rename popup is prefilled with the current name; confirm writes the entered
                // text to alarmName and cancel leaves it unchanged.
                final ReNamePop pop = new ReNamePop(this);
                pop.showPopupWindow();
                pop.initData();
                pop.setText(viewModel.alarmName.get());
                pop.setOnPopClickListener(new ReNamePop.OnPopClickListener() {
    
                    @Override
                    public void onSureClick(String alarmName) {
                        viewModel.alarmName.set(alarmName);
                    }
    
                    @Override
                    public void onCancelClick() {
                    }
            });
                break;
            case 26:// 响铃时间对话框
                final RingDurationPop durationPop = new RingDurationPop(this);
                durationPop.showPopupWindow();
                String duration = viewModel.ringDuration.get();
                // ringDuration holds a number followed by "分钟", so the text before "分" is the
                // minutes, e.g. "3分钟" gives 3; the chosen value is stored back in the same form.
                durationPop.initData(Integer.parseInt(duration.substring(0, duration.indexOf("分"))));
                durationPop.setOnPopClickListener(new RingDurationPop.OnDurationSelectListener() {
                    @Override
                    public void onSureClick(String ringDuration) {
                        viewModel.ringDuration.set(ringDuration + "分钟");
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                break;
            default:

                break;
        }
    }
    
}
