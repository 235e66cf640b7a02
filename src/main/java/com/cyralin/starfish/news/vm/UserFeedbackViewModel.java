/*
 * Drives the feedback form: submitCommand checks that there is text or an image, then sends the
 * feedback either directly or after first uploading the image. When an image path is set,
 * imageSetUp uploads it as a multipart form, stores the returned address in uploadedImagePath and
 * only then calls edittextSetUp, so the feedback carries the uploaded address rather than the
 * local path. edittextSetUp adds device and app details to the form values. On a 200 response it
 * clears the form and the picture cache and posts a RefreshWebEvent. Both requests show a progress
 * dialog and dismiss it on completion, error or result.
 */
package com.cyralin.starfish.news.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.luck.picture.lib.tools.PictureFileUtils;
import com.cyralin.starfish.entity.FeedbackParameter;
import com.cyralin.starfish.entity.UpdateImageData;
import com.cyralin.web.entity.RefreshWebEvent;

import java.io.File;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.ApiServiceProxy;
import unnamed.BaseObserver;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.DeviceInfoUtils;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import unnamed.ItemAdapterHolder;
import unnamed.JsonUtils;
import unnamed.LogUtils;
import unnamed.SignedParamsBuilder;
import unnamed.RxTransformers;
import unnamed.StringUtils;
import io.reactivex.functions.Consumer;
import unnamed.ToastUtils2;
import unnamed.ToastUtils3;
import unnamed.AppUnionReporter;

public class UserFeedbackViewModel extends BaseViewModel<ApiServiceProxy> {
    //界面 ObservableField
    public String uploadedImagePath = null;//上传后的图片地址
    /**
     * Local file path of the chosen image; null means no image was picked.
     */
    public ItemAdapterHolder<String> imagePath = new ItemAdapterHolder<>();
    public ObservableField<String> description = new ObservableField<>();
    public ObservableField<String> contact = new ObservableField<>();
    //视图 BindingCommand
    public BindingCommand submitCommand;

    public UserFeedbackViewModel(@NonNull Application application, ApiServiceProxy repository) {
        super(application, repository);
        new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                finish();
            }
        });

        submitCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                AppUnionReporter.getInstance().ClickReport("yjfk", "yjfk",
                        "wode_yjfk_tjfk", "tjfk", "tjfk", "");
                // Submission is refused only when both description and image are empty; either one
                // alone is enough.
                if (StringUtils.isEmpty(description.get()) && StringUtils.isEmpty(imagePath.getValue())) {
                    ToastUtils2.showAbsolutelyCenterToast("请填写反馈内容");
                } else {
                    // Without an image the feedback is sent at once. With one, the upload must
                    // finish first, and imageSetUp calls edittextSetUp itself on success.
                    if (imagePath.getValue() == null) {
                        uploadedImagePath = null;
                        edittextSetUp();
                    } else {
                        imageSetUp();
                    }
                }
            }
        });
    }

    //上传所有内容(文字+图片)
    private void edittextSetUp() {
        showDialog();

        // The request body gathers the description, contact, uploaded picture address and device
        // and app details, sent with the map built for the "user/feedback" path.
        Map<String, String> params = new SignedParamsBuilder("user/feedback").build();
        FeedbackParameter pt = new FeedbackParameter();
        pt.setContact(contact.get());
        pt.setDesc(description.get());
        pt.setPic(uploadedImagePath);

        pt.setDevice_type(DeviceInfoUtils.getSystemModel());
        pt.setDevice_os(DeviceInfoUtils.getSystemVersion());
        pt.setDevice_brand(DeviceInfoUtils.getDeviceBrand());
        // Platform is sent as the fixed value 1 on every submission.
        pt.setPlatform(1);
        pt.setApp_ver(DeviceInfoUtils.getVerName(getApplication()));
        pt.setApp_channel(BaseApplication.getChannel());

        d.updateEdittext(params, pt)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)//绑定生命周期
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable tc) throws Exception {
                        showDialog("正在上传反馈...");
                    }
                })
                .subscribe(new BaseObserver<UpdateImageData>() {
                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        if (e instanceof ResponseThrowable) {
                            ToastUtils2.showAbsolutelyCenterToast(((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onNext(UpdateImageData entity) {
                        dismissDialog();
                        // Any code other than 200 keeps the form filled so the user can try again.
                        if (entity.getCode() == 200) {
                            LogUtils.d("UserFeedbackViewModel", entity.getResult());

                            // Clears every field so the next submit starts empty, and deletes the
                            // cached picture files along with them.
                            imagePath.setValue(null);
                            description.set(null);
                            contact.set(null);
                            PictureFileUtils.deleteAllCacheDirFile(getApplication());

                            ToastUtils2.showAbsolutelyCenterToast("提交成功\n我们会尽快了解您遇到的问题");

                            // Posts an event so subscribers can reload their web content after
                            // feedback is sent.
                            EventBus.getDefault().post(new RefreshWebEvent());
                        } else {
                            ToastUtils2.showAbsolutelyCenterToast("反馈失败请检查");
                        }
                    }
                });
    }

    //上传图片
    private void imageSetUp() {
        if (imagePath.getValue() != null) {
            showDialog();
            File file = new File(imagePath.getValue());//创建file对象
            // The image goes in form part "image" with its file name and type image/jpg, beside a
            // "caller" part set to "feedback".
            MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("image", file.getName(), RequestBody.create(MediaType.parse("image/jpg"), file));
            mb.addFormDataPart("caller", "feedback");

            MultipartBody build = mb.build();
            Map<String, String> params = new SignedParamsBuilder("common/uploadimg").build();
            LogUtils.e("main", "请求参数" + JsonUtils.toJson(params));
            //现在可以上传参数了 带 file类型的
            d.updateImage(params, build)
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.exceptionTransformer())
                    .doOnSubscribe(this)//绑定生命周期
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable tc) throws Exception {
                            // Same pattern as the text submit: the message dialog appears once the
                            // upload is subscribed.
                            showDialog("正在上传图片...");
                        }
                    })
                    .subscribe(new BaseObserver<UpdateImageData>() {
                        @Override
                        public void onComplete() {
                            dismissDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissDialog();
                            if (e instanceof ResponseThrowable) {
                                // Upload errors use a short toast rather than the centred toast
                                // used elsewhere in this class.
                                ToastUtils3.showShort(((ResponseThrowable) e).message);
                            }
                        }

                        @Override
                        public void onNext(UpdateImageData entity) {
                            dismissDialog();
                            if (entity.getCode() == 200) {
                                LogUtils.d("UserFeedbackViewModel", entity.getResult());
                                // Chaining here makes the text submit wait for the upload result;
                                // a failed upload never sends the feedback text.
                                uploadedImagePath = entity.getResult();//上传图片后
                                edittextSetUp();
                            } else {
                                ToastUtils2.showAbsolutelyCenterToast("图片上传数据错误");
                            }
                        }
                    });
        } else {
            uploadedImagePath = "null";
        }
    }
}
