/*
 * Supplies the message center with a fixed list of three labels through LiveData, then sets
 * dataLoaded to true. Both values stay empty until getMsgList is called, so observers see nothing
 * before that.
 */
package com.cyralin.starfish.news.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class MsgCenterViewModel extends BaseViewModel {

    public MutableLiveData<List<String>> msgList = new MutableLiveData<>();
    public MutableLiveData<Boolean> dataLoaded = new MutableLiveData<>(); // 数据加载完成标志

    public MsgCenterViewModel(@NonNull Application application) {
        super(application);
    }

    public void getMsgList() {
        // setValue must run on the main thread. Each call builds a new list and replaces the
        // previous one.
        msgList.setValue(new ArrayList<String>() {{
            add("会员");
            add("到期");
            add("续费");
        }});

        // 数据加载完成
        dataLoaded.setValue(true);
    }

}
