/*
 * Runs the image captcha step that must be passed before an SMS code is sent. A captcha image and
 * id are fetched when the view model is built and again on refresh. The send command checks the
 * typed value, maps verifyType to an SMS type and calls sendSms. A 200 reply posts an EventBus
 * event named after verifyType and closes the screen; code 2002 fetches a new captcha, and any
 * other code shows the server message. phoneNumber and verifyType are read when sending and are
 * never set in this class.
 */
package com.cyralin.starfish.news.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cyralin.comm.entity.UserdataUpdataEventBus;
import com.cyralin.starfish.entity.GetVerificationImage;
import com.cyralin.starfish.entity.UpdateImageData;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import unnamed.ApiServiceProxy;
import unnamed.BaseObserver;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import org.greenrobot.eventbus.EventBus;
import unnamed.ItemAdapterHolder;
import unnamed.SignedParamsBuilder;
import unnamed.RxTransformers;
import unnamed.StringUtils;
import unnamed.ToastUtils2;

public class GraphicVerificationViewModel extends BaseViewModel<ApiServiceProxy> {


    public int retryCount;

    //电话号
    public ItemAdapterHolder<String> phoneNumber = new ItemAdapterHolder<>();

    /**
     * Chooses both the SMS type sent to the server and the event name posted on success:
     * userlogin, binding, replaceone, replacetwo or destroy.
     */
    public ItemAdapterHolder<String> verifyType = new ItemAdapterHolder<>();

    public ItemAdapterHolder<String> pendingText = new ItemAdapterHolder<>();
    /**
     * Id of the captcha currently shown; it is sent as capid together with captchaValue.
     */
    public ItemAdapterHolder<String> captchaId = new ItemAdapterHolder<>();
    //输入的图形验验证码
    public ItemAdapterHolder<String> captchaValue = new ItemAdapterHolder<>();

    //截取的图形验验证码图片
    public ItemAdapterHolder<String> captchaImage = new ItemAdapterHolder<>();

    public GraphicVerificationViewModel(@NonNull Application application, ApiServiceProxy model) {
        super(application, model);
        //关闭
        new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                finish();
            }
        });
        // The first captcha is fetched as soon as the view model is built.
        edittextSetUp();
    }


    public BindingCommand refreshCaptchaCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            edittextSetUp();
        }
    });

    private void edittextSetUp() {
        // The signed map for getcaptcha carries no extra parameters.
        Map<String, String> strMap = new SignedParamsBuilder("common/getcaptcha").build();
        model.getGraphicVerification(strMap)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<GetVerificationImage>() {
                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        if (e instanceof ResponseThrowable) {
                            ResponseThrowable w = (ResponseThrowable) e;
                            ToastUtils2.showAbsolutelyCenterToast(w.message);

                        }
                    }

                    @Override
                    public void onNext(GetVerificationImage getVerificationImage) {
                        if (getVerificationImage.getCode() == 200) {
                            // The image and id are stored together, so the id sent later belongs
                            // to the image the user sees.
                            captchaImage.setValue(getVerificationImage.getResult().getImg());
                            captchaId.setValue(getVerificationImage.getResult().getId());
                        } else {
                            // A non-200 reply leaves the previous image and id in place.
                            ToastUtils2.showAbsolutelyCenterToast("图片拉取失败");
                        }
                    }
                });

    }


    public BindingCommand sendCodeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // At least four characters are required: "abc" shows the fill-in toast, while "abcd"
            // goes on.
            if (captchaValue.getValue() != null && !StringUtils.isEmpty(captchaValue.getValue()) && captchaValue.getValue().length() > 3) {
                if (verifyType.getValue() != null && !StringUtils.isEmpty(verifyType.getValue())) {
                    // userlogin maps to login, binding and both replace steps map to bind, and
                    // destroy maps to destroy; any other type sends nothing and shows no message.
                    if (verifyType.getValue().equals("userlogin")) {
                        sendSms("login");
                    } else if (verifyType.getValue().equals("userlogin") || verifyType.getValue().equals("binding") || verifyType.getValue().equals("replaceone") || verifyType.getValue().equals("replacetwo")) {
                        sendSms("bind");
                    } else if (verifyType.getValue().equals("destroy")) {
                        sendSms("destroy");
                    }

                }
            } else {
                ToastUtils2.showToast("请填写完整验证码");
            }
        }
    });


    public void sendSms(String type) {
        Map<String, String> strMap = new SignedParamsBuilder("common/getsmscode").build();
        // The phone number, captcha id and typed value are all read from the bound fields at call
        // time.
        strMap.put("mobile", phoneNumber.getValue());
        strMap.put("type", type);
        strMap.put("capid", captchaId.getValue());
        strMap.put("capvalue", captchaValue.getValue());

        model.requestSms(strMap)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(GraphicVerificationViewModel.this)
                .subscribe(new BaseObserver<UpdateImageData>() {
                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        if (e instanceof ResponseThrowable) {
                            ResponseThrowable w = (ResponseThrowable) e;
                            ToastUtils2.showAbsolutelyCenterToast(w.message);

                        }
                    }

                    @Override
                    public void onNext(UpdateImageData updateImageData) {
                        // The captcha id and value are cleared on every reply, before the code is
                        // checked, so any further send needs a newly typed value.
                        captchaId.setValue("");
                        captchaValue.setValue("");
                        switch (updateImageData.getCode()) {
                            case 200:
                                ToastUtils2.showAbsolutelyCenterToast("短信发送成功");
                                // verifyType is read without a null check; the command reaches
                                // sendSms only after checking it is non-empty.
                                if (verifyType.getValue().equals("userlogin")) {
                                    EventBus.getDefault().post(new UserdataUpdataEventBus("verification", "", phoneNumber.getValue(), captchaId.getValue(), captchaValue.getValue(), true, "from"));
                                } else if (verifyType.getValue().equals("binding")) {
                                    EventBus.getDefault().post(new UserdataUpdataEventBus("binding", "", phoneNumber.getValue(), captchaId.getValue(), captchaValue.getValue(), true, "from"));
                                } else if (verifyType.getValue().equals("replaceone")) {
                                    EventBus.getDefault().post(new UserdataUpdataEventBus("replaceone", "", phoneNumber.getValue(), captchaId.getValue(), captchaValue.getValue(), true, "from"));
                                } else if (verifyType.getValue().equals("replacetwo")) {
                                    EventBus.getDefault().post(new UserdataUpdataEventBus("replacetwo", "", phoneNumber.getValue(), captchaId.getValue(), captchaValue.getValue(), true, "from"));
                                } else if (verifyType.getValue().equals("destroy")) {
                                    EventBus.getDefault().post(new UserdataUpdataEventBus("destroy", "", phoneNumber.getValue(), captchaId.getValue(), captchaValue.getValue(), true, "from"));
                                }
                                // The screen closes after the event is posted, whichever type
                                // matched.
                                finish();
                                break;
                            case 2002:
                                ToastUtils2.showAbsolutelyCenterToast("图形验证码错误");
                                // Code 2002 means the captcha was wrong, so a new image and id are
                                // fetched for another try.
                                edittextSetUp();
                                break;
                            default:
                                // Any other code shows the server's message and leaves the screen
                                // open with empty captcha fields.
                                ToastUtils2.showAbsolutelyCenterToast(updateImageData.getMessage());

                                break;
                        }
                    }
                });
    }
}
