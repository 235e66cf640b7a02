/*
 * Runs the phone verification screen for four operations named by a type string: binding,
 * replaceone, replacetwo and destroy. onCreate registers with EventBus, wires the toolbar, SMS
 * button and code watchers, and copies the type, phones and captcha values from the intent into
 * UserPhoneSetUpViewModel. onResume then copies newPhone into the input and calls initMyUi, which
 * applies the title, hint, button text and visibility for the current type. An event carrying one
 * of the four types replaces the type and starts the countdown. A TokenUpdateEvent whose token is
 * 401 closes the screen.
 */
package com.cyralin.starfish.news;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyralin.starfish.R;
import com.cyralin.comm.entity.UserdataUpdataEventBus;
import com.cyralin.starfish.news.vm.UserPhoneSetUpViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.event.TokenUpdateEvent;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ViewModelFactory;
import unnamed.BaseUserPhoneSetUpBinding;
import unnamed.DensityUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.SkinThemeManager;
import unnamed.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtils2;

/**
 * 手机号设置界面
 */


@Route(path = "/app/activity/userphonsetup")
public class UserPhonSetUpActivity extends BaseActivity<BaseUserPhoneSetUpBinding, UserPhoneSetUpViewModel> {




    /**
     * 更新页面
     */
    private void initMyUi(String myType) {


        // The checks are independent and only ever set values. A type that matches none leaves the
        // layout as inflated, and views hidden for "replaceone" stay hidden if the type changes
        // later, except the phone input, which "replacetwo" shows again.
        if (myType.equals("binding")){
            binding.toolbar.setAtvTitleText("请输入绑定手机号");
            binding.phoneInput.setHint(StringUtils.stringToSpanned("请输入绑定手机号", DensityUtils.px2dp(getResources().getDimensionPixelSize(R.dimen.global_max_font_size))));
        }

        if (myType.equals("replaceone")){
            binding.toolbar.setAtvTitleText("请验证原手机号");
            binding.phoneInput.setHint(StringUtils.stringToSpanned("请输入原手机号", DensityUtils.px2dp(getResources().getDimensionPixelSize(R.dimen.global_max_font_size))));
            binding.submitButton.setText("验证");
            binding.verifyHintView.setVisibility(View.VISIBLE);//填写短信提示
            binding.phoneInput.setVisibility(View.GONE);
            binding.clearPhoneButton.setVisibility(View.GONE);
            binding.secondaryView.setVisibility(View.GONE);
        }

        if (myType.equals("replacetwo")){
            binding.toolbar.setAtvTitleText("请输入新手机号");
            binding.phoneInput.setHint(StringUtils.stringToSpanned("请输入新手机号", DensityUtils.px2dp(getResources().getDimensionPixelSize(R.dimen.global_max_font_size))));
            binding.phoneInput.setVisibility(View.VISIBLE);
            binding.submitButton.setText("绑定");
        }

        if (myType.equals("destroy")){
            binding.toolbar.setAtvTitleText("注销确认");
            binding.phoneInput.setHint(StringUtils.stringToSpanned("请输入已绑定的手机号", DensityUtils.px2dp(getResources().getDimensionPixelSize(R.dimen.global_max_font_size))));
            binding.submitButton.setText("确认解绑");
         }

    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // 验证码是否成功
        viewModel.operationSucceeded.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true result starts the countdown.
                if (aBoolean) {
                    // 短信成功发送后开始倒计时
                    binding.smsInputView.getSmsCountdownStart();
                }
            }
        });


        viewModel.newPhone.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                //输入框显示
                binding.smsInputView.setSmsStyle(s);


                // 清除输入框按钮
                if (binding.phoneInput.getVisibility()==View.VISIBLE && s != null && !s.isEmpty()) {
                    binding.clearPhoneButton.setVisibility(View.VISIBLE);
                } else {
                    binding.clearPhoneButton.setVisibility(View.GONE);
                }


            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlarmEvent(UserdataUpdataEventBus event) {
        if (event != null) {
            //验证类型
            if (event.getMyTapy() != null && (event.getMyTapy().equals("binding") || event.getMyTapy().equals("replaceone") || event.getMyTapy().equals("replacetwo") || event.getMyTapy().equals("destroy"))){
                // The layout for the new type is applied when onResume next calls initMyUi, not
                // here.
                viewModel.operationType.setValue(event.getMyTapy()); //后续在重新赋值类型
                //验证码倒计时开始
                binding.smsInputView.getSmsCountdownStart();
            }


        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus picks between the two onAlarmEvent handlers by their parameter type. onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        // 设置返回事件
        binding.toolbar.setAivLeftOcilik(v->finish());

        // 获取验证码
        binding.smsInputView.getAtvGetSms().setOnClickListener(v->viewModel.sendSmsCommand.execute());



        // Extras are read only when a non-empty type is present. Each later extra is copied only
        // when non-null, so a missing one keeps the view model's current value.
        if(getIntent().getStringExtra("myTapy") != null && !getIntent().getStringExtra("myTapy").isEmpty()){
            viewModel.operationType.setValue(getIntent().getStringExtra("myTapy"));
            if (getIntent().getStringExtra("usPhone") != null){
                viewModel.newPhone.setValue(getIntent().getStringExtra("usPhone"));
            }
            if (getIntent().getStringExtra("Id") != null){
                viewModel.captchaId.setValue(getIntent().getStringExtra("Id"));
            }
            if (getIntent().getStringExtra("Data") != null){
                viewModel.captchaValue.setValue(getIntent().getStringExtra("Data"));
            }
            if (getIntent().getStringExtra("beforePhone") != null){
                viewModel.oldPhone.setValue(getIntent().getStringExtra("beforePhone"));
            }
        }

        //是否需要直接获取验证码
        if (getIntent().getBooleanExtra("onclick",false)){
            viewModel.sendSms();
        }

        //清除手机号点击事件
        binding.clearPhoneButton.setOnClickListener(v -> binding.phoneInput.setText(""));


        //验证码赋值
        binding.smsInputView.getAEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change is pushed, so smsCodeInput always mirrors the field, unlike the
                // login screen, which forwards only four-character codes.
                viewModel.smsCodeInput.setValue(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //输入框样式
        binding.smsInputView.getAEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int skinColor = SkinThemeManager.getInstance().getSkinColor("color17");
                // 设置确认按钮样式
                if (binding.smsInputView.getAEditText().getText().length() > 3 && viewModel.newPhone.getValue().length() > 10) {
                    binding.submitButton.setTextColor(skinColor);
                    binding.submitButton.setBackgroundResource(R.drawable.usersetup_button);
                } else {
                    binding.submitButton.setTextColor(Color.WHITE);
                    binding.submitButton.setBackgroundResource(R.drawable.usersetup_inputbutton);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. A non-empty newPhone is copied into the input, then initMyUi
        // reapplies the layout for the current type. A null type is passed as an empty string,
        // which matches no branch and leaves the layout as it is.
        if (viewModel.newPhone.getValue() != null && !viewModel.newPhone.getValue().isEmpty()){
            binding.phoneInput.setText(viewModel.newPhone.getValue());
        }

        //更新界面
        initMyUi(viewModel.operationType.getValue() != null ? viewModel.operationType.getValue() : "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlarmEvent(TokenUpdateEvent event) {
        // Only the token string 401 ends the screen, after a toast asking the user to log in
        // again; other tokens are ignored.
        if (event != null && event.getToken().equals("401")){
            ToastUtils2.showToast("登录已失效请重新登录");
            finish();
        }
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_userphone_setup;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public UserPhoneSetUpViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getOther2Instance(getApplication());
        // Scoped to this activity, so the view model keeps its values across configuration
        // changes.
        return ViewModelProviders.of(this, factory).get(UserPhoneSetUpViewModel.class);
    }
}
