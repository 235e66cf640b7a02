/*
 * Collects a feedback text, a contact entry and at most one picked image, and keeps the submit
 * button's background in step with whether there is anything to send. The image path lives in the
 * view model's imagePath LiveData: a gallery pick stores it in onActivityResult, the delete button
 * clears it, and the observer resets the thumbnail and button state whenever it becomes empty.
 * Tapping the thumbnail opens the gallery (request code 188, single image, compressed) when no
 * path is set, or a full-screen preview of selectList otherwise. Text changes update the static
 * textFeedback, the character counter and the button background, and onResume reapplies the button
 * and delete-button state.
 */
package com.cyralin.starfish.news;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.cyralin.starfish.news.vm.UserFeedbackViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.ViewModelFactory;
import unnamed.DeviceInfoUtils;
import unnamed.GlideEngine;
import unnamed.ImageLoader;
import unnamed.StringUtils;
import unnamed.ToastUtils2;
import unnamed.ViewBindingBase2;

@Route(path = "/app/activity/userfeedback")
public class UserFeedbackActivity extends BaseActivity<ViewBindingBase2, UserFeedbackViewModel> {

    /**
     * Static, so it keeps the last typed feedback text at class level rather than per instance; it
     * is rewritten on every text change.
     */
    public static String textFeedback;
    /**
     * Null until a gallery result arrives; the preview branch in the pickImage click rebuilds it
     * from imagePath when it is null.
     */
    public List<LocalMedia> selectList = null;
    public static final String TAG = "UserFeedbackActivity";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492933;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public UserFeedbackViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getOther2Instance(getApplication())).get(UserFeedbackViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.imagePath.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Only a null or empty path triggers the reset; for a non-empty path,
                // onActivityResult draws the thumbnail itself before setting the value.
                if (StringUtils.isEmpty(s)) {
                    binding.pickImage.setImageResource(2131624052);
                    //删除图片后重新监听按键背景
                    initButtonBacker();
                    initImagevisi();
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        binding.titleBar.setAivLeftOcilik(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //点击直接切换到输入框上
        binding.inputArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Focuses the edit field and toggles the soft keyboard, so a tap anywhere in the
                // input area acts like a tap on the field.
                binding.feedbackEdit.requestFocus();
                InputMethodManager mInputMethodManager = (InputMethodManager) binding.feedbackEdit.getContext().getSystemService(INPUT_METHOD_SERVICE);
                mInputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
        binding.feedbackEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the raw character count; for example, typing "hello" shows 5.
                textFeedback = binding.feedbackEdit.getText().toString();
                binding.countText.setText(binding.feedbackEdit.getText().length() + "");
                //判断背景
                initButtonBacker();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.contactEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // initButtonBacker reads only the feedback text and imagePath, so an edit here
            // re-evaluates those two values.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //判断背景
                initButtonBacker();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //点击删除选中图片
        binding.deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restores the same thumbnail drawable the observer uses for the empty state.
                // Setting imagePath to null then also fires that observer, which repeats the
                // reset.
                binding.pickImage.setImageResource(2131624052);
                viewModel.imagePath.setValue(null);
                //控制取消按钮显隐
                initImagevisi();
                initButtonBacker();
            }
        });
        //点击添加图片，已选图片时预览
        binding.pickImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty path means nothing is picked, so the gallery opens; otherwise the
                // current image is previewed.
                if (StringUtils.isEmpty(viewModel.imagePath.getValue())) {
                    PictureWindowAnimationStyle mWindowAnimationStyle = new PictureWindowAnimationStyle();
                    // Request code 188 must match the case in onActivityResult.
                    // isReturnEmpty(true) lets the user leave without choosing, which
                    // onActivityResult sees as an empty result list.
                    PictureSelector.create(UserFeedbackActivity.this)
                            .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .enableCrop(false)// 是否裁剪 true or false
                            .isCamera(false) // 是否显示拍照按钮
                            .isGif(false)// 是否显示gif图片
                            .isReturnEmpty(true)// 未选择数据时点击按钮是否可以返回
                            .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义相册启动退出动画
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .selectionMode(PictureConfig.SINGLE)// 单选
                            .isCompress(true)// 是否压缩
                            .forResult(188, 0, 0);
                } else {
                    //预览照片
                    if (selectList == null) {
                        // When imagePath is set but selectList is still null, a one-item list
                        // wrapping that path is built so the preview has an entry to show.
                        LocalMedia media = new LocalMedia();
                        media.setPath(viewModel.imagePath.getValue());
                        selectList = new ArrayList<>();
                        selectList.add(media);
                    }
                    // The preview opens at index 0 of selectList.
                    PictureSelector.create(UserFeedbackActivity.this)
                            .themeStyle(2131886832) // xml设置主题
                            .isNotPreviewDownload(true) // 预览图片长按是否可以下载
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(0, selectList);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片、视频、音频选择结果回调
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    String localMedia = "";
                    // The result replaces selectList even when it is empty; in that case the break
                    // leaves imagePath and the thumbnail unchanged.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // 允许未选择时返回，此时没有图片可取
                    if (selectList == null || selectList.isEmpty()) {
                        break;
                    }
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 如果裁剪并压缩了，已取压缩路径为准，因为是先裁剪后压缩的
                    if (DeviceInfoUtils.getAndroidId(getApplicationContext()).equals(10)) {
                        Log.e(TAG, "Android Q 特有Path:" + selectList.get(0).getAndroidQToPath());
                        localMedia = selectList.get(0).getAndroidQToPath();
                    } else {
                        Log.e(TAG, "非Android Q 特有Path:" + selectList.get(0).getCompressPath());
                        localMedia = selectList.get(0).getCompressPath();
                    }
                    // An empty path shows a toast and leaves imagePath as it was. Otherwise the
                    // thumbnail is drawn from the local file and imagePath is set; Android calls
                    // onActivityResult before onResume, so onResume then shows the delete button
                    // and updates the submit background for the new path.
                    if (StringUtils.isEmpty(localMedia)) {
                        ToastUtils2.showAbsolutelyCenterToast("图片不存在或已删除\n仅存在与缓存中请检查");
                    } else {
                        ImageLoader.loadImgFromLocal(this, localMedia, binding.pickImage);
                        viewModel.imagePath.setValue(localMedia);
                    }
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //控制按钮
        initButtonBacker();
        initImagevisi();
    }

    //控制删除图片按钮显隐
    private void initImagevisi() {
        // The delete button is hidden only when imagePath is null, which is the value the delete
        // action sets.
        if (viewModel.imagePath.getValue() == null) {
            binding.deleteImage.setVisibility(View.GONE);
        } else {
            binding.deleteImage.setVisibility(View.VISIBLE);
        }
    }

    //控制提交按钮
    private void initButtonBacker() {
        // The first background is used only when both the feedback text and the image path are
        // empty; either one alone selects the second. For example, empty text with a picked image
        // gives the second background.
        if (StringUtils.isEmpty(binding.feedbackEdit.getText().toString()) && StringUtils.isEmpty(viewModel.imagePath.getValue())) {
            binding.submitButton.setBackgroundResource(2131231134);
        } else {
            binding.submitButton.setBackgroundResource(2131231136);
        }
    }

}
