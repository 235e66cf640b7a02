/*
 * Shows a swipeable guide built from the view model's page text and image lists and then hands off
 * to MainActivity. initData sets an immersive status bar, creates the pager and its listeners, and
 * then adds one indicator dot per image. The page listener highlights the dot for the selected
 * page; on page index 2 it hides the dots and shows the enter button. The screen leaves for
 * MainActivity either when the adapter reports a click at position 2 or when the user swipes
 * further while already on the last page, which the misScrolled flag detects.
 */
package com.cyralin.starfish.news;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.cyralin.starfish.news.vm.UserGuidanceViewModel;
import com.cyralin.starfish.ui.main.MainActivity;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.UserGuidanceBinding;
import unnamed.UserGuidanceViewpagerAdapter;

/**
 * description：用户引导页面
 */
public class UserGuidanceActivity extends BaseActivity<UserGuidanceBinding, UserGuidanceViewModel> {

    /**
     * Created in initViewPager from the view model's text and image lists; the swipe-past-end
     * check below reads the page count from it.
     */
    public UserGuidanceViewpagerAdapter userGuidanceViewpagerAdapter;
    //变量取反第一次进入不触发
    public boolean misScrolled;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492936;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public int isKillProcess() {
        return -1;
    }

    @Override
    public void themeEnable() {
        themeEnable = false;
    }

    @Override
    public void initData() {
        super.initData();
        //设置状态栏颜色透明
        initImmersionBar();
        initViewPager();
        //根据图片，创建，导航小圆点
        initTargetIndicator();
    }

    private void initViewPager() {
        // Texts and images are passed to the adapter as two separate lists.
        List<Integer> texts = viewModel.pagerTexts;
        List<Integer> images = viewModel.pagerImages;
        Context context = this.getBaseContext();
        userGuidanceViewpagerAdapter = new UserGuidanceViewpagerAdapter(texts, images, context);
        binding.viewPager.setAdapter(userGuidanceViewpagerAdapter);
        //初始进入按钮不可见
        binding.enterButton.setVisibility(View.GONE);
        //最后一页按钮点击监听
        userGuidanceViewpagerAdapter.setOnItemClick(new UserGuidanceViewpagerAdapter.OnItemClickListener() {
            @Override
            public void onClickItemIv(int itemAdapterPositon) {
                // Only a click on the item at position 2 opens MainActivity; finish removes the
                // guide, so back does not return to it.
                if (itemAdapterPositon == 2) {
                    //跳转主页面
                    startActivity(MainActivity.class);
                    finish();
                }
            }
        });
        //页面切换监听，更新指示点
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Every dot is revisited: the one at the selected index gets the same drawable
            // initTargetIndicator gives index 0, and all others get the second drawable.
            @Override
            public void onPageSelected(int position) {
                //焦点
                for (int i = 0; i < binding.indicatorLayout.getChildCount(); i++) {
                    ImageView point = (ImageView) binding.indicatorLayout.getChildAt(i);
                    if (i == position) {
                        point.setImageResource(2131230828);
                    } else {
                        point.setImageResource(2131230829);
                    }
                }
                // On index 2 the dots are hidden and the enter button is shown; any other page
                // reverses that.
                if (position == 2) {
                    binding.enterButton.setVisibility(View.VISIBLE);
                    binding.indicatorLayout.setVisibility(View.GONE);
                } else {
                    binding.enterButton.setVisibility(View.GONE);
                    binding.indicatorLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Dragging clears misScrolled and settling sets it, so reaching idle with the flag
                // still false means a drag ended without a settling phase. If that happens on the
                // last page, MainActivity opens. For example, on the last page: DRAGGING sets
                // false, no SETTLING follows, and IDLE sees false and leaves. Idle then sets the
                // flag, so a repeated idle does not trigger again.
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        //滑动到最后一页后继续滑动进入主页面
                        if (binding.viewPager.getCurrentItem() == (binding.viewPager.getAdapter().getCount() - 1) && !misScrolled) {
                            //跳转到主页面
                            startActivity(MainActivity.class);
                            finish();
                        }
                        misScrolled = true;
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        misScrolled = false;
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        misScrolled = true;
                        break;
                }
            }
        });
    }

    private void initTargetIndicator() {
        for (int i = 0; i < viewModel.pagerImages.size(); i++) {
            // One dot per image; the first starts highlighted to match page 0.
            ImageView point = new ImageView(this);
            if (i == 0) {
                point.setImageResource(2131230828);
            } else {
                point.setImageResource(2131230829);
            }
            //不加布局参数 setWid和setHeight无效
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(20, 20);
            // Sizes are in pixels: each dot is 20x20 with 15 px margins on every side, so
            // neighbouring dots sit 30 px apart.
            layoutParams.setMargins(15, 15, 15, 15);
            binding.indicatorLayout.addView(point, layoutParams);
        }
    }
}
