/*
 * Hosts two tabs, skins and wallpapers, in a ViewPager, and routes tile taps. Item view models
 * post BigPictureEvent on EventBus, and this activity, registered for its whole life, opens the
 * matching preview screen or, for the default background, asks whether to restore it. It also
 * reacts to ThemeUpdateEvent by re-applying the theme.
 */
package com.cyralin.starfish.ui.theme;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyralin.comm.entity.BaseThemeEntity;
import com.cyralin.comm.entity.SkinEntity;
import com.cyralin.comm.entity.ThemeEntity;
import com.cyralin.comm.entity.ThemeUpdateEvent;
import com.cyralin.comm.widget.ReminderDialog;
import com.cyralin.starfish.BR;
import com.cyralin.starfish.R;
import com.cyralin.starfish.entity.BigPictureEvent;
import com.cyralin.starfish.ui.theme.skin.SkinListFragment;
import com.cyralin.starfish.ui.theme.skin.SkinPreViewActivity;
import com.cyralin.starfish.ui.theme.wallpaper.WallPaperListFragment;
import com.cyralin.starfish.ui.theme.wallpaper.WallPaperPreViewActivity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import unnamed.MusicPagerAdapter;
import unnamed.SkinThemeManager;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ThemeBinding;
import unnamed.UserUtils;

@Route(path = "/app/activity/theme")
public class ThemeActivity extends BaseActivity<ThemeBinding, ThemeViewModel> {


    /**
     * Tab labels in the same order as the fragments list in onCreate; setViewPager pairs them by
     * index, so the two must stay aligned.
     */
    public String[] titles = { "皮肤", "壁纸"};

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_theme;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Runs on the main thread because it starts activities. A ThemeEntity at index 0 whose
     * source_url is "theme_default_bg" never opens a preview: it shows the restore dialog only for
     * a logged-in user and otherwise does nothing. Any other ThemeEntity opens the wallpaper
     * preview, and a SkinEntity opens the skin preview, each passed under the "data" extra.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBigPictureEvent(BigPictureEvent event){
        BaseThemeEntity themeEntity = event.getThemeEntity();
        int position = event.getPosition();
        if (themeEntity instanceof ThemeEntity) {
            ThemeEntity entity = (ThemeEntity) themeEntity;
            if (position==0&& "theme_default_bg".equals(entity.getSource_url())){
                if (UserUtils.isLoginStatus()) {
                    showDialog();
                }
            } else {
                Intent intent = new Intent(ThemeActivity.this, WallPaperPreViewActivity.class);
                intent.putExtra("data", entity);
                startActivity(intent);
            }
        }
        if (themeEntity instanceof SkinEntity) {
            SkinEntity entity = (SkinEntity) themeEntity;
            Intent intent = new Intent(ThemeActivity.this, SkinPreViewActivity.class);
            intent.putExtra("data", entity);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so both subscriber methods receive events
        // only while this activity exists.
        EventBus.getDefault().register(this);
        binding.themeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new SkinListFragment());
        fragments.add(new WallPaperListFragment());
        // A limit of 2 with two pages keeps both fragments alive when switching tabs, so neither
        // reloads its list.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(new MusicPagerAdapter(getSupportFragmentManager(), fragments));
        binding.tabLayout.setViewPager(binding.viewPager, titles);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delegates to the inherited updateTheme so this screen redraws when the theme changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onThemeUpdateEvent(ThemeUpdateEvent event) {
        updateTheme();
    }

    /**
     * Confirming dismisses the dialog before SkinThemeManager restores the default theme;
     * cancelling only dismisses.
     */
    public void showDialog() {
        ReminderDialog reminderDialog = new ReminderDialog(this);
        reminderDialog.setOnReminderPopClickListener(new ReminderDialog.OnReminderPopClickListener() {
            @Override
            public void onCancelClick() {
                reminderDialog.dismiss();
            }

            @Override
            public void onSureClick() {
                reminderDialog.dismiss();
                SkinThemeManager.getInstance().restoreToDefaultTheme();
            }
        });
        reminderDialog.setContent("是否应用默认背景主题？");
        reminderDialog.showPopupWindow();
    }
}
