/*
 * Builds a tabbed pager of MusicListFragment pages for one music category taken from the cached
 * MUSIC_TYPE object. The index argument picks the category, and each of its subtypes gets one
 * page. Titles and fragments are filled in the same loop, so tab i always names page i.
 */
package com.cyralin.starfish.ui.vp_frg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cyralin.comm.entity.AgreementBean;
import com.cyralin.starfish.R;
import com.cyralin.starfish.ui.viewpager.vm.NaturalFragmentViewModel;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseFragment;
import unnamed.CacheManager;
import unnamed.MusicPagerAdapter;
import unnamed.NaturalFragmentBinding;

public class NaturalMusicFragment extends BaseFragment<NaturalFragmentBinding, NaturalFragmentViewModel> {

    /**
     * Stays empty when nothing is cached, which leaves the pager with no pages and the tab strip
     * with no titles.
     */
    public String[] titleName = {};

    public ArrayList<Fragment> mFragments = new ArrayList<>();
    public int index;
    public NaturalMusicFragment() {
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_natural_music;
    }

    @Override
    public int initVariableId() {
        return 11;
    }

    public static NaturalMusicFragment newInstance(int index, int key){
        NaturalMusicFragment naturalMusicFragment = new NaturalMusicFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putInt("fromType", key);
        naturalMusicFragment.setArguments(bundle);
        return naturalMusicFragment;
    }

    @Override
    public void initData() {
        super.initData();
        // Cleared first so that a second initData call does not append another set of pages.
        mFragments.clear();
        if (getArguments() != null){
            // Without arguments, index keeps its current value, which is 0 for a new instance.
            index = getArguments().getInt("index");
        }
        AgreementBean.MusicTypeBean musicType = CacheManager.getInstance().getObject("MUSIC_TYPE", AgreementBean.MusicTypeBean.class);
        if (musicType != null){
            titleName = new String[musicType.getDetail().get(index).getSubtype().size()];
            for (int i = 0; i < musicType.getDetail().get(index).getSubtype().size(); i++) {
                AgreementBean.MusicTypeBean.DetailBean.SubtypeBean subtypeBean = musicType.getDetail().get(index).getSubtype().get(i);
                titleName[i] = subtypeBean.getName();
                mFragments.add(MusicListFragment.newInstance(musicType.getDetail().get(index).getKey(), subtypeBean.getKey(), getArguments().getInt("fromType", 1)));
            }
        }
        binding.viewPager.setAdapter(new MusicPagerAdapter(getChildFragmentManager(), mFragments));
        // Keeps every page alive, e.g. 4 subtypes give a limit of 4. No child view is then
        // destroyed while swiping, so each child's isFirstLoad stays false and it does not reload.
        binding.viewPager.setOffscreenPageLimit(titleName.length);
        binding.tabLayout.setViewPager(binding.viewPager, titleName);
    }

}
