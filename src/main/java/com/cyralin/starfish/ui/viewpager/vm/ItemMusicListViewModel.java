/*
 * Wraps one MusicBean as a list row tied to its parent MusicListViewModel, with a play state, the
 * tab position and two frame animations. The constructor builds both animations at once from
 * skin-themed drawables. The slow one uses five frames at 100 ms each, and the fast one uses
 * twelve frames at 50 ms each.
 */
package com.cyralin.starfish.ui.viewpager.vm;

import android.graphics.drawable.AnimationDrawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.cyralin.starfish.entity.MusicBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseItemViewModel;
import unnamed.SkinThemeManager;

public class ItemMusicListViewModel extends BaseItemViewModel<MusicListViewModel> {
    public ObservableField<MusicBean> music = new ObservableField<>();
    /**
     * No initial value is given, so it starts null. MusicListViewModel.playMusic sets it to 1 on
     * every row before a track starts.
     */
    public ObservableField<Integer> playState = new ObservableField<>();
    /**
     * Holds the pager tab index the list was loaded for. It is the same for every row of one load,
     * not the row's place in the list.
     */
    public ObservableField<Integer> position = new ObservableField<>();
    public List<Integer> slowFrameIds = new ArrayList<Integer>() {
        {
            add(2131624222);
            add(2131624223);
            add(2131624224);
            add(2131624225);
            add(2131624226);
        }
    };
    public int[] fastFrameIds = {
            2131623956,
            2131623960,
            2131623961,
            2131623962,
            2131623963,
            2131623964,
            2131623965,
            2131623966,
            2131623967,
            2131623957,
            2131623958,
            2131623959
    };

    public ObservableField<AnimationDrawable> slowAnimation = new ObservableField<>();
    public ObservableField<AnimationDrawable> fastAnimation = new ObservableField<>();
    public MusicListViewModel musicListViewModel;

    public ItemMusicListViewModel(@NonNull MusicListViewModel viewModel, MusicBean musicBean, int position) {
        super(viewModel);
        musicListViewModel = viewModel;
        music.set(musicBean);
        this.position.set(position);
        // One cycle of the slow animation lasts 5 × 100 = 500 ms; one cycle of the fast one lasts
        // 12 × 50 = 600 ms.
        AnimationDrawable slow = new AnimationDrawable();
        for (int i = 0; i < slowFrameIds.size(); i++) {
            slow.addFrame(SkinThemeManager.getInstance().getSkinDrawable(slowFrameIds.get(i)), 100);
        }
        slowAnimation.set(slow);
        AnimationDrawable fast = new AnimationDrawable();
        for (int id : fastFrameIds) {
            fast.addFrame(SkinThemeManager.getInstance().getSkinDrawable(id), 50);
        }
        fastAnimation.set(fast);
    }

}
