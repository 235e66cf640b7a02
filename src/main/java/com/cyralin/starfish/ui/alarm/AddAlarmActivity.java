/*
 * Lets the user create or edit an alarm: an hour wheel (01–12, with a morning/afternoon switch
 * kept in the view model) and a minute wheel set the time, and every other setting is edited in a
 * popup or in another screen opened through ARouter. onCreate fills both wheels, seeds them from
 * the AlarmClockEntity passed as "data" or from the current clock, then calls viewModel.initData.
 * Edit requests arrive as GetEvent commands over EventBus, which is registered in onCreate and
 * unregistered in onDestroy. Each command either opens a popup or starts a screen with a request
 * code that onActivityResult later matches to write the returned value back into the view model.
 */
package com.cyralin.starfish.ui.alarm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.contrarywind.view.WheelViewS;
import com.cyralin.comm.entity.AlarmClockEntity;
import com.cyralin.starfish.event.GetEvent;
import com.cyralin.starfish.widget.AlarmDatePop;
import com.cyralin.starfish.widget.DirectionWheelView;
import com.cyralin.starfish.widget.ReNamePop;
import com.cyralin.starfish.widget.ReminderPop;
import com.cyralin.starfish.widget.RingDurationPop;
import com.cyralin.starfish.widget.SHNestedScrollView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AbstractAddAlarmBinding;
import unnamed.AppUnionReporter;
import com.contrarywind.adapter.ArrayWheelAdapter;
import unnamed.DateUtil;
import unnamed.DensityUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.LogUtils;
import com.contrarywind.listener.OnItemSelectedListener;
import unnamed.ReminderClickListener;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SkinThemeManager;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/app/activity/alarm")
public class AddAlarmActivity extends BaseActivity<AbstractAddAlarmBinding, AddAlarmViewModel> {
   /**
    * Hour wheel; its item index i shows hourList.get(i), so index 0 is "01" and index 11 is "12".
    */
   public DirectionWheelView mWvHour;
   public WheelViewS mWvMinute;
   /**
    * Filled once in onCreate with "01".."12"; the hour-wheel positioning and listener both rely on
    * this order.
    */
   public List<String> hourList = new ArrayList<>();
   /**
    * Filled once in onCreate with "00".."59", so a minute string's index equals its numeric value.
    */
   public List<String> minuteList = new ArrayList<>();
   /**
    * Shared by onBackPressed and the title-bar back action, and dismissed in onDestroy if still
    * showing.
    */
   public ReminderPop dialog; // 弹窗
   public SHNestedScrollView mSv;
   /**
    * Direction of the last hour-wheel scroll, written by the wheel's scroll listener and read when
    * an item is selected to decide whether the 12 o'clock boundary was crossed.
    */
   public Boolean up = false;

   @Override
   public int initContentView(Bundle savedInstanceState) {
      return 2131492893;
   }

   @Override
   public int initVariableId() {
      return 17;
   }

   @Override
   public void initViewObservable() {
      super.initViewObservable();
      // Keeps the inherited applyPermission flag in step with the view model's toggleSubject;
      // onRestart sets it back to false.
      viewModel.toggleSubject.observe(this, new Observer<Boolean>() {
         @Override
         public void onChanged(Boolean aBoolean) {
            applyPermission = aBoolean;
         }
      });
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
      // Each branch handles one request code sent from onGetEvent and reads the extras of a
      // RESULT_OK reply.
      super.onActivityResult(requestCode, resultCode, data);
      //重复
      if (requestCode == 13 && resultCode == Activity.RESULT_OK) {
         viewModel.repeat.set(data.getStringExtra("data"));
         viewModel.onTimeSelected();
      } else if (requestCode == 14 && resultCode == Activity.RESULT_OK) {
         //智能提醒
         int snow = data.getIntExtra("snows", 0);
         // The value is kept as the number of minutes, e.g. 10 gives the label "天气恶劣提前10分钟", and 0
         // or less shows "关闭".
         viewModel.intelligentReminder = snow;
         if (snow > 0) {
            viewModel.reminderText.set("天气恶劣提前" + snow + "分钟");
         } else {
            viewModel.reminderText.set("关闭");
         }
      } else if (requestCode == 15 && resultCode == Activity.RESULT_OK) {
         //响铃方案
         viewModel.ringSchemeText.set(data.getStringExtra("data"));
      } else if (requestCode == 17 && resultCode == Activity.RESULT_OK) {
         //响铃间隔
         int count = data.getIntExtra("counts", 0);
         int gap = data.getIntExtra("gaps", 0);
         // Both raw numbers are kept so case 17 in onGetEvent can pass them back to the gap
         // screen; count 3 and gap 5 give the label "5分钟，3次".
         viewModel.ringNum = count;
         viewModel.ringSpacing = gap;
         viewModel.ringSpacingText.set(gap + "分钟，" + count + "次");
      } else if (requestCode == 18 && resultCode == Activity.RESULT_OK) {
         //铃声
         viewModel.setMusicEntity(data.getParcelableExtra("data"));
      } else if (requestCode == 19 && resultCode == Activity.RESULT_OK) {
         //关闭方式
         Bundle bundle = data.getExtras();
         bundle.keySet();
         // The meaning of the "data" extra depends on this type: a shake count for 1 (default 30)
         // and a difficulty level for 2 (0, 1 or 2).
         viewModel.closeWayType = bundle.getInt("close", 0);
         switch (viewModel.closeWayType) {
            case 0:
               viewModel.closeWayText.set("默认");
               break;
            case 1:
               viewModel.shakeCount = bundle.getInt("data", 30);
               viewModel.closeWayText.set("摇动" + viewModel.shakeCount + "次");
               break;
            case 2:
               viewModel.mathWay = bundle.getInt("data", 0);
               // A level outside 0–2 leaves the previous label unchanged.
               if (viewModel.mathWay == 0) {
                  viewModel.closeWayText.set("简单数学运算");
               } else if (viewModel.mathWay == 1) {
                  viewModel.closeWayText.set("普通数学运算");
               } else if (viewModel.mathWay == 2) {
                  viewModel.closeWayText.set("困难数学运算");
               }
               break;
            default:
               break;
         }
      }
   }

   @Override
   public void onBackPressed() {
      //如果某些内容已经被修改,退出的时候提示保存修改后退出
      if (viewModel.isChanged()) {
         dialog = new ReminderPop(this);
         dialog.setOnReminderPopClickListener(new ReminderPop.OnReminderPopClickListener() {
            @Override
            public void onSureClick() {
               dialog.dismiss();
               viewModel.save();
            }

            @Override
            public void onCancelClick() {
               dialog.dismiss();
               finish();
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
      // Must come before any GetEvent is posted so onGetEvent receives them; onDestroy undoes it.
      EventBus.getDefault().register(this);

      mWvHour = binding.wvHour;
      mWvMinute = binding.wvMinute;
      mSv = binding.svContent;
      //时间选择器的高度事先不知道,所以延迟设定
      binding.llContent.post(new Runnable() {
         @Override
         public void run() {
            //设置滑轮最大高度
            binding.limitedLayout.setMaxHeight((binding.llContent.getHeight() - 60) / 2);
            binding.largerLimitedLayout.setMaxHeight((binding.llContent.getHeight() - 60) / 2 + 100);
         }
      });
      final TextView dummy2 = binding.dummy2;
      //设置小时数据
      for (int i = 1; i <= 12; i++) {
         if (i < 10) {
            hourList.add("0" + i);
         } else {
            hourList.add(i + "");
         }
      }
      //设置分钟数据
      for (int i = 0; i < 60; i++) {
         if (i < 10) {
            minuteList.add("0" + i);
         } else {
            minuteList.add(i + "");
         }
      }
      // Both wheels take their text and selection colour from the active skin's "color2" value.
      int colorInt = Color.parseColor(SkinThemeManager.getInstance().getSkinValue("color2"));
      //设置小时滑轮
      mWvHour.setItemsVisibleCount(3);
      // A fully transparent colour, so no divider lines are drawn.
      mWvHour.setDividerColor(Color.parseColor("#00000000"));
      mWvHour.setAdapter(new ArrayWheelAdapter<>(hourList));
      mWvHour.setTextSizes(DensityUtils.sp2px(getBaseContext(), 20));
      mWvHour.setTextColorCenter(colorInt);
      mWvHour.setTextColorOut(colorInt);
      mWvHour.setSelectColor(colorInt);
      //设置分钟滑轮
      mWvMinute.setTextColorCenter(colorInt);
      mWvMinute.setItemsVisibleCount(3);
      mWvMinute.setDividerColor(Color.parseColor("#00000000"));
      mWvMinute.setAdapter(new ArrayWheelAdapter<>(minuteList));
      mWvMinute.setTextSizes(DensityUtils.sp2px(getBaseContext(), 20));
      mWvMinute.setSelectColor(colorInt);
      mWvMinute.setTextColorOut(colorInt);

      mWvHour.setLineSpacingMultiplier(2.5f);
      mWvMinute.setLineSpacingMultiplier(2.5f);
      AlarmClockEntity entity = getIntent().getParcelableExtra("data");
      String hour;
      String minute;
      //初始化滑轮
      if (entity != null) {
         // Expects "HH:mm"; e.g. "07:30" gives hour "07" and minute "30", and
         // minuteList.indexOf("30") is 30.
         String alTime = entity.getAlarmTime();
         hour = alTime.substring(0, alTime.indexOf(":"));
         minute = alTime.substring(alTime.indexOf(":") + 1, alTime.length());
         mWvMinute.setCurrentItem(minuteList.indexOf(minute));
      } else {
         // The hour is cut from between the first and last colon of "yyyy-MM-dd:HH:mm", e.g.
         // "…-05:14:37" gives "14".
         String s = DateUtil.timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd:HH:mm");
         //当前小时
         hour = s.substring(s.indexOf(":") + 1, s.lastIndexOf(":"));
         mWvMinute.setCurrentItem(0);
         Calendar calendar = Calendar.getInstance();
         calendar.setTimeInMillis(System.currentTimeMillis());
         //初始化日期
         viewModel.beginDate.set(DateUtil.timeStamp2Date(System.currentTimeMillis(), "yyyy年MM月dd日"));
         //添加闹铃分钟默认显示00
         minute = "00";
      }
      // Drops one leading zero, so "07" becomes 7 and "00" becomes 0.
      int tmp = Integer.parseInt(hour.startsWith("0") ? hour.substring(1, 2) : hour);
      //上午
      if (tmp < 12) {
         // A new alarm starts one hour after the current hour: "09" sits at index 8, and index 9
         // shows "10"; "00" is not in the list, so -1+1 = 0 shows "01".
         if (entity == null) {
            // For 11 the next hour is noon: index 11 shows "12", and the view model is moved to
            // afternoon.
            if (tmp == 11) {
               mWvHour.setCurrentItem(hourList.indexOf(hour) + 1);
               viewModel.switchToAfternoon();
            } else {
               mWvHour.setCurrentItem(hourList.indexOf(hour) + 1);
            }
         } else {
            //上午12 12点
            if (tmp == 0) {
               String s1 = 12 + "";
               mWvHour.setCurrentItem(hourList.indexOf(s1));
            } else {
               mWvHour.setCurrentItem(hourList.indexOf(hour));
            }
         }
      } else {
         //下午
         if (tmp != 12) {
            // Converts to the 12-hour value, e.g. 15 becomes 3, while 12 stays 12.
            tmp = tmp - 12;
         }
         if (entity == null) {
            //下午12 12点
            if (tmp == 12) {
               // A new alarm at the 12 o'clock hour moves to index 0, "01", in the afternoon; for
               // 15 → 3, index 3 shows "04", again one hour ahead.
               mWvHour.setCurrentItem(0);
            } else {
               mWvHour.setCurrentItem(tmp);
            }
         } else {
            // A stored hour shows itself: 3 is at index 2 ("03") and 12 at index 11 ("12").
            mWvHour.setCurrentItem(tmp - 1);
         }
         // The only case left in the morning is a new alarm at 23:xx, whose next hour is shown as
         // "12"; every other case here is afternoon.
         if (entity != null || tmp != 11) {
            viewModel.switchToAfternoon();
         }
      }
      // The view model's time text is read back from the wheel position, so it always matches what
      // is shown.
      viewModel.hourText = hourList.get(mWvHour.getCurrentItem());
      viewModel.minuteText = minute;
      viewModel.initData(entity);

      mWvHour.setOnItemSelectedListener(new OnItemSelectedListener() {
         @Override
         public void onItemSelected(int i) {
            //滚动越过12点时切换上午/下午
            int originalTime = DateUtil.getTimeUnit(viewModel.hourText);
            int currentTime = DateUtil.getTimeUnit(hourList.get(i));
            if (viewModel.timeType == 2) {
               // Scrolling up flips when leaving 12, or when the value jumps higher without
               // landing on 12, e.g. 02 to 11.
               if (up) {
                  if (originalTime == 12) {
                     viewModel.switchToMorning();
                  } else if (currentTime > originalTime && currentTime != 12) {
                     viewModel.switchToMorning();
                  }
               } else {
                  // Staying on 12 returns early, so neither hourText nor the view model is
                  // updated.
                  if (currentTime == 12 && originalTime == 12) {
                     return;
                  }
                  // Scrolling down flips on reaching 12, or when the value drops from anything but
                  // 12, e.g. 11 to 02.
                  if ((currentTime < originalTime && originalTime != 12) || currentTime == 12) {
                     viewModel.switchToMorning();
                  }
               }
            } else {
               if (up) {
                  if (originalTime == 12) {
                     viewModel.switchToAfternoon();
                  } else if (currentTime > originalTime && currentTime != 12) {
                     viewModel.switchToAfternoon();
                  }
               } else {
                  if (currentTime == 12 && originalTime == 12) {
                     return;
                  }
                  if ((currentTime < originalTime && originalTime != 12) || currentTime == 12) {
                     viewModel.switchToAfternoon();
                  }
               }
            }
            viewModel.hourText = hourList.get(i);
            viewModel.onTimeSelected();
         }
      });
      mWvMinute.setOnItemSelectedListener(new OnItemSelectedListener() {
         @Override
         public void onItemSelected(int i) {
            viewModel.minuteText = minuteList.get(i);
            viewModel.onTimeSelected();
         }
      });

      // Posted so the position is read after layout; the scroll view uses this window Y of dummy2
      // as its distance.
      binding.llContent.post(new Runnable() {
         @Override
         public void run() {
            int[] locations = new int[2];
            dummy2.getLocationInWindow(locations);
            mSv.setDistance(locations[1]);
         }
      });
      final View view = binding.centerView;
      // Gives the hour wheel the window Y of centerView once it has been laid out.
      view.post(new Runnable() {
         @Override
         public void run() {
            int[] locations = new int[2];
            view.getLocationInWindow(locations);
            mWvHour.setCenterY(locations[1]);
         }
      });
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
         // The first scroll event only installs the inner listener, which then refreshes the
         // scroll view's distance from dummy2 on each later scroll; the API check guards
         // setOnScrollChangeListener, which needs Android M.
         mSv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
               mSv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                  @Override
                  public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                     final int[] locations = new int[2];
                     dummy2.getLocationInWindow(locations);
                     mSv.setDistance(locations[1]);
                  }
               });
            }
         });
      }
      //方向监听
      mWvHour.setWheelOnScrollListener(new DirectionWheelView.OnWheelScrollListener() {
         @Override
         public void onScrollDown() {
            up = false;
         }

         @Override
         public void onScrollUp() {
            up = true;
         }
      });

      // The first action is the title-bar back, which prompts when changes exist and otherwise
      // finishes; the second runs the view model's saveCommand.
      binding.titleBar.showModel(viewModel.title.get(), view12 -> {
         if (viewModel.isChanged()) {
            dialog = new ReminderPop(this);
            dialog.setOnReminderPopClickListener(new ReminderClickListener(this));
            dialog.setContent("是否保存修改");
            dialog.showPopupWindow();
         } else {
            finish();
         }
      }, view1 -> {
         viewModel.saveCommand.execute();
      });
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Pairs with the register call in onCreate, so this activity gets no events after it is
      // destroyed.
      EventBus.getDefault().unregister(this);
      //需要保证dialog不能为空
      if (dialog != null && dialog.isShowing()) {
         dialog.dismiss();
      }
   }

   @Subscribe(threadMode = ThreadMode.MAIN)
   public void onGetEvent(GetEvent getEvent) {
      // Each command opens the editor for one setting; the request codes passed to navigation are
      // the ones onActivityResult checks.
      switch (getEvent.getCommand()) {
         case 11:
            // The date popup starts from the current beginDate, and confirming writes the chosen
            // date back and notifies the view model.
            AlarmDatePop pop = new AlarmDatePop(this, viewModel.beginDate.get());
            pop.showPopupWindow();
            pop.initData();
            pop.setOnPopClickListener(new AlarmDatePop.OnPopClickListener() {
               @Override
               public void onSureClick(String date) {
                  viewModel.beginDate.set(date);
                  viewModel.onTimeSelected();
               }

               @Override
               public void onCancelClick() {
               }
            });
            break;
         case 13:
            // Passes the current repeat text so the repeat screen can show it; the reply returns
            // with code 13.
            ARouter.getInstance().build("/app/activity/repeat").withString("data", viewModel.repeat.get()).navigation(this, 13);
            break;
         case 12:
            ReNamePop popup = new ReNamePop(this);
            popup.showPopupWindow();
            popup.initData();
            popup.setText(viewModel.alarmName.get());
            popup.setOnPopClickListener(new ReNamePop.OnPopClickListener() {
               @Override
               public void onSureClick(String nickName) {
                  viewModel.alarmName.set(nickName);
               }

               @Override
               public void onCancelClick() {

               }
            });
            break;
         case 16:
            RingDurationPop popup2 = new RingDurationPop(this);
            popup2.showPopupWindow();
            String s = viewModel.ringDurationText.get();
            // Parses the leading number before "分" in the label, e.g. "5分钟" gives 5; a label
            // without "分" or without a leading number throws here.
            popup2.initData(Integer.parseInt(s.substring(0, s.indexOf("分"))));
            popup2.setOnPopClickListener(new RingDurationPop.OnDurationSelectListener() {
               @Override
               public void onSureClick(String duration) {
                  // Rebuilds the label in the same "<n>分钟" form that the parse above expects.
                  viewModel.ringDurationText.set(duration + "分钟");
               }

               @Override
               public void onCancelClick() {
               }
            });
            break;
         case 15:
            ARouter.getInstance().build("/app/activity/ringscheme")
                  .withString("data", viewModel.ringSchemeText.get())
                  .navigation(this, 15);
            break;
         case 17:
            ARouter.getInstance().build("/app/activity/ringgap").withInt("count", viewModel.ringNum).withInt("gap", viewModel.ringSpacing).navigation(this, 17);
            break;
         case 14:
            ARouter.getInstance().build("/app/activity/intelligentreminder").withInt("snow", viewModel.intelligentReminder).navigation(this, 14);
            break;
         case 18:
            // Sends both the selected ringtone and the view model's music data; the reply returns
            // as a Parcelable under "data".
            ARouter.getInstance().build("/app/ring_setting").withParcelable("select", viewModel.getMusicEntity()).withParcelable("data", viewModel.getMusicData()).navigation(this, 18);
            break;
         case 19:
            // Sends the current close type plus its own setting (shake count or math level), which
            // is the same pair onActivityResult reads back; a type outside 0–2 opens nothing.
            switch (viewModel.closeWayType) {
               case 0: //默认
                  ARouter.getInstance().build("/app/activity/closeway").withInt("close", viewModel.closeWayType).navigation(this, 19);
                  break;
               case 1: //摇动
                  ARouter.getInstance().build("/app/activity/closeway").withInt("close", viewModel.closeWayType).withInt("data", viewModel.shakeCount).navigation(this, 19);
                  break;
               case 2: //数学运算
                  ARouter.getInstance().build("/app/activity/closeway").withInt("close", viewModel.closeWayType).withInt("data", viewModel.mathWay).navigation(this, 19);
                  break;
               default:
                  break;
            }
            break;
      }
   }

   @Override
   public void onRestart() {
      super.onRestart();
      LogUtils.i("main", "onRestart()");
      //重置权限申请标记
      applyPermission = false;
   }

   @Override
   public void onResume() {
      super.onResume();
   }

   @Override
   public void onStop() {
      super.onStop();
      // Reports the time spent on this page under "add_clock", using the inherited onlineTime
      // value.
      AppUnionReporter.getInstance().pgTimeReport("add_clock", onlineTime);
   }

   @Override
   public void onWindowFocusChanged(boolean hasFocus) {
      super.onWindowFocusChanged(hasFocus);
   }
}
