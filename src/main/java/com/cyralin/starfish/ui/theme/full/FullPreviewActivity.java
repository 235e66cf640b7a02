/*
 * Shows a full-screen, swipeable gallery of images given as URLs in the "urls" extra, opening at
 * the index in the "select" extra. Each URL gets its own inflated page whose image loads through
 * Glide with rounded corners. The image is then resized to a fixed width with its aspect ratio
 * kept, and tapping an image closes the screen.
 */
package com.cyralin.starfish.ui.theme.full;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.cyralin.starfish.BR;
import com.cyralin.starfish.R;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.DensityUtils;
import unnamed.DeviceInfoUtils;
import unnamed.FullPreViewBinding;
import unnamed.ViewPagerAdapter;

public class FullPreviewActivity extends BaseActivity<FullPreViewBinding, FullPreViewViewModel> {

    public List<String> url;

    public int centerPosition = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_full_preview;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        initImmersionBar();
        int statusBarHeight = DeviceInfoUtils.getStatusBarHeight(this);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.container.getLayoutParams();
        // Pushes the content below the status bar; when the height reads as 0 or less, a 24dp
        // margin is used instead.
        if (statusBarHeight > 0) {
            lp.topMargin = statusBarHeight;
        } else {
            lp.topMargin = DensityUtils.dp2px(this, 24f);
        }
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate();
        // The "urls" extra is required; its size sets the number of pages.
        url = getIntent().getStringArrayListExtra("urls");
        centerPosition = getIntent().getIntExtra("select", 0);
        List<View> views = new ArrayList<>();
        for (int i = 0; i < url.size(); i++) {
            View itemView = View.inflate(this, R.layout.item_gallery, null);
            ImageView iv1 = itemView.findViewById(R.id.icon);
            iv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            Glide.with(iv1.getContext())
                    .load(url.get(i))
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dp2px(this, 10))))
                    .into(new ImageViewTarget<Drawable>(iv1) {

                        @Override
                        public void setResource(@Nullable Drawable resource) {
                            // A null resource leaves the view untouched. The ratio v is
                            // availableWidth / bitmapWidth (the two 0.1 factors cancel), so the
                            // image fills the width and the height keeps the aspect ratio. With
                            // 900 px available and a 600x800 bitmap, v is 1.5 and the height
                            // becomes 1200.
                            if (resource != null) {
                                view.setImageDrawable(resource);
                                Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                                int width = bitmap.getWidth();
                                int height = bitmap.getHeight();
                                // Available width is the screen width less 55dp.
                                int screenWidth = DensityUtils.getScreenWidth() - DensityUtils.dp2px(view.getContext(), 55);
                                ViewGroup.LayoutParams params = view.getLayoutParams();
                                float v = (float) (screenWidth * 0.1) / (float) (width * 0.1);

                                params.height = (int) (height * v);
                                params.width = screenWidth;

                                view.setLayoutParams(params);
                            }
                        }
                    });
            views.add(itemView);
        }
        ViewPagerAdapter mPagerAdapter = new ViewPagerAdapter(views);
        binding.pager.setPageMargin(DensityUtils.dp2px(this, 1));
        // Keeps up to five pages on each side of the current one attached, so nearby images stay
        // loaded while swiping.
        binding.pager.setOffscreenPageLimit(5);
        binding.pager.setAdapter(mPagerAdapter);
        binding.indicator.setViewPager(binding.pager);
        // Must follow setAdapter; a ViewPager with no adapter ignores the index.
        binding.pager.setCurrentItem(centerPosition);
    }

    /**
     * Turns off theming for this screen by clearing the inherited flag after the base call.
     */
    @Override
    public void themeEnable() {
        super.themeEnable();
        themeEnable=false;
    }
}
