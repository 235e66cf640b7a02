/*
 * Loads skins from the server and turns each record into an ItemThemeViewModel, marking as
 * selected the one the current user has saved. The saved choice is two cached values keyed by user
 * id: a selection type and a SkinEntity. getSkinList and update both read them and pass them to
 * updateItemStatus, which alone decides each item's selected flag.
 */
package com.cyralin.starfish.ui.theme.skin;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cyralin.comm.entity.SkinEntity;
import com.cyralin.starfish.entity.GetSkinListResponse;
import com.cyralin.starfish.ui.theme.ItemThemeViewModel;
import com.cyralin.starfish.ui.theme.ThemeViewModel;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.AlarmRepository;
import unnamed.ApiClientFactory;
import unnamed.BaseObserver;
import unnamed.CacheManager;
import unnamed.SignedParamsBuilder;
import unnamed.RxTransformers;
import unnamed.StarfishService;
import unnamed.UserUtils;

public class SkinListViewMode extends ThemeViewModel {

    public SkinListViewMode(@NonNull Application application) {
        super(application);
    }

    public void getSkinList() {
        Map<String, String> map = new SignedParamsBuilder("skin/list").build();
        String HOST_VIDEO = "http://api.example/";
        ApiClientFactory.getInstance(HOST_VIDEO)
                .create(StarfishService.class)
                .getSkinList(map, "120")
                .compose(RxTransformers.<GetSkinListResponse>schedulersTransformer())
                .compose(RxTransformers.<GetSkinListResponse>exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<GetSkinListResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed request only finishes load-more; no items are added.
                        loadMoreFinished.postValue(true);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(GetSkinListResponse ulResponse) {
                        // Posted for every response, even one whose code isn't 200, so load-more
                        // is off after the first reply.
                        loadMoreDisabled.postValue(true);
                        if (ulResponse.getCode() == 200) {
                            // -1 is the default when nothing is cached; updateItemStatus has no
                            // case for it, so new items keep their initial false.
                            int selectType = CacheManager.getInstance().getInt("DATA_THEME_SELECT_TYPE" + UserUtils.getUserId(), -1);
                            SkinEntity skinEntity = CacheManager.getInstance("DATA_SKIN").getObject("SKIN_SELECT" + UserUtils.getUserId(), SkinEntity.class);
                            List<SkinEntity> result = ulResponse.getResult();
                            if (result != null) {
                                for (int i = 0; i < result.size(); i++) {
                                    SkinEntity record = result.get(i);
                                    ItemThemeViewModel itemViewModel = new ItemThemeViewModel(BaseApplication.getInstance());
                                    itemViewModel.position = i;
                                    itemViewModel.title.set(record.getName());
                                    // Permission "0" picks one label and any other value picks the
                                    // other; only the first thumbnail is shown.
                                    itemViewModel.permissionLabel.set("0".equals(record.getPermission()) ? "免费" : "会员");
                                    itemViewModel.thumbnail.set(record.getThumbnails().get(0));
                                    itemViewModel.showTag.set(true);
                                    itemViewModel.themeEntity = record;
                                    updateItemStatus(selectType, skinEntity, itemViewModel);
                                    // Items are appended, not replaced: each further successful
                                    // call adds the whole list again after the existing entries.
                                    items.add(itemViewModel);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Re-reads the cached choice and re-marks every existing item, so a theme change shows without
     * a new request.
     */
    public void update() {
        int selectType = CacheManager.getInstance().getInt("DATA_THEME_SELECT_TYPE" + UserUtils.getUserId(), -1);
        SkinEntity skinEntity = CacheManager.getInstance("DATA_SKIN").getObject("SKIN_SELECT" + UserUtils.getUserId(), SkinEntity.class);
        for (ItemThemeViewModel item : items) {
            updateItemStatus(selectType, skinEntity, item);
        }
    }

    /**
     * A logged-out user's item is always deselected. When logged in, types 0 and 1 deselect, and
     * type 2 selects exactly the item whose id equals the saved skin's id (saved id "7" selects
     * only the record with id "7"). Any other type leaves the flag as it is.
     */
    public void updateItemStatus(int selectType, SkinEntity skinEntity, ItemThemeViewModel model) {
        SkinEntity entity = (SkinEntity) model.themeEntity;
        if (UserUtils.isLoginStatus()) {
            switch (selectType) {
                case 0:
                    model.selected.set(false);
                    break;
                case 1:
                    model.selected.set(false);
                    break;
                case 2:
                    if (entity.getId().equals(skinEntity.getId())) {
                        model.selected.set(true);
                    } else {
                        model.selected.set(false);
                    }
                    break;
            }
        } else {
            model.selected.set(false);
        }
    }

    public SkinListViewMode(@NonNull Application application, AlarmRepository model) {
        super(application, model);
    }
}
