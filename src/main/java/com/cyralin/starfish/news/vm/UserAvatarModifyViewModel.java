/*
 * Confirms an avatar choice for one of two callers, picked by avatarType. For myData it just
 * closes when nothing new was chosen; for muUserDataSetUp it posts the selection over EventBus and
 * closes. avatarType must be set before confirm does anything.
 */
package com.cyralin.starfish.news.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.cyralin.starfish.event.UserAvatarAdapterClickEvent;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.ApiServiceProxy;
import unnamed.ItemAdapterHolder;
import org.greenrobot.eventbus.EventBus;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.UserUtils;

/**
 * 用户头像选择通知
 */
public class UserAvatarModifyViewModel extends BaseViewModel<ApiServiceProxy> {
    public ObservableField<String> avatarType = new ObservableField<>();
    //选择的头像
    public ItemAdapterHolder<String> selectedAvatar = new ItemAdapterHolder<>();
    //保存编辑事件
    public BindingCommand confirmCommand;

    public UserAvatarModifyViewModel(@NonNull Application application, ApiServiceProxy repository) {
        super(application, repository);
        //返回按钮事件
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                finish();
            }
        });
        //保存编辑按钮事件
        confirmCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // A null avatarType, or any value other than the two below, makes confirm do
                // nothing.
                if (avatarType.get() != null) {
                    if (avatarType.get().equals("myData")) {
                        // In myData mode the screen closes only when no avatar was picked or the
                        // pick equals the stored avatar. A different pick leaves it open.
                        if (selectedAvatar.getValue() == null || selectedAvatar.getValue().equals(UserUtils.getUserInfo().getUserinfo().getAvatar())) {
                            finish();
                        }
                    } else if (avatarType.get().equals("muUserDataSetUp")) {
                        //推送消息方法
                        EventBus.getDefault().post(new UserAvatarAdapterClickEvent(selectedAvatar.getValue(), "setUsetData"));
                        // The event carries the selection, possibly null, with the setUsetData
                        // tag, and is posted before the screen closes.
                        finish();
                    }
                }
            }
        });

    }

    @Override
    public void onCreate() {
        // Adds nothing beyond the base onCreate.
        super.onCreate();
    }
}
