/*
 * Hosts the screen for adding or editing a schedule. It reads an optional schedule and a
 * selected-day timestamp from the launching intent, passes both to the view model, and wires the
 * title bar's back and save buttons. The view model does not open popups itself. It posts an
 * integer on popEvent, and the observer here maps 1 to the rename popup, 2 to priority, 3 and 4 to
 * the begin and end times, and 5 to the reminder time. Each popup writes its confirmed result
 * straight back into the matching observable field of the view model, and the bound layout then
 * shows it.
 */
package com.cyralin.starfish.ui.schedule.add;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyralin.comm.entity.ScheduleEntity;
import com.cyralin.starfish.R;
import com.cyralin.starfish.widget.ReminderPop;
import com.cyralin.starfish.widget.SchedulePriorityPop;
import com.cyralin.starfish.widget.ScheduleReNamePop;
import com.cyralin.starfish.widget.ScheduleTimePop;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.AddScheduleBinding;
import unnamed.DateUtils;
import unnamed.NavigationBarUtils;
import unnamed.ReminderClickListener;

/**
 * Registered under this route path so the screen can be opened by path. Callers may pass a
 * ScheduleEntity extra "data" to edit a schedule and a long "initDate" for the chosen day.
 */
@Route(path = "/app/activity/addschedule")
public class AddScheduleActivity extends BaseActivity<AddScheduleBinding,AddScheduleViewModel> {

    /**
     * Holds the most recent save-changes confirmation popup; a new one replaces it each time the
     * back button finds changes.
     */
    public ReminderPop dialog;

    /**
     * 初始化额外需要处理的逻辑
     */
    @Override
    public void initData() {
        super.initData();
        // A null "data" extra means a new schedule; a non-null one puts the view model into edit
        // mode with that entity's values.
        ScheduleEntity data= getIntent().getParcelableExtra("data");
        // Defaults to 0 when the extra is absent; the reminder case below treats any value not
        // above 0 as no chosen day.
        initDate = getIntent().getLongExtra("initDate", 0);
        // Must run before the title bar is set up, because initData is what sets pageTitle to the
        // create or edit heading read on the next line.
        viewModel.initData(data,initDate);
        binding.titleBar.showModel(viewModel.pageTitle.get(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back button: when the view model reports changes, a confirmation popup is shown
                // with this activity as its listener target; otherwise the screen closes directly.
                if(viewModel.isChanged()){
                    dialog=new ReminderPop(AddScheduleActivity.this);
                    dialog.setOnReminderPopClickListener(new ReminderClickListener(AddScheduleActivity.this));
                    dialog.setContent("是否保存修改");
                    dialog.showPopupWindow();
                }else{
                    AddScheduleActivity.this.finish();
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Save button: validation, the network call and closing the screen on success all
                // happen in the view model.
                viewModel.save();
            }
        });

        // Observed with this activity as lifecycle owner, so popup codes are delivered only while
        // the screen is started and the observer is dropped when it is destroyed.
        viewModel.popEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                switch (integer) {
                    case 1:
                        ScheduleReNamePop reNamePop=new ScheduleReNamePop(AddScheduleActivity.this);
                        // Shown first, then initialised and prefilled with the current title;
                        // confirming replaces the title with the entered text, and cancelling
                        // leaves it unchanged.
                        reNamePop.showPopupWindow();
                        reNamePop.initData();
                        reNamePop.setText(viewModel.title.get());
                        reNamePop.setOnPopClickListener(new ScheduleReNamePop.OnRenameListener() {
                            @Override
                            public void onCancelClick() {

                            }

                            @Override
                            public void onSureClick(String content) {
                                viewModel.title.set(content);
                            }
                        });
                        break;
                    case 2:
                        int navHeight=NavigationBarUtils.getNavigationBarHeight(AddScheduleActivity.this);
                        boolean showColor=NavigationBarUtils.isNavigationBarHasShown(AddScheduleActivity.this);
                        SchedulePriorityPop priorityPop=new SchedulePriorityPop(AddScheduleActivity.this);
                        priorityPop.showPopupWindow();
                        // When the navigation bar is visible, the confirm row of the already shown
                        // popup is resized to the navigation bar height.
                        if(showColor){
                            //修改尺寸
                            final View view = priorityPop.getPopupWindow().getContentView().findViewById(R.id.lin_dialogpriority_sure);
                            ViewGroup.LayoutParams params = view.getLayoutParams();
                            params.height = navHeight;
                            view.requestLayout();
                        }
                        priorityPop.initData();
                        // Preselects the current index (0 low, 1 middle, 2 high); on confirm,
                        // onSelected updates the stored index, the text and the icon together.
                        priorityPop.select(viewModel.priorityIndex);
                        priorityPop.setOnPopClickListener(new SchedulePriorityPop.OnPrioritySelectListener() {
                            @Override
                            public void onCancelClick() {

                            }

                            @Override
                            public void onSureClick(int index) {
                                viewModel.onSelected(index);
                            }
                        });
                        break;
                    case 3:
                        try {
                            ScheduleTimePop beginTimePop=new ScheduleTimePop(AddScheduleActivity.this);
                            beginTimePop.showPopupWindow();
                            // The pattern, with two spaces between date and time, matches the one
                            // the view model uses to write these fields, so the text parses back
                            // to epoch milliseconds for the picker.
                            beginTimePop.initData(DateUtils.formatTime(viewModel.beginTimeText.get(),"yyyy-MM-dd  HH:mm"));
                            beginTimePop.setOnPopClickListener(new ScheduleTimePop.OnTimePopClickListener() {
                                @Override
                                public void onCancelClick() {

                                }

                                @Override
                                public void onSureClick(String time) {
                                    viewModel.beginTimeText.set(time);
                                }
                            });
                        } catch (Exception e) {
                        }
                        break;
                    case 4:
                        try {
                            // Same flow as the begin time but for the end time; nothing here
                            // compares it with the begin time, and save() rejects an end earlier
                            // than the begin.
                            ScheduleTimePop endTimePop=new ScheduleTimePop(AddScheduleActivity.this);
                            endTimePop.showPopupWindow();
                            endTimePop.initData(DateUtils.formatTime(viewModel.endTimeText.get(),"yyyy-MM-dd  HH:mm"));
                            endTimePop.setOnPopClickListener(new ScheduleTimePop.OnTimePopClickListener() {
                                @Override
                                public void onCancelClick() {

                                }

                                @Override
                                public void onSureClick(String time) {
                                    viewModel.endTimeText.set(time);
                                }
                            });
                        } catch (Exception e) {
                        }
                        break;
                    case 5:
                        try {
                            ScheduleTimePop remindTimePop=new ScheduleTimePop(AddScheduleActivity.this);
                            remindTimePop.showPopupWindow();
                            // With no reminder set yet, the picker starts at the chosen day when
                            // one was passed in, else at the current time; e.g. initDate 0 falls
                            // back to System.currentTimeMillis().
                            if(TextUtils.isEmpty( viewModel.remindTimeText.get())){
                                long millis=System.currentTimeMillis();
                                //当天初始化
                                if(initDate>0){
                                    millis=initDate;
                                }
                                remindTimePop.initData(millis);
                            }else remindTimePop.initData(DateUtils.formatTime(viewModel.remindTimeText.get(),"yyyy-MM-dd  HH:mm"));
                            remindTimePop.setOnPopClickListener(new ScheduleTimePop.OnTimePopClickListener() {
                                @Override
                                public void onCancelClick() {

                                }

                                @Override
                                public void onSureClick(String time) {
                                    viewModel.remindTimeText.set(time);
                                }
                            });
                        } catch (Exception e) {
                        }
                        break;
                }
            }
        });
    }

    /**
     * Milliseconds of the day the user chose before opening this screen, or 0 when none was
     * passed. The view model also receives it and compares it with the start of today.
     */
    public long initDate;//初始化时间（当前用户选中日期）

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout that the base activity inflates and binds to the view model.
        return R.layout.activity_schedule_add;
    }

    @Override
    public int initVariableId() {
        // data-binding variable id of the view model
        return 17;
    }



}
