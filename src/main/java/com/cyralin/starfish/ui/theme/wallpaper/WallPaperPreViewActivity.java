/*
 * Previews the wallpaper theme passed in the "data" extra and drives its use button. A use click
 * from a logged-out user opens a login prompt. A logged-in user's click starts the view model's
 * server check. The check answers with one of three events: apply the cached theme, download it
 * through ThemeService with a progress popup, or show a membership dialog. Download progress and
 * login success arrive on the event bus, and a login success re-runs the check. isUse records that
 * this theme is in use, and while it is set further use clicks do nothing.
 */
package com.cyralin.starfish.ui.theme.wallpaper;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.cyralin.comm.entity.LoginSuccessEvent;
import com.cyralin.comm.entity.ThemeEntity;
import com.cyralin.comm.entity.ThemeUpdateEvent;
import com.cyralin.comm.widget.ReminderDialog;
import com.cyralin.starfish.R;
import com.cyralin.starfish.entity.DownLoadImageProgressEvent;
import com.cyralin.starfish.service.ThemeService;
import com.cyralin.starfish.widget.DownLoadPop;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

import unnamed.CacheManager;
import unnamed.DensityUtils;
import unnamed.DeviceInfoUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SkinThemeManager;
import unnamed.UserUtils;
import unnamed.WallpaperPreviewBinding;

public class WallPaperPreViewActivity extends BaseActivity<WallpaperPreviewBinding,
        WallPaperPreViewViewModel> {

    public String imageUrl;
    public DownLoadPop downLoadPop;
    public Intent bindIntent;
    public ThemeEntity themeEntity;
    public ThemeEntity cacheThemeEntity;
    public ReminderDialog dialog;
    public ReminderDialog vipDialog;
    /**
     * Set once the theme is applied, has finished downloading, or was already the selected theme
     * when the screen opened.
     */
    public Boolean isUse = false;
    /**
     * Uses the looper of the thread that creates the activity, which is the main thread. It delays
     * the theme update broadcast.
     */
    public Handler handler = new Handler();
    public Boolean isDefaultBg = false;
    public Boolean hasCache = false;

    @Override
    public int initVariableId() {
        return 17;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_wallpaper_preview;
    }

    @Override
    public void themeEnable() {
        super.themeEnable();
        // The base setup runs first, and the flag is then forced to false for this screen.
        themeEnable = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is needed for download progress and login success events and is paired with
        // the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // The intent must carry the theme under "data". If it does not, the getId call on the next
        // line throws.
        themeEntity = getIntent().getParcelableExtra("data");
        String imageName = themeEntity.getId() + ".png";
        // The cache is keyed by the theme id as a string. A hit switches the button to the use
        // label, and a later passing check then leads to applyEvent rather than a download.
        cacheThemeEntity = CacheManager.getInstance("THEME_CACHE")
                .getObject(String.valueOf(themeEntity.getId()), ThemeEntity.class);
        if (cacheThemeEntity != null) {
            //更新UI文字
            viewModel.hasCache = true;
            // The view model keeps its own copy of the cache flag, and that copy decides between
            // apply and download.
            hasCache = true;
            viewModel.buttonText.set("使用");
        }
        // checkTheme sends this field's id, so it has to be set before any check can run.
        viewModel.currentTheme = themeEntity;
        imageUrl = themeEntity.getSource_url();
        initImmersionBar();
        // The divider is as tall as the status bar, or 24dp when the reported height is 0 or less.
        int height = DeviceInfoUtils.getStatusBarHeight(this);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.divider.getLayoutParams();
        if (height > 0) {
            params.height = height;
        } else {
            params.height = DensityUtils.dp2px(this, 24.0f);
        }
        binding.divider.requestLayout();
        binding.titleBar.showModel(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }, "壁纸");
        binding.titleBar.setTitleColor("#26aaaaaa");
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate();
        // The default marker in place of a URL means the bundled default image is shown instead of
        // a downloaded one.
        isDefaultBg = "theme_default_bg".equals(imageUrl);
        if (isDefaultBg) {
            Glide.with(this).load(R.mipmap.default_bg).apply(options).listener(new RequestListener<Drawable>() {
                // Returning false from both callbacks lets Glide put the result or the error into
                // the target as usual.
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).into(binding.image);
        } else {
            Glide.with(this).load(imageUrl).apply(options).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).into(binding.image);
        }
        viewModel.downloadEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                startDownLoad();
            }
        });
        viewModel.vipRequiredEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Confirming dismisses the dialog and routes to the member center. Cancel does
                // nothing.
                vipDialog = new ReminderDialog(WallPaperPreViewActivity.this);
                vipDialog.setOnReminderPopClickListener(new ReminderDialog.OnReminderPopClickListener() {
                    @Override
                    public void onSureClick() {
                        vipDialog.dismiss();
                        ARouter.getInstance().build("/home/activity/membercenter").navigation();
                    }

                    @Override
                    public void onCancelClick() {
                    }
                });
                vipDialog.setContent("开通会员可畅享此主题");
                vipDialog.setRightText("去开通");
                vipDialog.showPopupWindow();
            }
        });
        viewModel.applyEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                //更新 UI
                SkinThemeManager.getInstance().applyWallPaper(cacheThemeEntity);
                viewModel.buttonText.set("使用中");
                binding.title.setAlpha(0.5f);
                isUse = true;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new ThemeUpdateEvent());
                    }
                }, 1000);
            }
        });
        viewModel.useClickEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Clicks are ignored once isUse is set. A logged-out user can confirm the dialog
                // to go to the login screen, and a later login success event runs the check.
                if (!isUse) {
                    //没有使用，点击使用
                    if (UserUtils.isLoginStatus()) {
                        viewModel.checkTheme(themeEntity);
                    } else {
                        dialog = new ReminderDialog(WallPaperPreViewActivity.this);
                        dialog.setOnReminderPopClickListener(new ReminderDialog.OnReminderPopClickListener() {
                            @Override
                            public void onSureClick() {
                                dialog.dismiss();
                                ARouter.getInstance().build("/app/activity/userlogin").navigation();
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                        dialog.setContent("登录后可使用该主题，\n是否现在登录？");
                        dialog.showPopupWindow();
                    }
                }
            }
        });
        // Same cache keys as the list view model. If the type is 1, the cached id matches this
        // theme and the user is logged in, the screen opens already in use.
        int selectType = CacheManager.getInstance().getInt(
                "DATA_THEME_SELECT_TYPE" + UserUtils.getUserId(), -1);
        ThemeEntity selectedTheme = CacheManager.getInstance("DATA_THEME").getObject
                ("THEME_SELECT" + UserUtils.getUserId(),
                        ThemeEntity.class);
        if (selectType == 1 && selectedTheme != null && selectedTheme.getId() == themeEntity.getId()
                && UserUtils.isLoginStatus()) {
            viewModel.buttonText.set("使用中");
            binding.title.setAlpha(0.5f);
            isUse = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Popups still on screen are dismissed, and the service started by startDownLoad is
        // stopped, as the activity ends.
        if (downLoadPop != null && downLoadPop.isShowing()) {
            downLoadPop.dismiss();
        }
        if (vipDialog != null && vipDialog.isShowing()) {
            vipDialog.dismiss();
        }
        vipDialog = null;
        downLoadPop = null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (bindIntent != null) {
            stopService(bindIntent);
        }
        dialog = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadEvent(DownLoadImageProgressEvent downloadEvent) {
        // Progress is forwarded only while the popup is showing. Completion is handled either way.
        if (downLoadPop != null && downLoadPop.isShowing()) {
            downLoadPop.onProgress(downloadEvent);
        }
        if (downloadEvent.getComplete()) {
            //更新 UI
            Toast.makeText(WallPaperPreViewActivity.this, "应用壁纸成功", Toast.LENGTH_SHORT).show();
            viewModel.buttonText.set("使用中");
            binding.title.setAlpha(0.5f);
            isUse = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEvent(LoginSuccessEvent loginSuccessEvent) {
        // Checks this theme again straight after login, without looking at isUse.
        viewModel.checkTheme(themeEntity);
    }

    public void startDownLoad() {
        // A new popup is made for each download, and dismissing it stops ThemeService.
        downLoadPop = new DownLoadPop(this);
        downLoadPop.showPopupWindow();
        downLoadPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (bindIntent != null) {
                    stopService(bindIntent);
                }
            }
        });
        bindIntent = new Intent(this, ThemeService.class);
        // Command 0 and the theme are the only extras passed. From API 26 a service started with
        // startForegroundService must call startForeground soon after it starts.
        bindIntent.putExtra("command", 0);
        bindIntent.putExtra("data", themeEntity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(bindIntent);
        } else {
            startService(bindIntent);
        }
    }
}
