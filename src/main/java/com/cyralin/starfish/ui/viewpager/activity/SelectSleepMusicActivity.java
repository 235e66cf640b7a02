/*
 * Hosts the sleep-music picker as a tabbed pager with one tab per cached music category plus a
 * final "我的" tab. initData registers for events, records whether the shared service player was
 * playing, builds the titles and fragments, and wires the tab strip. Back presses and the view
 * model's finish signal clear the preview player. They also resume the service player if it was
 * playing on entry and is now paused. An UpdateFreeMusicListEvent closes the screen and clears the
 * player without that resume.
 */
package com.cyralin.starfish.ui.viewpager.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyralin.comm.entity.AgreementBean;
import com.cyralin.starfish.event.UpdateFreeMusicListEvent;
import com.cyralin.starfish.service.DownloadMusicaAndPlayService;
import com.cyralin.starfish.ui.viewpager.vm.SelectSleepMusicViewModel;
import com.cyralin.starfish.ui.vp_frg.MusicListFragment;
import com.cyralin.starfish.ui.vp_frg.NaturalMusicFragment;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.CacheManager;
import org.greenrobot.eventbus.EventBus;
import unnamed.MusicPagerAdapter;
import unnamed.MusicPlayer;
import unnamed.SelectSleepMusicBinding;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/app/activity/select_music")
public class SelectSleepMusicActivity extends BaseActivity<SelectSleepMusicBinding, SelectSleepMusicViewModel> {

    public ArrayList<Fragment> mFragments = new ArrayList<>();
    public String[] titleName;
    /**
     * True only when the service player was playing while initData ran; used to decide whether to
     * resume it when leaving.
     */
    public boolean play_status;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492922;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeThis(UpdateFreeMusicListEvent model) {
        finish();
        MusicPlayer.clearPlayer();
    }

    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        // Captured before any preview started from this screen can pause the service player, so
        // leaving can restore it.
        if (DownloadMusicaAndPlayService.mediaPlayer != null && DownloadMusicaAndPlayService.mediaPlayer.isPlaying()) {
            play_status = true;
        }
        AgreementBean.MusicTypeBean musicTypeBean = CacheManager.getInstance().getObject("MUSIC_TYPE", AgreementBean.MusicTypeBean.class);
        if (musicTypeBean != null) {
            // One extra slot is kept for the trailing personal tab; for example, 3 categories give
            // 4 titles.
            titleName = new String[musicTypeBean.getDetail().size() + 1];
            for (int i = 0; i < musicTypeBean.getDetail().size(); i++) {
                AgreementBean.MusicTypeBean.DetailBean detailBean = musicTypeBean.getDetail().get(i);
                titleName[i] = detailBean.getName();
            }
        } else {
            // With no cached category list, only the personal tab exists.
            titleName = new String[1];
        }
        titleName[titleName.length - 1] = "我的";
        // Each category fragment gets its tab index. fromType defaults to 1 when the launching
        // intent lacks it.
        for (int i = 0; i < titleName.length - 1; i++) {
            mFragments.add(NaturalMusicFragment.newInstance(i, getIntent().getIntExtra("fromType", 1)));
        }
        mFragments.add(MusicListFragment.newInstance("", "", getIntent().getIntExtra("fromType", 1)));
        binding.viewPager.setAdapter(new MusicPagerAdapter(getSupportFragmentManager(), mFragments));
        // A limit equal to the page count keeps every page loaded once it has been created.
        binding.viewPager.setOffscreenPageLimit(titleName.length);
        binding.tabLayout.setViewPager(binding.viewPager, titleName);
        viewModel.finishLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                MusicPlayer.clearPlayer();
                // Resumes only if the player was playing on entry and something has paused it
                // since.
                if (DownloadMusicaAndPlayService.mediaPlayer != null && !DownloadMusicaAndPlayService.mediaPlayer.isPlaying() && play_status) {
                    DownloadMusicaAndPlayService.mediaPlayer.start();
                }
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Same cleanup as the finish signal, done before super finishes the activity.
        MusicPlayer.clearPlayer();
        if (DownloadMusicaAndPlayService.mediaPlayer != null && !DownloadMusicaAndPlayService.mediaPlayer.isPlaying() && play_status) {
            DownloadMusicaAndPlayService.mediaPlayer.start();
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData.
        EventBus.getDefault().unregister(this);
    }
}
