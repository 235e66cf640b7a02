/*
 * Holds the state of the close-way screen. It has three mutually exclusive close-type flags, three
 * mutually exclusive option flags and a shake count. Each bound command turns one flag in its
 * group on, turns the other two off and stores the matching index in closeType or closeOption.
 * initType does the reverse: it rebuilds the flags from indexes that the activity set from its
 * intent. The activity later reads closeType, shakingTimes and closeOption to build its result.
 */
package com.cyralin.starfish.ui.alarm.close;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.cyralin.starfish.widget.SetShakingTimesPop;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AlarmRepository;
import unnamed.AppUnionReporter;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.ToastUtils3;

/**
 * 关闭方式设置
 */
public class CloseWayViewModel extends BaseViewModel {

    /**
     * Flag positions match closeType 0, 1 and 2. After a command or initType with an index from 0
     * to 2, exactly one flag is true.
     */
    public ObservableField<Boolean> upSelected = new ObservableField<>(true);
    public ObservableField<Boolean> shakingUpSelected = new ObservableField<>(false);
    public ObservableField<Boolean> countUpSelected = new ObservableField<>(false);

    /**
     * These follow the same one-of-three rule, keyed by closeOption.
     */
    public ObservableField<Boolean> option0Selected = new ObservableField<>(true);
    public ObservableField<Boolean> option1Selected = new ObservableField<>(false);
    public ObservableField<Boolean> option2Selected = new ObservableField<>(false);

    /**
     * Starting from a value between 1 and 100, add and reduce keep the count between 1 and 100.
     * The popup is given this same instance.
     */
    public ObservableInt shakingTimes = new ObservableInt(30);

    public int closeType = 0;

    public int closeOption = 0;


    public BindingCommand upCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Re-tapping the current choice does nothing, so the click report below is sent only
            // on an actual change.
            if (!upSelected.get()) {
                upSelected.set(true);
                shakingUpSelected.set(false);
                countUpSelected.set(false);
                closeType = 0;

                AppUnionReporter.getInstance().ClickReport("add_clock", "add_clock",
                        "naozhong_shezhi_up", "", "", "");
            }
        }
    });

    public BindingCommand shakingUpCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!shakingUpSelected.get()) {
                shakingUpSelected.set(true);
                upSelected.set(false);
                countUpSelected.set(false);
                closeType = 1;
                AppUnionReporter.getInstance().ClickReport("add_clock", "add_clock",
                        "naozhong_shezhi_shakingup", "", "", "");
            }
        }
    });

    public BindingCommand countUpCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!countUpSelected.get()) {
                countUpSelected.set(true);
                upSelected.set(false);
                shakingUpSelected.set(false);
                closeType = 2;
                AppUnionReporter.getInstance().ClickReport("add_clock", "add_clock",
                        "naozhong_shezhi_countup", "", "", "");
            }
        }
    });

    public BindingCommand option0Command = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!option0Selected.get()) {
                option0Selected.set(true);
                option1Selected.set(false);
                option2Selected.set(false);
                closeOption = 0;
            }
        }
    });

    public BindingCommand option1Command = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!option1Selected.get()) {
                option1Selected.set(true);
                option0Selected.set(false);
                option2Selected.set(false);
                closeOption = 1;
            }
        }
    });

    public BindingCommand option2Command = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!option2Selected.get()) {
                option2Selected.set(true);
                option0Selected.set(false);
                option1Selected.set(false);
                closeOption = 2;
            }
        }
    });

    public BindingCommand addCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            int times = shakingTimes.get();
            // The step is 1 below 10 and 10 from 10 to 90. For example, 9 becomes 10, 10 becomes
            // 20 and 90 becomes 100. Any value of 91 or more is pinned to 100 and the upper-limit
            // toast is shown.
            if (times < 10 ) {
                shakingTimes.set(shakingTimes.get() + 1);
            } else if (times > 9 && times < 91) {
                shakingTimes.set(shakingTimes.get() + 10);
            } else {
                shakingTimes.set(100);
                ToastUtils3.showLong("最多摇动一百次");
            }
        }
    });

    public BindingCommand reduceCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            int times = shakingTimes.get();
            // The step is 10 above 10 and 1 from 10 down to 2. For example, 20 becomes 10, 11
            // becomes 1 (not 0), 10 becomes 9 and 2 becomes 1. At 1 the count stays and the
            // lower-limit toast is shown. Values below 1 are left unchanged with no toast.
            if (times > 10) {
                shakingTimes.set(times - 10);
            } else if (times > 1) {
                shakingTimes.set(times - 1);
            } else if (times == 1) {
                ToastUtils3.showLong("最少摇动一次");
            }
        }
    });

    public BindingCommand showPopCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The popup gets the observable object itself, not its current number, so any value
            // written through it updates the bound views and the count the activity returns.
            SetShakingTimesPop pop = new SetShakingTimesPop(getApplication(), shakingTimes);
            pop.showPopupWindow();
        }
    });

    public CloseWayViewModel(@NonNull Application application, AlarmRepository repository) {
        super(application, repository);
    }

    public CloseWayViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Values of closeType or closeOption outside 0 to 2 match no case, so the flags of that group
     * keep whatever they held.
     */
    public void initType(){
        switch (closeType){
            case 0:
                upSelected.set(true);
                shakingUpSelected.set(false);
                countUpSelected.set(false);
                break;
            case 1:
                shakingUpSelected.set(true);
                upSelected.set(false);
                countUpSelected.set(false);
                break;
            case 2:
                countUpSelected.set(true);
                upSelected.set(false);
                shakingUpSelected.set(false);
                break;
        }
        switch (closeOption){
            case 0:
                option0Selected.set(true);
                option1Selected.set(false);
                option2Selected.set(false);
                break;
            case 1:
                option1Selected.set(true);
                option0Selected.set(false);
                option2Selected.set(false);

                break;
            case 2:
                option2Selected.set(true);
                option0Selected.set(false);
                option1Selected.set(false);
                break;
        }
    }

    public void getSelected(){

    }


}
