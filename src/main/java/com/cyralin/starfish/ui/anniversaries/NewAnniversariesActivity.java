/*
 * Edits one anniversary reminder. initData takes the entity from the "data" extra and passes it,
 * with the year, month and day wheels, to the view model. GetEvent commands from the EventBus open
 * screens for results or popups, and onActivityResult and the popup callbacks write the chosen
 * values back into view-model fields. Both the back key and the title-bar back button check
 * viewModel.isChanged() and, if true, show a ReminderPop save prompt. That prompt is kept in the
 * shared dialog field so onDestroy can close it.
 */
package com.cyralin.starfish.ui.anniversaries;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.contrarywind.view.WheelViewS;
import com.cyralin.alarmclock.entity.MusicEntity;
import com.cyralin.comm.entity.AnniversariesEntity;
import com.cyralin.starfish.event.GetEvent;
import com.cyralin.starfish.widget.ReNamePop;
import com.cyralin.starfish.widget.ReminderPop;
import com.cyralin.starfish.widget.RingDurationPop;
import com.cyralin.starfish.widget.RingTimePop;
import com.cyralin.starfish.widget.SHNestedScrollView;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.AnniversaryBindingBase;
import unnamed.AppUnionReporter;
import unnamed.DensityUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.R;
import unnamed.SaveChangesListener;
import unnamed.WheelDatePicker;
import unnamed.SkinThemeManager;
import org.greenrobot.eventbus.Subscribe;
import com.contrarywind.adapter.WheelAdapter;

/**
 * Description: <纪念日提醒详情><br>
 */
@Route(path = "/app/activity/anniversaries")
public class NewAnniversariesActivity extends BaseActivity<AnniversaryBindingBase, NewAnniversariesViewModel> {
    public static final String TAG = NewAnniversariesActivity.class.getSimpleName();
    /**
     * Holds the latest save prompt. Each back press with unsaved changes replaces it, and
     * onDestroy dismisses it if it is still showing.
     */
    public ReminderPop dialog;
    public WheelViewS mPYear;
    public WheelViewS mPMonth, mPDay;

    public TextView mTvLunaer;
    public WheelDatePicker mShWheelTime;

    public View mBg;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492911;
    }

    @Override
    public int initVariableId() {
        return 17;
    }

    @Override
    public void initData() {
        super.initData();
        // One skin color is parsed once and used as both the select color and the outer text color
        // on all three wheels. Color.parseColor throws IllegalArgumentException if the skin value
        // is not a color string it can parse.
        int color2 = Color.parseColor(SkinThemeManager.getInstance().getSkinValue("color2"));
        mPYear = (WheelViewS) findViewById(R.id.year_view);
        mPYear.setTextSizes(DensityUtils.sp2px(getBaseContext(), 20));
        mPYear.setSelectColor(color2);
        mPYear.setTextColorOut(color2);
        mPYear.PY(true);
        mPYear.setmobileY(13);
        mPMonth = (WheelViewS) findViewById(R.id.month_view);
        mPMonth.setTextSizes(DensityUtils.sp2px(getBaseContext(), 20));
        mPMonth.setSelectColor(color2);
        mPMonth.setTextColorOut(color2);
        mPMonth.PY(true);
        mPMonth.setmobileY(13);
        mPDay = (WheelViewS) findViewById(R.id.day_view);
        mPDay.setTextSizes(DensityUtils.sp2px(getBaseContext(), 20));
        mPDay.setSelectColor(color2);
        mPDay.setTextColorOut(color2);
        mPDay.PY(true);
        mPDay.setmobileY(13);
        mTvLunaer=(TextView)findViewById(R.id.tv_lunaer);
        mBg=findViewById(R.id.allbg);
        // getParcelableExtra returns null when the intent carries no "data" extra, and the entity
        // is handed on as is.
        AnniversariesEntity entity = getIntent().getParcelableExtra("data");

        // The wheels must be found and styled before this call, because the view model receives
        // the wheel instances themselves.
        viewModel.initData(entity,mPYear,mPMonth,mPDay);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Only the month and day wheels switch style; the year wheel keeps its initData settings.
        // For true, text drops to 15sp, setmobileY gets minus 5dp in pixels and setSF gets 0.3.
        // For false, text returns to 20sp, setSF to 0 and setmobileY to 0, which is not the 13 set
        // in initData.
        viewModel.isLunar.observe(this, isyinli -> {
            if(isyinli) {
                mPMonth.setmobileY(-DensityUtils.dp2px(getBaseContext(), 5));
                mPMonth.setTextSizes(DensityUtils.sp2px(getBaseContext(), 15));
                mPMonth.setSF(0.3f);
                mPDay.setmobileY(-DensityUtils.dp2px(getBaseContext(), 5));
                mPDay.setTextSizes(DensityUtils.sp2px(getBaseContext(), 15));
                mPDay.setSF(0.3f);
            }else{
                mPMonth.setTextSizes(DensityUtils.sp2px(getBaseContext(), 20));
                mPMonth.setSF(0.0f);
                mPMonth.setmobileY(0);
                mPDay.setTextSizes(DensityUtils.sp2px(getBaseContext(), 20));
                mPDay.setSF(0.0f);
                mPDay.setmobileY(0);
            }
        });
    }
    /**
     * 初始化滚轮控件
     *
     * @param wheelView 滚轮view
     * @param items     填充值
     */
    public void initWheelView(WheelViewS wheelView, List<String> items) {
        wheelView.setTextColorCenter(Color.WHITE);
        wheelView.setLineSpacingMultiplier(2);
        // An eight-digit hex string is parsed as AARRGGBB, so alpha 00 makes the divider fully
        // transparent.
        wheelView.setDividerColor(Color.parseColor("#00000000"));
        //条目可见数
        wheelView.setItemsVisibleCount(3);
        wheelView.setAdapter(new WheelAdapter() {
            @Override
            public Object getItem(int index) {
                return items.get(index);
            }

            @Override
            public int getItemsCount() {
                return items.size();
            }

            @Override
            public int indexOf(Object o) {
                return 0;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request codes match the navigation calls in onGetEvent: 1 is early reminder, 2 is
        // remind period and 3 is ring setting. Only RESULT_OK results are applied, so a cancelled
        // screen leaves every field as it was.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            //提前XX提醒
            viewModel.earlyRemind.set(data.getStringExtra("data"));
        }else if (requestCode == 2 && resultCode == RESULT_OK) {
            viewModel.remindPeriod.set(data.getStringExtra("data"));
        }else if (requestCode == 3 && resultCode == RESULT_OK) {
            MusicEntity musicEntity = data.getParcelableExtra("data");
            viewModel.setMusicEntity(musicEntity);
        }
    }


    @Override
    public void onBackPressed() {
        // Cancel discards the edits and finishes the activity. Sure only dismisses the prompt and
        // calls viewModel.save(); this callback does not finish the activity itself.
        if (viewModel.isChanged()) {
            String content = "是否保存修改";
            dialog = new ReminderPop(NewAnniversariesActivity.this);
            dialog.setOnReminderPopClickListener(new ReminderPop.OnReminderPopClickListener() {
                @Override
                public void onCancelClick() {
                    dialog.dismiss();
                    NewAnniversariesActivity.this.finish();
                }

                @Override
                public void onSureClick() {
                    dialog.dismiss();
                    viewModel.save();
                }
            });
            dialog.setContent(content);
            dialog.showPopupWindow();
        } else {
            super.onBackPressed();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering lets onGetEvent receive GetEvent posts. It is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        CheckBox checkBox = binding.checkBox;
        RelativeLayout mBtnRootView = binding.btnRootView;
        SHNestedScrollView scrollView = binding.scrollView;
        // The post runs after layout, so getLocationInWindow returns the checkbox's real position.
        // Its y value, location[1], becomes the scroll view's distance.
        mBtnRootView.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                checkBox.getLocationInWindow(location);
                scrollView.setDistance(location[1]);
            }
        });
        // View.setOnScrollChangeListener exists only from API 23. On older devices the distance is
        // set only once, by the post above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new ScrollDistanceListener(this, scrollView, checkBox));
        }
        // The first lambda is the back action. It uses the same isChanged prompt as onBackPressed,
        // but it hands the choice to SaveChangesListener. The second lambda runs saveCommand.
        binding.titleBar.showModel(viewModel.titleMode.get(), v -> {
            if (viewModel.isChanged()) {
                String content = "是否保存修改";
                dialog = new ReminderPop(NewAnniversariesActivity.this);
                dialog.setOnReminderPopClickListener(new SaveChangesListener(NewAnniversariesActivity.this));
                dialog.setContent(content);
                dialog.showPopupWindow();
            } else {
                finish();
            }
        }, v -> {
            viewModel.saveCommand.execute();
        });
        // If the intent has no "from" extra, the value defaults to 0.
        viewModel.from = getIntent().getIntExtra("from", 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so this handler can create popups and
     * start navigation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEvent(GetEvent event) {
        // Commands 1 to 3 start screens for a result, using the command number as the request code
        // that onActivityResult checks. Command 4 renames the anniversary, 5 sets the ring
        // duration and 6 sets the ring time. Any other value does nothing.
        switch (event.getCommand()) {
            case 1:
                ARouter.getInstance().build("/app/activity/early")
                        .withString("data", viewModel.earlyRemind.get())
                        .navigation(this, 1);
                break;
            case 2:
                ARouter.getInstance().build("/app/remind/period")
                        .withString("data", viewModel.remindPeriod.get())
                        .navigation(this, 2);
                break;
            case 3:
                ARouter.getInstance().build("/app/ring_setting")
                        .withParcelable("select", viewModel.getMusicEntity())
                        .withParcelable("data", viewModel.getMusicData())
                        .navigation(this,3);
                break;
            case 4:
                // The popup is shown before initData and setText fill it with the current name. A
                // confirmed name goes straight into anniversaryName.
                ReNamePop pop = new ReNamePop(this);
                pop.showPopupWindow();
                pop.initData();
                pop.setText(viewModel.anniversaryName.get());
                pop.setOnPopClickListener(new ReNamePop.OnPopClickListener() {
                    @Override
                    public void onSureClick(String sure) {
                        viewModel.anniversaryName.set(sure);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                break;
            case 6:
                // The current ringTime string seeds the popup, and the confirmed string replaces
                // it unchanged.
                RingTimePop timePop = new RingTimePop(this);
                timePop.showPopupWindow();
                timePop.initData(viewModel.ringTime.get());
                timePop.setOnPopClickListener(new RingTimePop.OnTimeSelectListener() {
                    @Override
                    public void onSureClick(String sure) {
                        viewModel.ringTime.set(sure);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                break;
            case 5:
                Log.d(TAG, "REQUEST_CODE_ANIVERSARIES_TO_RING_DURATION");
                RingDurationPop ringDurationPop = new RingDurationPop(this);
                ringDurationPop.showPopupWindow();
                // The stored duration is expected to read like "10分钟". indexOf("分") gives 2,
                // substring(0, 2) gives "10", and the popup starts at 10. A value without 分 makes
                // indexOf return -1, and substring then throws StringIndexOutOfBoundsException.
                String duration = viewModel.ringDuration.get();
                String max = duration.substring(0, duration.indexOf("分"));
                ringDurationPop.initData(Integer.parseInt(max));
                ringDurationPop.setOnPopClickListener(new RingDurationPop.OnDurationSelectListener() {
                    @Override
                    public void onSureClick(String sure) {
                        // The 分钟 suffix is added back so the next open can parse the value with
                        // the same substring step.
                        viewModel.ringDuration.set(sure + "分钟");
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The two nested posts wait until first mPMonth and then selectBar have been laid out, so
        // both heights are real. For example, a 300px wheel with a 100px bar gives a top space of
        // 100px and a bottom space of 135px.
        mPMonth.post(new Runnable() {
            @Override
            public void run() {
                binding.selectBar.post(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup.LayoutParams lp = binding.topSpace.getLayoutParams();
                        lp.height = (mPMonth.getHeight() - binding.selectBar.getHeight()) / 2;
                        binding.topSpace.setLayoutParams(lp);
                        ViewGroup.LayoutParams lp2 = binding.bottomSpace.getLayoutParams();
                        // The extra 35 is added in raw pixels, because LayoutParams.height is
                        // measured in pixels.
                        lp2.height = (mPMonth.getHeight() - binding.selectBar.getHeight()) / 2 + 35;
                        binding.bottomSpace.setLayoutParams(lp2);
                    }
                });
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Page time is reported under "add_day" each time the activity stops, using onlineTime
        // from the base class.
        AppUnionReporter.getInstance().pgTimeReport("add_day", onlineTime);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
}
