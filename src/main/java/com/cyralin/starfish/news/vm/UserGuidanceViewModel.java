/*
 * Supplies the guidance pager with two parallel lists of three integer values each, one for images
 * and one for texts, matched by position. Both lists are built in field initialisers, so they are
 * already filled when either constructor body runs.
 */
package com.cyralin.starfish.news.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AlarmRepository;

public class UserGuidanceViewModel extends BaseViewModel {

    //图像的界面
    public List<Integer> pagerImages = new ArrayList<>(initPagerImage());
    //文字的界面
    public List<Integer> pagerTexts = new ArrayList<>(initPagerText());

    public UserGuidanceViewModel(@NonNull Application application) {
        super(application);
    }
    public UserGuidanceViewModel(@NonNull Application application, AlarmRepository repository) {
        super(application, repository);
    }

    /**
     * Order matters: the value at each index pairs with the value at the same index in
     * initPagerText.
     */
    private List<Integer> initPagerImage() {
        List<Integer> pagerImages = new ArrayList<>();
        pagerImages.add(2131624193);
        pagerImages.add(2131624197);
        pagerImages.add(2131624195);
        return pagerImages;
    }

    private List<Integer> initPagerText() {
        List<Integer> pagerTexts = new ArrayList<>();
        pagerTexts.add(2131624194);
        pagerTexts.add(2131624198);
        pagerTexts.add(2131624196);
        return pagerTexts;
    }
}
