/*
 * Holds the smart reminder state for IntelligentReminderActivity: an on/off flag, the chosen value
 * and a LiveData event. toggleCommand, bound from the layout, flips the flag and reports an open
 * or close click. It also signals the activity to show the city prompt when the reminder is
 * switched on with no cached address.
 */
package com.cyralin.starfish.ui.alarm.reminder;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AlarmRepository;
import unnamed.AppUnionReporter;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.CacheManager;
import unnamed.StringUtils;

public class IntelligentReminderViewModel extends BaseViewModel {
    //智能提醒
    public ObservableField<Boolean> snowEnabled=new ObservableField(false);
    public MutableLiveData<Integer> reminderPopEvent = new MutableLiveData<>();

    public ObservableInt snowProgress=new ObservableInt(0);

    public IntelligentReminderViewModel(@NonNull Application application) {
        super(application);
    }

    public IntelligentReminderViewModel(@NonNull Application application, AlarmRepository model) {
        super(application, model);
    }

    public BindingCommand toggleCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The flag is flipped first, so the report and the address check below both see the
            // new state.
            snowEnabled.set(!snowEnabled.get());
            if(snowEnabled.get()){
                //智能提醒开
                AppUnionReporter.getInstance().ClickReport("add_clock", "add_clock", "naozhong_shezhi_inteopen", "", "", "");
            }else {
                //智能提醒关
                AppUnionReporter.getInstance().ClickReport("add_clock", "add_clock", "naozhong_shezhi_inteclose", "", "", "");
            }
            //开启智能提醒且城市地址为空时弹出提示弹窗
            if (snowEnabled.get()&&StringUtils.isEmpty(CacheManager.getInstance().getString("DATA_INDIVIDUALIZATION_ADDRESS"))){
                // LiveData does not compare values, so posting the same 1 again still notifies the
                // observer, and each switch-on without an address reopens the prompt.
                reminderPopEvent.postValue(1);
            }

        }
    });

}
