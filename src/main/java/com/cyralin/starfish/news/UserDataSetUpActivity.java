/*
 * Shows and edits the user's profile (avatar, nickname, gender icons and birthday), with the view
 * model holding the values and a save command behind the title bar's right action. Values arrive
 * through three EventBus events: avatar taps tagged "setUsetData", nickname updates and token
 * expiry, which is why onCreate registers the activity and onDestroy unregisters it.
 * initViewObservable redraws the gender icons and avatar whenever those LiveData values change.
 * initData draws their current values once, wires the title bar, and opens the nickname popup or
 * birthday dialog on taps. The birthday dialog's confirmed time is stored after conversion with
 * the pattern yyyy-MM-dd.
 */
package com.cyralin.starfish.news;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyralin.comm.entity.UserNameUpdateEvent;
import com.cyralin.starfish.event.UserAvatarAdapterClickEvent;
import com.cyralin.starfish.news.vm.UserDataSetUpViewModel;
import com.cyralin.starfish.widget.AlarmDatePop;
import com.cyralin.starfish.widget.BirthdaySetDialog;
import com.cyralin.starfish.widget.UserNamePop;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.event.TokenUpdateEvent;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppUnionReporter;
import unnamed.ViewModelFactory;
import unnamed.DateUtils;
import unnamed.ImageLoader;
import unnamed.SkinThemeManager;
import unnamed.ToastUtils2;
import unnamed.UserDataSetUpBinding;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * description：个人资料设置界面
 */
@Route(path = "/app/activity/userdatasetup")
public class UserDataSetUpActivity extends BaseActivity<UserDataSetUpBinding, UserDataSetUpViewModel> {

    /**
     * Only events tagged "setUsetData" change the avatar here, so a tap meant for the avatar
     * picker screen ("adapterUrl") leaves this profile untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlarmEvent(UserAvatarAdapterClickEvent event) {
        if (event != null && event.getImageUrl() != null && event.getTapy() != null) {
            if (event.getTapy().equals("setUsetData")) {
                viewModel.avatar.setValue(event.getImageUrl());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlarmEvent(UserNameUpdateEvent event) {
        // Null or empty names are dropped, so the nickname field is never blanked by an event.
        if (event != null && event.getName() != null && !event.getName().isEmpty()) {
            viewModel.nickname.set(event.getName());
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492935;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public UserDataSetUpViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getOther2Instance(getApplication())).get(UserDataSetUpViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * gender must not be null because equals is called on it. "1" and "2" each set their own pair
     * of skin drawables; any other value, including the empty string the observer substitutes for
     * null, uses the left drawable of the "2" case with the right drawable of the "1" case.
     */
    private void initGenderImage(String gender) {
        if (gender.equals("1")) {
            binding.leftIcon.setImageDrawable(SkinThemeManager.getInstance().getSkinDrawable(2131624173));
            binding.rightIcon.setImageDrawable(SkinThemeManager.getInstance().getSkinDrawable(2131624174));
        } else if (gender.equals("2")) {
            binding.leftIcon.setImageDrawable(SkinThemeManager.getInstance().getSkinDrawable(2131624172));
            binding.rightIcon.setImageDrawable(SkinThemeManager.getInstance().getSkinDrawable(2131624175));
        } else if (!gender.equals("1") && !gender.equals("2")) {
            binding.leftIcon.setImageDrawable(SkinThemeManager.getInstance().getSkinDrawable(2131624172));
            binding.rightIcon.setImageDrawable(SkinThemeManager.getInstance().getSkinDrawable(2131624174));
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //UI动态显示
        //监听性别变化后变更
        viewModel.gender.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Null becomes an empty string, so initGenderImage can call equals and falls to
                // its last branch.
                if (s == null) {
                    s = "";
                }
                initGenderImage(s);
            }
        });
        //监听头像修改后更新image
        viewModel.avatar.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Reloads the circular avatar whenever avatar changes, including after a
                // "setUsetData" event.
                ImageLoader.loadCircleImage(UserDataSetUpActivity.this, s, binding.avatar);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Draws the gender state present at start; later changes go through the observer.
        initGenderImage(viewModel.gender.getValue());
        binding.titleBar.showModel(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    finish();
                                }
                            }, "我的资料",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewModel.saveCommand.execute();
                    }
                });
        // When no avatar URL is set, a bundled placeholder image is shown instead.
        if (viewModel.avatar.getValue() != null) {
            ImageLoader.loadCircleImage(getBaseContext(), viewModel.avatar.getValue(), binding.avatar);
        } else {
            binding.avatar.setImageResource(2131623954);
        }
        //昵称设置
        binding.nameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUnionReporter.getInstance().ClickReport("grxx", "grxx", "grxx_name", "", "",
                        "");
                //此处传入用户的昵称
                UserNamePop pop = new UserNamePop(getBaseContext(), viewModel.nickname.get());
                // The popup is seeded with the current nickname; this screen only picks up a
                // changed name through the UserNameUpdateEvent handler.
                pop.showPopupWindow();
            }
        });

        //生日修改监听
        binding.actionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUnionReporter.getInstance().ClickReport("grxx", "grxx", "rxx_shengri", "", "",
                        "");
                //  传进去相应的生日（相应日期）
                //判断是否为空和未填写
                BirthdaySetDialog form;
                // The dialog starts on the stored birthday only when it is non-empty and not the
                // placeholder text "请设置生日". In that case the value is first passed through
                // getTapyTime with the pattern yyyy年MM月dd日; otherwise the dialog starts on the
                // value getTimeyMd returns.
                if (viewModel.birthday != null && !viewModel.birthday.get().isEmpty() &&
                        !viewModel.birthday.get().equals("请设置生日")) {
                    form = new BirthdaySetDialog(UserDataSetUpActivity.this,
                            DateUtils.getTapyTime("yyyy年MM月dd日", viewModel.birthday.get()));
                } else {
                    form = new BirthdaySetDialog(UserDataSetUpActivity.this,
                            DateUtils.getTimeyMd());
                }
                // showPopupWindow is called before initData, and the listener is attached only
                // after both.
                form.showPopupWindow();
                form.initData();
                form.setOnPopClickListener(new AlarmDatePop.OnPopClickListener() {
                    @Override
                    public void onSureClick(String time) {
                        // The confirmed time is converted with the yyyy-MM-dd pattern before being
                        // stored; cancel leaves birthday unchanged.
                        viewModel.birthday.set(DateUtils.getTapyTime("yyyy-MM-dd", time));
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so no bus events reach a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Token失效的事件处理。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlarmEvent(TokenUpdateEvent tokenUpdateEvent) {
        // Only the token value "401" shows the toast and closes the screen; any other value is
        // ignored.
        if (tokenUpdateEvent != null && tokenUpdateEvent.getToken().equals("401")) {
            ToastUtils2.showToast("登录已失效请重新登录");
            finish();
        }
    }

}
