/*
 * Shows a skin's preview images in a swipeable pager and runs the flow that downloads or applies
 * that skin. onCreate reads the skin from the intent and checks a per-skin cache and the user's
 * saved selection to set the button state. It then observes three view-model events: a use click
 * passes through login and membership checks to viewModel.checkSkin, whose answer fires either
 * downloadEvent (progress popup plus ThemeService) or applySkinEvent (apply the cached skin).
 * Download progress, theme updates and login success arrive over EventBus, so the activity
 * registers in onCreate and unregisters in onDestroy. The isUse flag, once set, makes later use
 * clicks do nothing.
 */
package com.cyralin.starfish.ui.theme.skin;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cyralin.comm.entity.LoginSuccessEvent;
import com.cyralin.comm.entity.SkinEntity;
import com.cyralin.comm.entity.ThemeUpdateEvent;
import com.cyralin.comm.widget.ReminderDialog;
import com.cyralin.starfish.R;
import com.cyralin.starfish.entity.DownLoadImageProgressEvent;
import com.cyralin.starfish.entity.UserVipEntity;
import com.cyralin.starfish.service.ThemeService;
import com.cyralin.starfish.ui.theme.full.FullPreviewActivity;
import com.cyralin.starfish.widget.DownLoadPop;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

import unnamed.BlurBuilder;
import unnamed.CacheManager;
import unnamed.DensityUtils;
import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SkinPreViewBinding;
import unnamed.SkinThemeManager;
import org.greenrobot.eventbus.Subscribe;
import unnamed.UserUtils;
import unnamed.ViewPagerAdapter;
import unnamed.ZoomOutPageTransformer;

public class SkinPreViewActivity extends BaseActivity<SkinPreViewBinding, SkinPreViewViewModel> {
    /**
     * Skin passed in under the "data" extra; the same object is shared with the view model and
     * sent to ThemeService, so server data the view model writes onto it reaches the download.
     */
    public SkinEntity currentSkin;
    /**
     * Copy saved under this skin's id in the "SKIN_CACHE" store; null when no entry exists, and it
     * is the object applySkinEvent applies.
     */
    public SkinEntity cacheSkin;
    public DownLoadPop downLoadPop;
    public Intent bindIntent;
    public ReminderDialog dialog;
    public ReminderDialog vipDialog;
    public String imageUrl;
    /**
     * Becomes true once the skin is current, and from then on the useClickEvent observer ignores
     * clicks.
     */
    public Boolean isUse = false;
    public Handler handler = new Handler();
    /**
     * Image URLs in pager order, handed as a whole to the full-screen preview.
     */
    public ArrayList<String> urls = new ArrayList<>();
    public Boolean hasCache = false;
    /**
     * Index of the last selected page, kept by onPageSelected and used as the starting index of
     * the full-screen preview.
     */
    public int centerPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        initImmersionBar();
        blur();

        currentSkin = getIntent().getParcelableExtra("data");
        viewModel.currentSkin = currentSkin;

        CacheManager cacheManager = CacheManager.getInstance("SKIN_CACHE");
        // A hit switches the button from the view model's default text to "使用" and makes checkSkin
        // send the cached skin's minimum visible version instead of 0.
        cacheSkin = cacheManager.getObject(String.valueOf(currentSkin.getId()),SkinEntity.class);
        if (cacheSkin != null) {
            viewModel.hasCache = true;
            hasCache = true;
            viewModel.cacheSkin = cacheSkin;
            viewModel.buttonText.set("使用");
        }

        binding.titleText.setText(currentSkin.getName());
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Selection type is stored per user id, with -1 when nothing was saved; only type 2 leads
        // to the saved-skin comparison below.
        int themeSelectedType = CacheManager.getInstance().getInt("DATA_THEME_SELECT_TYPE" + UserUtils.getUserId(), -1);
        if (themeSelectedType == 2) {
            CacheManager skinCacheManager = CacheManager.getInstance("DATA_SKIN");
            SkinEntity skinEntity = skinCacheManager.getObject("SKIN_SELECT" + UserUtils.getUserId(), SkinEntity.class);
            // The button shows "使用中" only when the saved skin has the same id and the user is
            // logged in; otherwise it keeps the text chosen above.
            if (skinEntity != null && skinEntity.getId().equals(currentSkin.getId()) && UserUtils.isLoginStatus()) {
                viewModel.buttonText.set("使用中");
                binding.useButton.setAlpha(0.5f);
                isUse = true;
            }
        }


        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate();

        List<View> list = new ArrayList<>();
        // Builds one page per original image; a tap on any page opens the full preview at
        // centerPosition, not at this loop index.
        for (int i = 0; i < currentSkin.getOriginal_imgs().size(); i++) {
            urls.add(currentSkin.getOriginal_imgs().get(i));
            View view = View.inflate(this, R.layout.skin_pre_view_item, null);
            ImageView imageView = view.findViewById(R.id.image);
            Glide.with(imageView.getContext()).load(currentSkin.getOriginal_imgs().get(i)).apply(options).into(imageView);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(SkinPreViewActivity.this, FullPreviewActivity.class);
                    intent.putExtra("select",centerPosition);
                    intent.putStringArrayListExtra("urls",urls);
                    startActivity(intent);
                }
            });
            list.add(view);
        }

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(list);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                centerPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.viewPager.setPageMargin(DensityUtils.dp2px(this, 15.0f));
        // Keeps up to three pages on each side of the current one attached, so neighbours stay
        // loaded while the zoom transformer scales them.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(viewPagerAdapter);
        binding.viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        binding.indicator.setViewPager(binding.viewPager);

        viewModel.downloadEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                startDownLoad();
            }
        });

        viewModel.applySkinEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Fired when the server reports the skin as not allowed; it applies the copy read
                // from the cache in onCreate, not currentSkin, then marks the button as in use and
                // redoes the blur.
                SkinThemeManager.getInstance().applySkin(cacheSkin);
                viewModel.buttonText.set("使用中");
                binding.useButton.setAlpha(0.5f);
                blur();
                isUse = true;
            }
        });

        viewModel.useClickEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A logged-out user only gets a prompt that opens the login screen; once login
                // succeeds, onSuccessEvent runs checkSkinStatus.
                if (!isUse) {
                    if (!UserUtils.isLoginStatus()) {
                        dialog = new ReminderDialog(SkinPreViewActivity.this);
                        dialog.setOnReminderPopClickListener(new ReminderDialog.OnReminderPopClickListener() {
                            @Override
                            public void onSureClick() {
                                dialog.dismiss();
                                ARouter.getInstance().build("/app/activity/userlogin")
                                        .navigation();
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                        dialog.setContent("登录后可使用该皮肤，\n是否现在登录？");
                        dialog.showPopupWindow();
                    } else {
                        checkSkinStatus();
                    }
                }
            }
        });
    }

    /**
     * Draws a blurred copy of bgDrawable's bitmap (radius 100, sampling 100) into the first child
     * of the content frame, which is cast to ImageView. Exceptions inside the try, such as a
     * drawable that is not a BitmapDrawable, are swallowed and the background stays unchanged.
     */
    public void blur() {
        View decorView = getWindow().getDecorView();
        FrameLayout contentView = decorView.findViewById(android.R.id.content);
        ImageView topView = (ImageView) contentView.getChildAt(0);
        if (topView != null) {
            try {
                BitmapDrawable drawable = (BitmapDrawable) bgDrawable;
                if (drawable != null) {
                    Bitmap bitmap = drawable.getBitmap();
                    BlurBuilder.with(this).radius(100).sampling(100).from(bitmap).into(topView);
                }
            }catch (Exception e) {

             }
        }
    }

    public void startDownLoad() {
        // The popup comes first so its dismiss listener can stop the service through bindIntent;
        // bindIntent is still null when this listener is registered but is set before a dismiss
        // can run.
        downLoadPop = new DownLoadPop(this);
        downLoadPop.showPopupWindow();
        downLoadPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 停止下载服务
                if (bindIntent != null) {
                    stopService(bindIntent);
                }
            }
        });
        bindIntent = new Intent(SkinPreViewActivity.this, ThemeService.class);
        // Command 0 and the skin, carrying the package URL set by checkSkin, tell the service what
        // to download.
        bindIntent.putExtra("command", 0);
        bindIntent.putExtra("data", currentSkin);
        // From Android O on, the service is started with startForegroundService, which requires it
        // to call startForeground soon after it starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(bindIntent);
        } else {
            startService(bindIntent);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering stops EventBus from delivering events to the destroyed activity;
        // dismissing the popups and stopping the service keep them from outliving the screen.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (downLoadPop != null && downLoadPop.isShowing()) {
            downLoadPop.dismiss();
        }
        if (vipDialog != null && vipDialog.isShowing()) {
            vipDialog.dismiss();
        }
        downLoadPop = null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (bindIntent != null) {
            stopService(bindIntent);
        }
        dialog = null;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_skin_preview;
    }

    @Override
    public int initVariableId() {
        return 17;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onThemeUpdateEvent(ThemeUpdateEvent themeUpdateEvent) {
        updateTheme();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVipEvent(UserVipEntity userVipEntity) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadEvent(DownLoadImageProgressEvent downloadEvent) {
        // Progress is forwarded only while the popup is visible, but completion below still marks
        // the skin as in use even if the popup was closed.
        if (downLoadPop != null && downLoadPop.isShowing()) {
            downLoadPop.onProgress(downloadEvent);
        }
        if (downloadEvent.getComplete() == true) {
            Toast.makeText(this, "应用皮肤成功", Toast.LENGTH_SHORT).show();
            viewModel.buttonText.set("使用中");
            binding.useButton.setAlpha(0.5f);
            isUse = true;
            blur();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEvent(LoginSuccessEvent successEvent) {
        checkSkinStatus();
    }

    /**
     * Permission "1" needs a membership: non-members get a prompt leading to the member center and
     * no request is sent. Any other permission value goes straight to the server check.
     */
    public void checkSkinStatus() {
        if ("1".equals(currentSkin.getPermission())) {
            if (UserUtils.isMember()) {
                viewModel.checkSkin();
            } else {
                vipDialog = new ReminderDialog(SkinPreViewActivity.this);
                vipDialog.setOnReminderPopClickListener(new ReminderDialog.OnReminderPopClickListener() {
                    @Override
                    public void onSureClick() {
                        vipDialog.dismiss();
                        ARouter.getInstance().build("/home/activity/membercenter")
                                .navigation();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                vipDialog.setContent("开通会员可畅享此主题");
                vipDialog.setRightText("去开通");
                vipDialog.showPopupWindow();
            }
        } else {
            viewModel.checkSkin();
        }
    }
}
