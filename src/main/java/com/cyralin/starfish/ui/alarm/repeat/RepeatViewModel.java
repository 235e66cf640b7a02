/*
 * Holds the checked state of an alarm's repeat options (no repeat, statutory workday, statutory
 * holiday, every day, each weekday, or a custom interval) as bindable flags, and converts that
 * state to and from a comma-separated label string. getSelected builds the string from the flags,
 * and setSelected parses such a string back into flags and interval numbers, so the two must stay
 * in step. The click commands toggle one flag and clear whichever others cannot be combined with
 * it. Only the weekday flags can be on together, with everyDay kept true exactly when all seven
 * are on. The interval numbers are separate fields that updateGap formats into gapText.
 */
package com.cyralin.starfish.ui.alarm.repeat;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AlarmRepository;
import unnamed.BindingAction;
import unnamed.BindingCommand;

/**
 * The flags work as two groups: noRepeat, workday, holiday and intervalEnabled are each exclusive,
 * while the weekday flags plus everyDay can be combined.
 */
public class RepeatViewModel extends BaseViewModel {

    //不重复
    public ObservableField<Boolean> noRepeat = new ObservableField<>(false);
    //法定工作日
    public ObservableField<Boolean> workday = new ObservableField<>(false);
    //法定节假日
    public ObservableField<Boolean> holiday = new ObservableField<>(false);
    //每天 周一 周二 周三 周四 周五 周六 周日
    public ObservableField<Boolean> everyDay = new ObservableField<>(false);
    public ObservableField<Boolean> monday = new ObservableField<>(false);
    public ObservableField<Boolean> tuesday = new ObservableField<>(false);
    public ObservableField<Boolean> wednesday = new ObservableField<>(false);
    public ObservableField<Boolean> thursday = new ObservableField<>(false);
    public ObservableField<Boolean> friday = new ObservableField<>(false);
    public ObservableField<Boolean> saturday = new ObservableField<>(false);
    public ObservableField<Boolean> sunday = new ObservableField<>(false);
    //间隔
    public ObservableField<Boolean> intervalEnabled = new ObservableField<>(false);

    /**
     * Display text for the interval, always in the year-month-week-day-hour-minute marker layout
     * that setSelected parses, e.g. "1年0月2周0天0时30分".
     */
    public ObservableField<String> gapText = new ObservableField<>("0年0月0周0天0时0分");
    /**
     * Posted with an empty string by setSelected after it parses an interval choice.
     */
    public MutableLiveData<String> gapEvent = new MutableLiveData<>();

    /**
     * The seven weekday flags, Monday through Sunday, which the commands set, clear or scan
     * together.
     */
    public List<ObservableField<Boolean>> weekdayFlags = new ArrayList<>();
    /**
     * Every flag in the same order as repeatOptions, so index i of this list and label i of
     * repeatOptions describe the same option; getSelected and setSelected both rely on that
     * pairing.
     */
    public List<ObservableField<Boolean>> allFlags = new ArrayList<>();

    /**
     * Indices 0-2 are the exclusive options, 3 is every day, 4-10 are Monday through Sunday, and
     * 11 is the interval, which must stay last because getSelected appends gapText only at the
     * final index.
     */
    public String[] repeatOptions = new String[]{"不重复", "法定工作日", "法定节假日", "每天", "周一", "周二", "周三", "周四", "周五", "周六", "周日", "间隔"};

    /**
     * Filled by setSelected when parsing an interval choice and turned back into text by
     * updateGap.
     */
    public int yearInterval, monthInterval, weekInterval, dayInterval, hourInterval, minuteInterval;

    {
        new HashMap<>();
    }

    /**
     * Both constructors build weekdayFlags and allFlags in the same order; a change to one must be
     * mirrored in the other and in repeatOptions.
     */
    public RepeatViewModel(@NonNull Application application) {
        super(application);
        weekdayFlags.add(monday);
        weekdayFlags.add(tuesday);
        weekdayFlags.add(wednesday);
        weekdayFlags.add(thursday);
        weekdayFlags.add(friday);
        weekdayFlags.add(saturday);
        weekdayFlags.add(sunday);

        allFlags.add(noRepeat);
        allFlags.add(workday);
        allFlags.add(holiday);
        allFlags.add(everyDay);
        allFlags.add(monday);
        allFlags.add(tuesday);
        allFlags.add(wednesday);
        allFlags.add(thursday);
        allFlags.add(friday);
        allFlags.add(saturday);
        allFlags.add(sunday);
        allFlags.add(intervalEnabled);
    }

    /**
     * Adds the same flags as the other constructor, with the weekday entries of allFlags taken
     * from weekdayFlags.
     */
    public RepeatViewModel(@NonNull Application application, AlarmRepository model) {
        super(application, model);
        weekdayFlags.addAll(Arrays.asList(monday, tuesday, wednesday, thursday, friday, saturday, sunday));
        allFlags.addAll(Arrays.asList(noRepeat, workday, holiday, everyDay));
        allFlags.addAll(weekdayFlags);
        allFlags.add(intervalEnabled);
    }

    /**
     * Joins the labels of every set flag with commas, e.g. Monday and Wednesday give "周一,周三", and
     * an enabled interval gives "间隔" followed by gapText. With no flag set the result is an empty
     * string.
     */
    public String getSelected() {
        StringBuilder selected = new StringBuilder();
        for (int i = 0; i < allFlags.size(); i++) {
            if (allFlags.get(i).get()) {
                // The last index is the interval option, whose label alone carries the current
                // gapText.
                if (i == allFlags.size() - 1) {
                    selected.append(repeatOptions[i] + gapText.get() + ",");
                } else {
                    selected.append(repeatOptions[i] + ",");
                }
            }
        }
        // Each appended label ends with a comma, so a non-empty builder always ends with one, and
        // this drops it.
        if (selected.length() > 0 && selected.toString().contains(",")) {
            selected.delete(selected.length() - 1, selected.length());
        }
        // When everyDay is set, the seven weekday labels follow it, e.g. "每天,周一,…,周日", and the
        // whole list collapses to "每天".
        if (selected.toString().startsWith("每天")) return "每天";
        return selected.toString();
    }

    /**
     * Only ever sets flags to true, so any flag already set stays set. A choices string matching
     * no branch, such as an empty one, changes nothing, and a null one passes the equals checks
     * and fails at the first startsWith.
     */
    public void setSelected(String choices) {
        if ("不重复".equals(choices)) {
            noRepeat.set(true);
        } else if ("法定工作日".equals(choices)) {
            workday.set(true);
        } else if ("法定节假日".equals(choices)) {
            holiday.set(true);
        } else if (choices.startsWith("间隔")) {
            intervalEnabled.set(true);
            yearInterval = Integer.parseInt(choices.substring(choices.indexOf("隔") + 1, choices.indexOf("年")));
            monthInterval = Integer.parseInt(choices.substring(choices.indexOf("年") + 1, choices.indexOf("月")));
            weekInterval = Integer.parseInt(choices.substring(choices.indexOf("月") + 1, choices.indexOf("周")));
            dayInterval = Integer.parseInt(choices.substring(choices.indexOf("周") + 1, choices.indexOf("天")));
            hourInterval = Integer.parseInt(choices.substring(choices.indexOf("天") + 1, choices.indexOf("时")));
            minuteInterval = Integer.parseInt(choices.substring(choices.indexOf("时") + 1, choices.indexOf("分")));
            gapEvent.postValue("");
            closeEvent.postValue(true);
        } else if (choices.startsWith("每天")) {
            for (int i = 0; i < repeatOptions.length; i++) {
                if (i >= 3 && i <= 10) {
                    allFlags.get(i).set(true);
                }
            }
        } else if (choices.startsWith("周")) {
            List<String> checked = Arrays.asList(choices.split(","));
            for (int i = 0; i < repeatOptions.length; i++) {
                if (checked.contains(repeatOptions[i])) {
                    allFlags.get(i).set(true);
                }
            }
        }
    }

    /**
     * Builds the same marker layout that setSelected reads, so a formatted gap survives a round
     * trip through getSelected and setSelected.
     */
    public void updateGap() {
        gapText.set(yearInterval + "年" + monthInterval + "月" + weekInterval + "周" + dayInterval + "天" + hourInterval + "时" + minuteInterval + "分");
    }

    //不重复
    public BindingCommand noRepeatCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Turning this off clears only this flag. Turning it on also clears all other options,
            // since "no repeat" cannot combine with anything.
            if (noRepeat.get()) {
                noRepeat.set(false);
            } else {
                noRepeat.set(true);
                workday.set(false);
                holiday.set(false);
                intervalEnabled.set(false);
                everyDay.set(false);
                for (ObservableField<Boolean> flag : weekdayFlags) {
                    flag.set(false);
                }
            }
        }
    });
    //法定工作日
    public BindingCommand workdayCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Workday and holiday are exclusive with each other and with every other option.
            if (workday.get()) {
                workday.set(false);
            } else {
                workday.set(true);
                holiday.set(false);
                noRepeat.set(false);
                intervalEnabled.set(false);
                everyDay.set(false);
                for (ObservableField<Boolean> flag : weekdayFlags) {
                    flag.set(false);
                }
            }
        }
    });
    //法定节假日
    public BindingCommand holidayCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (holiday.get()) {
                holiday.set(false);
            } else {
                holiday.set(true);
                workday.set(false);
                noRepeat.set(false);
                intervalEnabled.set(false);
                everyDay.set(false);
                for (ObservableField<Boolean> flag : weekdayFlags) {
                    flag.set(false);
                }
            }
        }
    });
    //每天
    public BindingCommand everyDayCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Turning everyDay off also clears all seven weekdays, so no weekday stays checked
            // without the others.
            if (everyDay.get()) {
                everyDay.set(false);
                for (ObservableField<Boolean> flag : weekdayFlags) {
                    flag.set(false);
                }
            } else {
                // Turning everyDay on checks all seven weekdays and clears the exclusive options.
                everyDay.set(true);
                for (ObservableField<Boolean> flag : weekdayFlags) {
                    flag.set(true);
                }
                workday.set(false);
                holiday.set(false);
                noRepeat.set(false);
                intervalEnabled.set(false);
            }
        }
    });
    //周一
    public BindingCommand mondayCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Unchecking any single weekday means not every day is covered, so everyDay goes off
            // as well.
            if (monday.get()) {
                monday.set(false);
                everyDay.set(false);
            } else {
                // The flag must be set before the scan below, or the scan would see it as false
                // and everyDay could never become true. E.g. with Monday unchecked and Tuesday to
                // Sunday checked, tapping Monday makes the scan find all seven set and turns
                // everyDay on.
                monday.set(true);
                boolean all = true;
                for (ObservableField<Boolean> flag : weekdayFlags) {
                    if (!flag.get()) {
                        all = false;
                        break;
                    }
                }
                everyDay.set(all);
                workday.set(false);
                holiday.set(false);
                noRepeat.set(false);
                intervalEnabled.set(false);
            }
        }
    });
    //周二
    public BindingCommand tuesdayCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Same as Monday's command; only the order of the two clearing calls differs.
            if (tuesday.get()) {
                everyDay.set(false);
                tuesday.set(false);
            } else {
                tuesday.set(true);
                boolean all = true;
                for (ObservableField<Boolean> flag : weekdayFlags) {
                    if (!flag.get()) {
                        all = false;
                        break;
                    }
                }
                everyDay.set(all);
                workday.set(false);
                holiday.set(false);
                noRepeat.set(false);
                intervalEnabled.set(false);
            }
        }
    });
    //周三
    public BindingCommand wednesdayCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (wednesday.get()) {
                everyDay.set(false);
                wednesday.set(false);
            } else {
                wednesday.set(true);
                boolean all = true;
                for (ObservableField<Boolean> flag : weekdayFlags) {
                    if (!flag.get()) {
                        all = false;
                        break;
                    }
                }
                everyDay.set(all);
                workday.set(false);
                holiday.set(false);
                noRepeat.set(false);
                intervalEnabled.set(false);
            }
        }
    });
    //周四
    public BindingCommand thursdayCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (thursday.get()) {
                everyDay.set(false);
                thursday.set(false);
            } else {
                thursday.set(true);
                boolean all = true;
                for (ObservableField<Boolean> flag : weekdayFlags) {
                    if (!flag.get()) {
                        all = false;
                        break;
                    }
                }
                everyDay.set(all);
                workday.set(false);
                holiday.set(false);
                noRepeat.set(false);
                intervalEnabled.set(false);
            }
        }
    });
    //周五
    public BindingCommand fridayCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (friday.get()) {
                everyDay.set(false);
                friday.set(false);
            } else {
                friday.set(true);
                boolean all = true;
                for (ObservableField<Boolean> flag : weekdayFlags) {
                    if (!flag.get()) {
                        all = false;
                        break;
                    }
                }
                everyDay.set(all);
                workday.set(false);
                holiday.set(false);
                noRepeat.set(false);
                intervalEnabled.set(false);
            }
        }
    });
    //周六
    public BindingCommand saturdayCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Same pattern as the other weekday commands: clearing drops everyDay, and setting
            // rescans all seven.
            if (saturday.get()) {
                saturday.set(false);
                everyDay.set(false);
            } else {
                saturday.set(true);
                boolean all = true;
                for (ObservableField<Boolean> flag : weekdayFlags) {
                    if (!flag.get()) {
                        all = false;
                        break;
                    }
                }
                everyDay.set(all);
                workday.set(false);
                holiday.set(false);
                noRepeat.set(false);
                intervalEnabled.set(false);
            }
        }
    });
    //周日
    public BindingCommand sundayCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (sunday.get()) {
                everyDay.set(false);
                sunday.set(false);
            } else {
                sunday.set(true);
                boolean all = true;
                for (ObservableField<Boolean> flag : weekdayFlags) {
                    if (!flag.get()) {
                        all = false;
                        break;
                    }
                }
                everyDay.set(all);
                workday.set(false);
                holiday.set(false);
                noRepeat.set(false);
                intervalEnabled.set(false);
            }
        }
    });
    //间隔
    public BindingCommand intervalCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Posted on every tap, whether the interval is being turned on or off, and before the
            // flags change.
            closeEvent.postValue(true);
            if (intervalEnabled.get()) {
                intervalEnabled.set(false);
            } else {
                // Enabling the interval clears every other option, including all weekdays and
                // everyDay.
                intervalEnabled.set(true);
                everyDay.set(false);
                workday.set(false);
                holiday.set(false);
                noRepeat.set(false);
                for (ObservableField<Boolean> flag : weekdayFlags) {
                    flag.set(false);
                }
            }
        }
    });


    /**
     * Declared after the commands, but like every instance field it is initialised before any
     * constructor body runs, and the commands read it only when invoked.
     */
    public MutableLiveData<Boolean> closeEvent = new MutableLiveData<>();

    {
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {

            }
        });
    }
}
