/*
 * Row model for one history word; a click posts a SearchEvent carrying the word on the default
 * EventBus, and DreamActivity handles it by running that search again.
 */
package com.cyralin.starfish.ui.dream;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.cyralin.starfish.event.SearchEvent;

import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import unnamed.AlarmRepository;
import unnamed.BindingAction;
import unnamed.BindingCommand;

public class ItemHistoryViewModel extends BaseViewModel {

    /**
     * The stored search word, set by DreamViewModel.getHistory.
     */
    public ObservableField<String> word = new ObservableField<>();

    public ItemHistoryViewModel(@NonNull Application application) {
        super(application);
    }

    public ItemHistoryViewModel(@NonNull Application application, AlarmRepository model) {
        super(application, model);
    }

    public BindingCommand clickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            SearchEvent event = new SearchEvent();
            event.setWord(word.get());
            EventBus.getDefault().post(event);
        }
    });
}
