/*
 * Builds and maintains the anniversary card list shown through data binding. loadData reads every
 * anniversary from AnniversariesRepository on an IO thread. Back on the main thread it rebuilds
 * items, choosing one of four card view models for each entity. The choice depends on whether its
 * closest occurrence is today, whether it sits at index 0, and on hundred-day, yearly or monthly
 * milestone checks. Each card records a layout key through multiItemType, which itemBinding reads
 * back to pick its layout, and a second pass adjusts one card's margin. notifyItemDeleted and
 * updateLocationWeather work on that same list afterwards, so they expect loadData to have filled
 * it.
 */
package com.cyralin.starfish.ui.tab_bar.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.cyralin.comm.entity.AnniversariesEntity;
import com.cyralin.starfish.entity.AnniversariesData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;
import unnamed.SwipeItemViewModel;
import unnamed.AnniversaryViewModel;
import io.reactivex.functions.Consumer;
import unnamed.AnniversaryTodayHeadViewModel;
import unnamed.AnniversaryDetailViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.LunarCalendarUtils;
import unnamed.AnniversariesRepository;
import unnamed.AppUnionReporter;
import unnamed.DateUtil;
import unnamed.AnniversaryItem;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import unnamed.AlarmRepository;

/**
 * The model type is AlarmRepository, but the list data shown here is read from the
 * AnniversariesRepository singleton instead.
 */
public class AnniversariesViewModel extends BaseViewModel<AlarmRepository> {
    // 列表是否有纪念日
    public ObservableField<Boolean> hasItems = new ObservableField<>(false);

    //显示的纪念日
    public ObservableList<AnniversaryItem> items = new ObservableArrayList<>();
    //Item布局模板
    public ItemBinding<AnniversaryItem> itemBinding = ItemBinding.of(new OnItemBind<AnniversaryItem>() {
        @Override
        public void onItemBind(@NonNull ItemBinding itemBinding, int position, AnniversaryItem item) {
            // The key is the string each card was given through multiItemType in loadData, so the
            // four strings tested here must match those calls exactly; a key matching none of them
            // leaves the binding unset.
            String key = (String) item.getItemType();
            if ("head".equals(key)) {
                AnniversaryDetailViewModel viewModel = (AnniversaryDetailViewModel) item;
                // Binds the item under data-binding variable 17 to the layout resource for the
                // non-today head card.
                itemBinding.set(17, 2131493209);

            } else if ("head_today".equals(key)) {
                AnniversaryTodayHeadViewModel viewModel = (AnniversaryTodayHeadViewModel) item;
                // Same variable id, with the layout for the head card shown when the first
                // anniversary falls today.
                itemBinding.set(17, 2131493208);

            } else if ("body".equals(key)) {
                // Layout for an ordinary card, whether a countdown or a milestone reached today.
                itemBinding.set(17, 2131493207);

            } else if ("body_today".equals(key)) {
                // Layout for a plain today card that is not first in the list.
                itemBinding.set(17, 2131493210);
            }

        }
    });

    public AnniversariesViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Holds the snapshot from the latest loadData call; it is reassigned on the IO thread each
     * time the query runs.
     */
    public AnniversariesData anniversariesData;
    /**
     * Bound to the add button: opens the creation screen through its ARouter route, then sends a
     * click report.
     */
    public BindingCommand addClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //跳转新增界面
            ARouter.getInstance().build("/app/activity/anniversaries").navigation();
            AppUnionReporter.getInstance().ClickReport("jnr_show", "jnr_show", "jinianri_tianjia", "add_day", "add_day", "");
        }
    });
    public AnniversariesViewModel(@NonNull Application application, AlarmRepository model) {
        super(application, model);
        new ArrayList<>();
    }

    public void modify(int position){

    }

    /**
     * Takes an epoch time in milliseconds and divides the difference from now by 86,400,000 ms.
     * Integer division truncates toward zero, so 36 hours ahead gives 1, 12 hours ahead gives 0
     * and 36 hours ago gives -1.
     */
    public long getGapTime(long time) {
        //把传递进来的时间作为一个参照值
        long gapDays = (time-System.currentTimeMillis()) / (1000*3600*24);
        return gapDays;
    }
    /**
     * Parses a date in the same "yyyy年MM月dd日" form that loadData builds with timeStamp2Date, then
     * asks LunarCalendarUtils for the lunar text of that day. Any parse or conversion exception is
     * swallowed and the initial empty value is returned, so callers never see an error.
     */
    public String getLunarYear(String str) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月dd日");
        String strLunarYear = "";
        try {
            Date dat = df.parse(str);
            Calendar cal = Calendar.getInstance();
            cal.setTime(dat);
            LunarCalendarUtils lunarCalendarUtil = new LunarCalendarUtils();
            // Calendar.MONTH is zero-based while the lunar helper is passed a 1-based month, hence
            // the +1; month index 2 becomes 3.
            strLunarYear = lunarCalendarUtil.getLunarString(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
        } catch (Exception e) {
        }
        return strLunarYear;
    }

    //查询数据
    @SuppressLint("CheckResult")
    public void loadData() {
        // Emits exactly one AnniversariesData and then completes, so the consumer below runs once
        // per loadData call.
        Observable.create(new ObservableOnSubscribe<AnniversariesData>() {
            @Override
            public void subscribe(ObservableEmitter<AnniversariesData> emitter) throws Exception {
                anniversariesData = new AnniversariesData();
                // The repository's order decides the card order; whatever comes back at index 0
                // becomes a head card.
                List<AnniversariesEntity> alarmItemTOS = AnniversariesRepository.getInstance().getAnniversariesList();
                anniversariesData.setAnniversariesEntityList(alarmItemTOS);
                emitter.onNext(anniversariesData);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中更新UI
                .subscribe(new Consumer<AnniversariesData>() {
                    // Runs on the main thread because of observeOn, so items can be changed here
                    // while bound views observe it.
                    @Override
                    public void accept(AnniversariesData data) throws Exception {
                        //清空列表,重新添加
                        items.clear();
                        // The entity list must not be null, since size() is called on it on every
                        // pass.
                        for (int i = 0; i < data.getAnniversariesEntityList().size(); i++) {




                            AnniversariesEntity anniversariesEntity = data.getAnniversariesEntityList().get(i);

                            // A card counts as today when its closest occurrence timestamp, cut to
                            // a calendar day, matches the current day.
                            boolean isToday = DateUtil.IsToday(DateUtil.timeStamp2Date(anniversariesEntity.getClostest(), "yyyy-MM-dd"));

                            if (isToday) {
                                //今天的纪念日
                                String day = DateUtil.timeStamp2Date(anniversariesEntity.getClostest(), "MM月dd日");
                                String time = DateUtil.timeStamp2Date(anniversariesEntity.getClostest(), "yyyy年MM月dd日");
                                String name = anniversariesEntity.getName();
                                // Names longer than five characters keep their first five plus
                                // "...". The later checks in the branches below run on the
                                // already-cut name; for "abcde..." they yield "abcde..." again, so
                                // the cut never stacks.
                                if (name.length() > 5) {
                                    name = name.substring(0, 5) + "...";
                                }
                                //第一个就是今天的纪念日
                                if (i == 0) {
                                    // Only a today anniversary at index 0 becomes the today head
                                    // card; later today anniversaries take the milestone branches
                                    // below.
                                    AnniversaryTodayHeadViewModel viewModel = new AnniversaryTodayHeadViewModel(AnniversariesViewModel.this);
                                    viewModel.entity = anniversariesEntity;
                                    // Type 2 marks the card as not private; every other type value
                                    // marks it private. The same rule is repeated for each card
                                    // kind below.
                                    if (anniversariesEntity.getType() == 2) {
                                        viewModel.isPrivate.set(false);
                                    } else {
                                        viewModel.isPrivate.set(true);
                                    }
                                    viewModel.id =anniversariesEntity.getId();

                                    // Two spaces and the day suffix are appended so the span below
                                    // can stop right before the suffix.
                                    name = name + "  日";

                                    SpannableString ss = new SpannableString(name);
                                    // indexOf(" 日") finds the second space, so the colored range
                                    // is the name plus one space. For "abc" the text is "abc  日",
                                    // the index is 4, and "abc " is colored.
                                    ss.setSpan(new ForegroundColorSpan(Color.rgb(255, 222, 0)), 0, name.indexOf(" 日"), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                                    // Date line is the short day, the weekday and the lunar date,
                                    // separated by two spaces.
                                    viewModel.dateText.set(day + "  " + DateUtil.getDayOfWeek(time, "yyyy年MM月dd日") + "  " + getLunarYear(time));
                                    viewModel.titleText.set(ss);
                                    // A today card always shows a count of zero.
                                    viewModel.countText.set(String.valueOf(0));
                                    viewModel.multiItemType("head_today");
                                    items.add(viewModel);
                                } else {
                                    //其他的今天的纪念日
                                    //判断是否百日纪念日
                                    if (DateUtil.isMultiHundredGap(anniversariesEntity.getAnniversariesTime())) {
                                        //倒数日卡片
                                        AnniversaryViewModel viewModel = new AnniversaryViewModel(AnniversariesViewModel.this);
                                        // The entity is kept on the card so notifyItemDeleted can
                                        // match it by id later.
                                        viewModel.entity = anniversariesEntity;

                                        viewModel.id = anniversariesEntity.getId();
                                        viewModel.setBgInt(anniversariesEntity.getBg());

                                        viewModel.dateText.set(time + " " + DateUtil.getDayOfWeek(time, "yyyy年MM月dd日"));
                                        // gapDays is stored on every AnniversaryViewModel because
                                        // the margin pass after the loop reads it.
                                        long gapDay = DateUtil.getDetailGapTime(anniversariesEntity.getClostest());
                                        viewModel.gapDays = gapDay;

                                        if (anniversariesEntity.getType() == 2) {
                                            viewModel.isPrivate.set(false);
                                        } else {
                                            viewModel.isPrivate.set(true);
                                        }

                                        if (name.length() > 5) {
                                            name = name.substring(0, 5) + "...";
                                        }

                                        // With the "时长提醒" ring period the card shows the elapsed
                                        // hundred-day count; "00" is appended, so a helper result
                                        // of 3 reads "300". Otherwise it shows a countdown using
                                        // gapDay.
                                        if (anniversariesEntity.getRingPeriod().contains("时长提醒")) {
                                            viewModel.countText.set(DateUtil.getMultiHundredGap(anniversariesEntity.getAnniversariesTime()) + "00");
                                            viewModel.titleText.set(name + "   第");
                                        } else {
                                            viewModel.titleText.set("距离" + name + "   还有");
                                            viewModel.countText.set(gapDay + "");
                                        }
                                        viewModel.multiItemType("body");
                                        items.add(viewModel);
                                    } else {
                                        // Yearly milestone check, which also takes the entity's
                                        // lunar flag into account.
                                        if (DateUtil.isMultiYearGap(anniversariesEntity.getAnniversariesTime(), anniversariesEntity.getLunar())) {
                                            int num = DateUtil.getYearDiff(anniversariesEntity.getAnniversariesTime());
                                            // A year milestone card is built only with the "时长提醒"
                                            // ring period and a positive year count. A count of 0,
                                            // or any other ring period, falls through to the plain
                                            // today card below.
                                            if (anniversariesEntity.getRingPeriod().contains("时长提醒") && num > 0) {
                                                AnniversaryViewModel viewModel = new AnniversaryViewModel(AnniversariesViewModel.this);
                                                viewModel.entity = anniversariesEntity;

                                                viewModel.id = anniversariesEntity.getId();
                                                viewModel.setBgInt(anniversariesEntity.getBg());
                                                viewModel.dateText.set(time + " " + DateUtil.getDayOfWeek(time, "yyyy年MM月dd日"));
                                                long gapDay = DateUtil.getDetailGapTime(anniversariesEntity.getClostest());
                                                viewModel.gapDays = gapDay;

                                                if (anniversariesEntity.getType() == 2) {
                                                    viewModel.isPrivate.set(false);
                                                } else {
                                                    viewModel.isPrivate.set(true);
                                                }

                                                if (name.length() > 5) {
                                                    name = name.substring(0, 5) + "...";
                                                }
                                                viewModel.titleText.set(name + "   第");
                                                // getYearDiff is called again with the same input as
                                                // num above, so the shown count equals num.
                                                viewModel.countText.set(DateUtil.getYearDiff(anniversariesEntity.getAnniversariesTime()) + "");
                                                viewModel.unitText.set("周年");
                                                viewModel.multiItemType("body");
                                                items.add(viewModel);
                                            } else {
                                                // Plain today card, used when a yearly milestone is
                                                // not shown as a milestone card.
                                                SwipeItemViewModel viewModel = new SwipeItemViewModel(AnniversariesViewModel.this);
                                                viewModel.entity = anniversariesEntity;
                                                // A positive festival icon value is passed straight
                                                // to ContextCompat.getDrawable as a drawable
                                                // resource id; zero or negative hides the icon.
                                                if (anniversariesEntity.getFestivalIcon() > 0) {
                                                    viewModel.showFestivalIcon.set(true);
                                                    viewModel.festivalIcon.set(ContextCompat.getDrawable(BaseApplication.getContext(), anniversariesEntity.getFestivalIcon()));
                                                } else {
                                                    viewModel.showFestivalIcon.set(false);
                                                }

                                                // Unlike the head card, this suffixed name gets no
                                                // color span.
                                                name = name + "  日";
                                                if (anniversariesEntity.getType() == 2) {
                                                    viewModel.isPrivate.set(false);
                                                } else {
                                                    viewModel.isPrivate.set(true);
                                                }
                                                viewModel.setBgInt(anniversariesEntity.getBg());
                                                viewModel.id = anniversariesEntity.getId();
                                                viewModel.dateText.set(day + "  " + DateUtil.getDayOfWeek(time, "yyyy年MM月dd日"));
                                                viewModel.titleText.set(name);
                                                viewModel.countText.set(String.valueOf(0));
                                                viewModel.multiItemType("body_today");
                                                items.add(viewModel);
                                            }
                                        } else {
                                            // Monthly milestone check, reached only when neither
                                            // the hundred-day nor the yearly check matched.
                                            if (DateUtil.isMultiMonthGap(anniversariesEntity.getAnniversariesTime(), anniversariesEntity.getLunar())) {
                                                int monthNum = DateUtil.getMonthDiff(anniversariesEntity.getAnniversariesTime(), anniversariesEntity.getLunar());
                                                // Same rule as the yearly case: only the "时长提醒" ring
                                                // period with a positive month count yields a
                                                // milestone card.
                                                if (anniversariesEntity.getRingPeriod().contains("时长提醒") && monthNum > 0) {
                                                    AnniversaryViewModel viewModel = new AnniversaryViewModel(AnniversariesViewModel.this);
                                                    viewModel.entity = anniversariesEntity;

                                                    viewModel.id = anniversariesEntity.getId();
                                                    viewModel.setBgInt(anniversariesEntity.getBg());
                                                    viewModel.dateText.set(time + " " + DateUtil.getDayOfWeek(time, "yyyy年MM月dd日"));
                                                    long gapDay = DateUtil.getDetailGapTime(anniversariesEntity.getClostest());
                                                    viewModel.gapDays = gapDay;

                                                    if (anniversariesEntity.getType() == 2) {
                                                        viewModel.isPrivate.set(false);
                                                    } else {
                                                        viewModel.isPrivate.set(true);
                                                    }

                                                    if (name.length() > 5) {
                                                        name = name.substring(0, 5) + "...";
                                                    }
                                                    viewModel.titleText.set(name + "   第");
                                                    viewModel.countText.set(DateUtil.getMonthDiff(anniversariesEntity.getAnniversariesTime(), anniversariesEntity.getLunar()) + "");
                                                    // Unit text switches to months for this card.
                                                    viewModel.unitText.set("个月");
                                                    viewModel.multiItemType("body");
                                                    items.add(viewModel);
                                                } else {
                                                    // Plain today card for a monthly milestone that is
                                                    // not shown as a milestone card.
                                                    SwipeItemViewModel viewModel = new SwipeItemViewModel(AnniversariesViewModel.this);
                                                    viewModel.entity = anniversariesEntity;

                                                    name = name + "  日";
                                                    if (anniversariesEntity.getType() == 2) {
                                                        viewModel.isPrivate.set(false);
                                                    } else {
                                                        viewModel.isPrivate.set(true);
                                                    }
                                                    viewModel.setBgInt(anniversariesEntity.getBg());
                                                    viewModel.id = anniversariesEntity.getId();
                                                    viewModel.dateText.set(day + "  " + DateUtil.getDayOfWeek(time, "yyyy年MM月dd日"));
                                                    viewModel.titleText.set(name);
                                                    viewModel.countText.set(String.valueOf(0));
                                                    viewModel.multiItemType("body_today");
                                                    items.add(viewModel);
                                                }
                                            } else {
                                                // No milestone matched, so a plain today card is
                                                // shown, with a festival icon when the entity has
                                                // one.
                                                SwipeItemViewModel viewModel = new SwipeItemViewModel(AnniversariesViewModel.this);
                                                viewModel.entity = anniversariesEntity;
                                                if (anniversariesEntity.getFestivalIcon() > 0) {
                                                    viewModel.showFestivalIcon.set(true);
                                                    viewModel.festivalIcon.set(ContextCompat.getDrawable(BaseApplication.getContext(), anniversariesEntity.getFestivalIcon()));
                                                } else {
                                                    viewModel.showFestivalIcon.set(false);
                                                }
                                                name = name + "  日";
                                                if (anniversariesEntity.getType() == 2) {
                                                    viewModel.isPrivate.set(false);
                                                } else {
                                                    viewModel.isPrivate.set(true);
                                                }
                                                viewModel.setBgInt(anniversariesEntity.getBg());
                                                viewModel.id = anniversariesEntity.getId();
                                                viewModel.dateText.set(day + "  " + DateUtil.getDayOfWeek(time, "yyyy年MM月dd日"));
                                                viewModel.titleText.set(name);
                                                viewModel.countText.set(String.valueOf(0));
                                                viewModel.multiItemType("body_today");
                                                items.add(viewModel);
                                            }
                                        }
                                    }

                                }
                            } else {
                                //不是当天的纪念日
                                if (i == 0) {
                                    //是第一个纪念日
                                    AnniversaryDetailViewModel viewModel = new AnniversaryDetailViewModel(AnniversariesViewModel.this);
                                    // Head card for a first anniversary that is not today. It
                                    // stores the entity under a different field name than the
                                    // other cards, so deletion lookup handles it separately.
                                    viewModel.anniversaryEntity = anniversariesEntity;
                                    String tmpTime = DateUtil.timeStamp2Date(anniversariesEntity.getClostest(), "yyyy年MM月dd日");
                                    viewModel.anniversaryId = anniversariesEntity.getId();
                                    // Unlike the today head, the lunar date goes on its own line
                                    // after a newline.
                                    viewModel.dateText.set(tmpTime + "  " + DateUtil.getDayOfWeek(tmpTime, "yyyy年MM月dd日") + " \n" + getLunarYear(tmpTime));
                                    long gapDay = DateUtil.getDetailGapTime(anniversariesEntity.getClostest());
                                    // Same type 2 rule as the other cards, but applied to isSticky
                                    // on this card.
                                    if (anniversariesEntity.getType() == 2) {
                                        viewModel.isSticky.set(false);
                                    } else {
                                        viewModel.isSticky.set(true);
                                    }
                                    String subName = anniversariesEntity.getName();
                                    if (subName.length() > 5) {
                                        subName = subName.substring(0, 5) + "...";
                                    }
                                    // For "abc" the text is "距离  abc  还有". The span runs from
                                    // index 2 to the index of "还" (9), coloring the spaces and
                                    // name between the two words.
                                    String d = "距离" + "  " + subName + "  还有";

                                    SpannableString ss = new SpannableString(d);
                                    ss.setSpan(new ForegroundColorSpan(Color.rgb(255, 222, 0)), 2, d.indexOf("还"), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);


                                    viewModel.spannableDays.set(ss);
                                    // gapDay is only displayed here, not stored in a gapDays
                                    // field, so the margin pass never treats this card as a
                                    // countdown card.
                                    viewModel.dayCountText.set(gapDay + "");
                                    viewModel.multiItemType("head");
                                    items.add(viewModel);
                                } else {
                                    //其他纪念日
                                    AnniversaryViewModel viewModel = new AnniversaryViewModel(AnniversariesViewModel.this);
                                    viewModel.entity = anniversariesEntity;

                                    String detailTime = DateUtil.timeStamp2Date(anniversariesEntity.getClostest(), "yyyy年MM月dd日");
                                    viewModel.setBgInt(anniversariesEntity.getBg());

                                    viewModel.id = anniversariesEntity.getId();
                                    if (anniversariesEntity.getFestivalIcon() > 0) {
                                        viewModel.showFestivalIcon.set(true);
                                        viewModel.festivalIcon.set(ContextCompat.getDrawable(BaseApplication.getContext(), anniversariesEntity.getFestivalIcon()));
                                    } else {
                                        viewModel.showFestivalIcon.set(false);
                                    }
                                    viewModel.dateText.set(detailTime + " " + DateUtil.getDayOfWeek(detailTime, "yyyy年MM月dd日"));
                                    long gapDay = DateUtil.getDetailGapTime(anniversariesEntity.getClostest());
                                    // Read by the margin pass to find the first future countdown
                                    // card.
                                    viewModel.gapDays = gapDay;
                                    if (anniversariesEntity.getType() == 2) {
                                        viewModel.isPrivate.set(false);
                                    } else {
                                        viewModel.isPrivate.set(true);
                                    }

                                    String subName = anniversariesEntity.getName();
                                    if (subName.length() > 5) {
                                        subName = subName.substring(0, 5) + "...";
                                    }
                                    // When the gap is 0 the title and count are left unset, so
                                    // only the date line is filled.
                                    if (gapDay != 0) {
                                        viewModel.titleText.set("距离" + subName + "   还有");
                                        viewModel.countText.set(gapDay + "");
                                    }
                                    viewModel.multiItemType("body");
                                    items.add(viewModel);
                                }
                            }
                        }
                        //检测是否要让第一个为今天的纪念日 做下边距
                        for (int i = 0; i < items.size(); i++) {
                            // Margin pass: finds the first AnniversaryViewModel with a positive
                            // gap and looks at the item just before it. If that item is a today
                            // card, meaning an AnniversaryViewModel with gap 0, a
                            // SwipeItemViewModel or the today head, the found card's margin is set
                            // to 0. After a non-today head nothing changes.
                            AnniversaryItem item = items.get(i);
                            if (item instanceof AnniversaryViewModel) {
                                AnniversaryViewModel viewModel = (AnniversaryViewModel) item;
                                if (viewModel.gapDays > 0) {
                                    // Changing the loop index only serves to read the previous
                                    // item; the break below ends the loop, so the altered counter
                                    // is never reused.
                                    i = i - 1;
                                    if (i >= 0) {
                                        AnniversaryItem item1 = items.get(i);
                                        if (item1 instanceof AnniversaryViewModel) {
                                            AnniversaryViewModel viewModel1 = (AnniversaryViewModel) item1;
                                            if (viewModel1.gapDays == 0) {
                                                viewModel.margin.set(0);
                                            }
                                        } else if (item1 instanceof SwipeItemViewModel) {
                                            viewModel.margin.set(0);
                                        } else if (item1 instanceof AnniversaryDetailViewModel) {

                                        } else if (item1 instanceof AnniversaryTodayHeadViewModel) {
                                            viewModel.margin.set(0);
                                        }
                                    }
                                    // Only the first future countdown card is ever adjusted. For
                                    // [today head, gap 5, gap 9], index 1 gets margin 0 and the
                                    // pass stops.
                                    break;
                                } else {
                                    // Cards with a gap of 0 or less are passed over, as are items
                                    // of the other three types, since they fail the instanceof
                                    // check.
                                    continue;
                                }
                            }
                        }
                        // Set after both passes so observers see the final list state.
                        AnniversariesViewModel.this.hasItems.set(items.size() > 0);
                    }
                });
    }

    /**
     * 删除指定纪念日
     *
     * @param anniversariesEntit 纪念日实体
     */
    public void notifyItemDeleted(AnniversariesEntity anniversariesEntit) {
        //删除指定纪念日
        int position = -1;
        // Becomes true only when the matched card is an AnniversaryViewModel with margin 0, which
        // is the card the margin pass adjusted.
        boolean isToday = false;
        // Linear search by id; each card type keeps its entity in its own field, hence the
        // separate branches.
        for (int i = 0; i < items.size(); i++) {
            AnniversaryItem item = items.get(i);
            if (item instanceof AnniversaryTodayHeadViewModel) {
                AnniversaryTodayHeadViewModel viewModel = (AnniversaryTodayHeadViewModel) item;
                if (viewModel.entity.getId() == anniversariesEntit.getId()) {
                    position = i;
                    break;
                }
            } else if (item instanceof AnniversaryDetailViewModel) {
                AnniversaryDetailViewModel viewModel = (AnniversaryDetailViewModel) item;
                if (viewModel.anniversaryEntity.getId() == anniversariesEntit.getId()) {
                    position = i;
                    break;
                }
            } else if (item instanceof SwipeItemViewModel) {
                SwipeItemViewModel viewModel = (SwipeItemViewModel) item;
                if (viewModel.entity.getId() == anniversariesEntit.getId()) {
                    position = i;
                    break;
                }
            } else if (item instanceof AnniversaryViewModel) {
                AnniversaryViewModel viewModel = (AnniversaryViewModel) item;
                if (viewModel.entity.getId() == anniversariesEntit.getId()) {
                    position = i;
                    if (viewModel.margin.get() == 0) {
                        isToday = true;
                    }
                    break;
                }
            }
        }

        // The entity must be in the list. Otherwise position stays -1 and get throws.
        AnniversaryItem item = items.get(position);
        items.remove(item);

        // After removal the following card has shifted into the same position. If it is an
        // AnniversaryViewModel it takes over the zero margin: deleting A from [today head, A, B]
        // moves B to index 1 and sets its margin to 0.
        if (isToday) {
            if (items.size() > 0) {
                // Skips the handover when the removed card was last, because no card has moved
                // into its position.
                if (position < items.size()) {
                    if (isToday) {
                        AnniversaryItem exitItem = items.get(position);
                        if (exitItem instanceof AnniversaryViewModel) {
                            AnniversaryViewModel viewModel = (AnniversaryViewModel) exitItem;
                            viewModel.margin.set(0);
                        }
                    }
                }
            }
        }

        // Updated last so it reflects the list after the removal.
        hasItems.set(items.size() > 0 ? true : false);
    }

    /**
     * 更新天气信息
     */
    public void updateLocationWeather() {
        //如果第一张卡片是头部卡片
        if (items.size() > 0) {
            // Only index 0 can hold a head card, and both head types have their own location
            // weather to refresh.
            AnniversaryItem item = items.get(0);
            if (item instanceof AnniversaryDetailViewModel) {
                AnniversaryDetailViewModel viewModel = (AnniversaryDetailViewModel) item;
                viewModel.initLocationWeather();
            }
            if (item instanceof AnniversaryTodayHeadViewModel) {
                AnniversaryTodayHeadViewModel viewModel = (AnniversaryTodayHeadViewModel) item;
                viewModel.initLocationWeather();
            }
        }
    }
}
