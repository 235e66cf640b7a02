/*
 * Runs the login screen, which offers either phone number plus SMS code or WeChat login, chosen by
 * the cached flag USERDATA_USERLOGIN_WHETHERWXLAYOUT. initData wires all listeners through
 * initControlsAndEvents, lays out one of the two forms with whetherWxLayout, and copies intent
 * extras into UserLoginViewModel. That view model holds the phone, code, consent and captcha
 * values that the screen both reads and writes. Each change of phone, code or consent recomputes
 * the login button style in userLoginButtonColour. EventBus delivers the WeChat authorization code
 * and countdown requests to onAlarmEvent, so registration in onCreate must stay paired with
 * unregistration in onDestroy.
 */
package com.cyralin.starfish.news;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyralin.starfish.R;
import com.qq.e.comm.util.StringUtil;
import com.cyralin.comm.entity.UserWxDataBean;
import com.cyralin.comm.entity.UserdataUpdataEventBus;
import com.cyralin.starfish.news.vm.UserLoginViewModel;
import com.cyralin.starfish.wxapi.WXEntryActivity;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppUnionReporter;
import unnamed.ViewModelFactory;
import unnamed.BaseUserLoginBinding;
import unnamed.CacheManager;
import unnamed.DensityUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.ImageLoader;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.StringUtils;
import org.greenrobot.eventbus.Subscribe;

/**
 * 用户登录界面
 */
@Route(path = "/app/activity/userlogin")
public class UserLoginActivitiy extends BaseActivity<BaseUserLoginBinding, UserLoginViewModel> {

    /**
     * 调试标记
     */
    public static final String TAG = "UserLoginActiviti";


    /**
     * 初始化界面
     */
    private void initControlsAndEvents() {
        // Sets the first form from the cached flag. The switch handler below changes the layout
        // later but never rewrites that flag.
        whetherWxLayout();

        // 构建协议组件
        binding.tvAgreement.setText(formatString(viewModel.agreementText.get(),
                new String[]{"《用户协议》", "《隐私政策》"}));
        // 设置跳转
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        // 用户输入验证码
        binding.smsInputView.getAEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a complete four-character code is pushed to the view model. Input of any
                // other length leaves smsCodeInput unchanged.
                if (s.length() == 4) {
                    viewModel.smsCodeInput.setValue(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 微信登录开关
        binding.switchLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //上报登录设置
                if (CacheManager.getInstance().getBoolean("USERDATA_USERLOGIN_WHETHERWXLAYOUT", false)) {
                    AppUnionReporter.getInstance().ClickReport("login_wechat", "login_wechat", "mobile",
                            viewModel.getLoginFrom(), viewModel.getLoginFrom(), "");
                } else {
                    AppUnionReporter.getInstance().ClickReport("login_mobile", "login_mobile", "wechat",
                            viewModel.getLoginFrom(), viewModel.getLoginFrom(), "");
                }

                // With the WeChat form showing, the tap switches to the phone form in place. Since
                // the cached flag is not changed here, reopening the screen brings back the WeChat
                // form.
                if (CacheManager.getInstance().getBoolean("USERDATA_USERLOGIN_WHETHERWXLAYOUT")) {
                    binding.titleText.setText(R.string.app_name);
                    binding.avatarImage.setImageResource(R.drawable.app_icon);
                    binding.avatarImage.setBackgroundResource(R.drawable.corners_trans_ffffff);
                    // 设置手机号样式
                    binding.mobileLoginLayout.setVisibility(View.VISIBLE);
                    binding.loginButton.setVisibility(View.VISIBLE);
                    // 设置微信样式
                    binding.wechatLayout.setVisibility(View.GONE);
                    binding.iconImage.setImageResource(R.drawable.ic_wxsign);
                    binding.switchLabel.setText("微信登录");
                    // 获取验证码参数
                    binding.smsInputView.setModel();// 设置点击验证码样式
                    binding.smsInputView.getAtvGetSms().setOnClickListener(view -> viewModel.sendSmsCommand.execute());
                    // 登录设置
                    binding.switchLoginButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WXEntryActivity.getCodeToToast(getApplication(), "请查看隐私许可", viewModel.privacyAgreed.getValue());
                        }
                    });
                } else {
                    WXEntryActivity.getCodeToToast(getApplication(), "请查看隐私许可", viewModel.privacyAgreed.getValue());
                }


            }
        });

        // 手机输入框
        viewModel.mobileInput.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                //按钮样式
                userLoginButtonColour();

                // 对输入框赋值
                binding.smsInputView.setSmsStyle(s);

                // 清除输入框按钮
                if (s == null || s.isEmpty()) {
                    binding.clearPhoneButton.setVisibility(View.GONE);
                } else {
                    binding.clearPhoneButton.setVisibility(View.VISIBLE);
                }


            }
        });

        //清除手机号点击事件
        binding.clearPhoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.phoneInput.setText("");
            }
        });

        // 验证码输入框
        binding.smsInputView.getAEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                userLoginButtonColour();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 隐私政策
        viewModel.privacyAgreed.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                //按钮样式
                userLoginButtonColour();
            }
        });

        // 获取验证码
        binding.smsInputView.getAtvGetSms().setOnClickListener(v -> viewModel.sendSmsCommand.execute());


    }

    //自定义登录按钮颜色
    private void userLoginButtonColour(){
        // 登录界面登录按钮样式
        if (binding.smsInputView.getAEditText().length() == 4 && viewModel.privacyAgreed.getValue()
                && viewModel.mobileInput.getValue().matches("^1[3-9]\\d{9}$")) {
            // Only the background changes; nothing here enables or disables the button.
            binding.loginButton.setBackgroundResource(R.drawable.usersetup_button);
        } else {
            binding.loginButton.setBackgroundResource(R.drawable.usersetup_inputbutton);
        }
    }


    /**
     * 是否显示微信界面修改
     */
    private void whetherWxLayout() {

        // Flag set: show the WeChat form, with the switch offering phone login. Otherwise show the
        // phone form, with the switch offering WeChat.
        if (CacheManager.getInstance().getBoolean("USERDATA_USERLOGIN_WHETHERWXLAYOUT")) {

            // 手机界面隐藏
            binding.mobileLoginLayout.setVisibility(View.GONE);
            binding.loginButton.setVisibility(View.GONE);

            // 微信登录
            binding.wechatLayout.setVisibility(View.VISIBLE);
            binding.iconImage.setImageResource(R.drawable.ic_iphone);
            binding.switchLabel.setText("手机验证码登录");
            // 微信参数获取
            UserWxDataBean userWxData = CacheManager.getInstance().getObject("USERDATA_USERWXDATA", UserWxDataBean.class);

            // Without cached WeChat data the form keeps the layout's default title and avatar.
            if (userWxData != null) {
                // 微信显示昵称
                if (userWxData.getNickname() != null && !userWxData.getNickname().isEmpty()) {
                    binding.titleText.setText(userWxData.getNickname());
                }
                // 微信显示头像
                if (userWxData.getAvatar() != null && !userWxData.getAvatar().isEmpty()) {
                    // Alpha 00 makes the background fully transparent, so only the circular image
                    // shows.
                    binding.avatarImage.setBackgroundColor(Color.parseColor("#00FFFFFF"));
                }
                // Runs even when the avatar address is empty; only the background change above is
                // skipped in that case.
                ImageLoader.loadCircleImage(this, userWxData.getAvatar(), binding.avatarImage);
            }
        } else {
            binding.titleText.setText(R.string.app_name);
            binding.avatarImage.setImageResource(R.drawable.app_icon);
            binding.avatarImage.setBackgroundResource(R.drawable.corners_trans_ffffff);
            binding.mobileLoginLayout.setVisibility(View.VISIBLE);
            binding.loginButton.setVisibility(View.VISIBLE);
            binding.wechatLayout.setVisibility(View.GONE);
            binding.iconImage.setImageResource(R.drawable.ic_wxsign);
            binding.switchLabel.setText("微信登录");

        }
    }


    /**
     * Spanable字符转换
     */
    public SpannableStringBuilder formatString(String all, String[] toFormat) {


        // Null or empty text, or a null title array, yield an empty builder and no links.
        if (StringUtil.isEmpty(all) || toFormat == null) {
            // 为空时返回空字符
            return new SpannableStringBuilder("");
        }
        // 构建字符串
        final SpannableStringBuilder style = new SpannableStringBuilder(all);

        // 初始转换句首位
        int startIndex = 0;
        // startIndex moves past each match, so titles are found in array order and a title placed
        // before an earlier match is missed. Example with 同意《用户协议》与《隐私政策》: 《用户协议》 is found at 2
        // and spans [2, 8), startIndex becomes 8, and 《隐私政策》 is then found at 9.
        for (int i = 0; i < toFormat.length; i++) {
            final String target = toFormat[i];

            if (StringUtils.isEmpty(target)) {
                //为空跳过
                continue;
            }
            // 字段index
            final int index = all.indexOf(target, startIndex);
            // A title absent from the text is skipped without moving startIndex.
            if (index == -1) {
                continue;
            }

            // 获取跳转地址,如果为空，说明不设置跳转设置
            final String url;
            String newUrl = new String("");
            // Only these two exact titles get an address. Any other title that is found leaves url
            // empty and gets no span, but it still advances startIndex.
            if (target.equals("《用户协议》")) {
                newUrl = "http://agreement.example/user.html";
                Log.e(TAG, "进入隐私政策H5地址写入设置sSto为" + "http://agreement.example/user.html");
            }
            if (target.equals("《隐私政策》")) {
                newUrl = "http://agreement.example/privacy.html";
                Log.e(TAG, "进入用户协议H5地址写入设置sSto为" + "http://agreement.example/privacy.html");
            }
            url = newUrl;

            if (!url.isEmpty()) { //跳转地址正常跳转

                // 构建Spanable
                style.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        String h5_title = "";
                        // Drops the first and last character when both bracket marks occur, so
                        // 《用户协议》 becomes the page title 用户协议.
                        if (target.indexOf("《") > -1 && target.indexOf("》") > -1) {
                            h5_title = target.substring(1, target.length() - 1);
                        } else {
                            h5_title = target;
                        }

                        // 调试打印跳转H5地址
                        Log.e(TAG, "设置跳转方法" + target + "为:" + url);

                        // Opens the general web route, passing the stripped title and the address
                        // as extras.
                        ARouter.getInstance().build("/web/general")
                                .withString("h5_title", h5_title)
                                .withString("H5_url", url)
                                .navigation();

                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Keeps the base link styling, then overrides the color and removes the
                        // underline.
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#11C4A7"));
                        //去除下划线
                        ds.setUnderlineText(false);
                    }

                }, index, index + target.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            startIndex = index + target.length();

        }

        return style;
    }

    @Override
    public void initData() {
        super.initData();

        // Listeners are in place before the intent extras below are applied, so a mobileInput set
        // from the intent reaches the phone observer registered there.
        initControlsAndEvents();

        // The hint size comes from a pixel dimension converted to dp.
        binding.phoneInput.setHint(StringUtils.stringToSpanned("请输入手机号", DensityUtils.px2dp(getResources().getDimensionPixelSize(R.dimen.global_max_font_size))));
        // 设置返回事件
        binding.toolbar.setAivLeftOcilik(v -> finish());

        //验证是否有倒计时
        if (getIntent().getStringExtra("myTapy") != null && getIntent().getStringExtra("myTapy").equals("verification")) {
            viewModel.mobileInput.setValue(getIntent().getStringExtra("usPhone"));
            viewModel.captchaId.setValue(getIntent().getStringExtra("Id"));
            viewModel.captchaValue.setValue(getIntent().getStringExtra("Data"));
            binding.smsInputView.getAtvGetSms().setBackgroundResource(R.drawable.common_button);
            binding.smsInputView.getAtvGetSms().setTextColor(Color.parseColor("#FFFFFF"));
            binding.smsInputView.getSmsCountdownStart(); //开始倒计时
            viewModel.sendSms();
        }
        //获取uniontype
        viewModel.loginSource = getIntent().getIntExtra("from", 2);
        //登录后跳转的页面
        viewModel.routerName.set(getIntent().getStringExtra("aRouterName"));

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.smsSent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true result starts the countdown; false leaves the SMS button as it is.
                if (aBoolean) {
                // 短信成功发送后开始倒计时
                binding.smsInputView.getSmsCountdownStart();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlarmEvent(UserdataUpdataEventBus event) {
        // A non-empty WeChat code is used only while the cached login state is false. An event
        // that carries a code while the user is logged in falls through to the verification check.
        if (event != null && event.getWxCode() != null && !event.getWxCode().isEmpty()
                && !CacheManager.getInstance().getBoolean("USERDATA_USERLOGIN_STATE")){
            // 未登录时通过微信返回的code微信登录
            viewModel.wxLoginOrRegister(event.getWxCode());
        } else if (event != null && event.getMyTapy() != null && event.getMyTapy().equals("verification")){
            //验证码倒计时
            binding.smsInputView.getSmsCountdownStart();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both @Subscribe handlers need this registration. onDestroy unregisters so the bus stops
        // holding a finished activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_userlogin;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public UserLoginViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getOther2Instance(getApplication());
        // ViewModelProviders.of(this, ...) scopes the view model to this activity, so it and its
        // LiveData values survive configuration changes.
        return ViewModelProviders.of(this, factory).get(UserLoginViewModel.class);
    }

}
