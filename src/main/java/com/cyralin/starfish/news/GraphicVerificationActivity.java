/*
 * Screen for entering a four-character image captcha before a code is sent to a phone number.
 * onCreate copies the intent extras "from", "myTapy", "userphone" and "beforePhone" into the view
 * model, makes the captcha image call refreshCaptchaCommand when clicked, and watches the text
 * input. initViewObservable draws each new captchaImage string as a Base64 image into that same
 * image view. Input is pushed to captchaValue only when its length is exactly four, and the send
 * button's background shows whether that length has been reached.
 */
package com.cyralin.starfish.news;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyralin.starfish.news.vm.GraphicVerificationViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.GraphicVerificationBinding;
import unnamed.ImageLoader;
import unnamed.ViewModelFactory;

@Route(path = "/app/activity/graphicverification")
public class GraphicVerificationActivity extends BaseActivity<GraphicVerificationBinding, GraphicVerificationViewModel> {


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.captchaImage.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The observed string is loaded as Base64 image data into the input's image view,
                // which is also the refresh button, so each refresh replaces the picture in place.
                ImageLoader.loadImgFromBase64Url(GraphicVerificationActivity.this.getBaseContext(),s,binding.captchaInput.getAivGetImage());
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //来源页面标识，默认是1
        viewModel.retryCount = getIntent().getIntExtra("from",1);
        //验证码类型
        viewModel.verifyType.setValue(getIntent().getStringExtra("myTapy"));
        //手机号
        viewModel.phoneNumber.setValue(getIntent().getStringExtra("userphone"));
        // Stored unchanged as pendingText; getStringExtra yields null when the extra is absent.
        viewModel.pendingText.setValue(getIntent().getStringExtra("beforePhone"));
        binding.titleBar.setAivLeftOcilik((v) -> {
            finish();
        });

        binding.captchaInput.setOclicAndTapy(true, 128);
        binding.captchaInput.getAivGetImage().setOnClickListener(view -> viewModel.refreshCaptchaCommand.execute());
        binding.captchaInput.getAEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // At exactly 4 characters, the value is stored and one background is shown. Any
                // other length, such as 3 or 5, switches to the other background but leaves
                // captchaValue holding the last 4-character value.
                if(charSequence.length()==4){
                    viewModel.captchaValue.setValue(charSequence.toString());
                    binding.sendCodeText.setBackgroundResource(R.drawable.btn_graphic_verification);
                }else {
                    binding.sendCodeText.setBackgroundResource(R.drawable.bg_graphic_color_green);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_graphic_verification;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public GraphicVerificationViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getOther2Instance(getApplication())).get(GraphicVerificationViewModel.class);
    }
}
