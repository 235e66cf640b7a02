/*
 * Fetches wallpaper themes from the server one page at a time and turns each one into an item view
 * model appended to items. Each item's selected flag comes from the per-user selection type and
 * selected theme held in CacheManager. The cursor returned with each page is stored in
 * selectedType and sent with the next request. loadMoreFinished and loadMoreDisabled report each
 * request's outcome to the list screen. update re-marks selection on the items already loaded
 * without going back to the server.
 */
package com.cyralin.starfish.ui.theme.wallpaper;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cyralin.comm.entity.ThemeEntity;
import com.cyralin.starfish.entity.GetThemeListResult;
import com.cyralin.starfish.ui.theme.ItemThemeViewModel;
import com.cyralin.starfish.ui.theme.ThemeViewModel;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.http.BaseResponse;

import unnamed.AlarmRepository;
import unnamed.ApiClientFactory;
import unnamed.BaseObserver;
import unnamed.CacheManager;
import unnamed.SignedParamsBuilder;
import unnamed.RxTransformers;
import unnamed.StarfishService;
import unnamed.UserUtils;

public class WallPaperListViewMode extends ThemeViewModel {

    public WallPaperListViewMode(@NonNull Application application) {
        super(application);
    }

    public WallPaperListViewMode(@NonNull Application application, AlarmRepository model) {
        super(application, model);
    }


    public void getWallPaperList() {
        // Requests 9 items while isLoading is true and 10 otherwise. isLoading is cleared after
        // the first 200 response, so later pages ask for 10. The same value is used below as the
        // short-page threshold.
        pageSize = isLoading.booleanValue() ? 9 : 10;
        // Signed query parameters for the theme list endpoint, sent together with the cursor in
        // selectedType and the page size.
        Map<String, String> params = new SignedParamsBuilder("theme/list").build();
        // doOnSubscribe hands the subscription's Disposable to this view model, which accepts it
        // as a consumer.
        ApiClientFactory.getInstance("https://service.example/").create(StarfishService.class)
                .getThemeList(params, selectedType, pageSize)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(WallPaperListViewMode.this)
                .subscribe(new BaseObserver<BaseResponse<GetThemeListResult>>() {
                    @Override
                    public void onError(Throwable e) {
                        // The spinner still stops on error. No items are added and the cursor is
                        // unchanged, so the next load-more asks for the same page again.
                        loadMoreFinished.postValue(true);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseResponse<GetThemeListResult> response) {
                        // This is posted before the code check, so the spinner also stops on
                        // non-200 responses.
                        loadMoreFinished.postValue(true);
                        if (response.getCode() == 200) {
                            isLoading = false;
                            // Selection state is read once per page. Both keys include the user
                            // id, and the type is -1 when nothing is cached.
                            int selectType = CacheManager.getInstance().getInt(
                                    "DATA_THEME_SELECT_TYPE" + UserUtils.getUserId(), -1);
                            ThemeEntity selectedTheme = CacheManager.getInstance("DATA_THEME").getObject
                                    ("THEME_SELECT" + UserUtils.getUserId(),
                                            ThemeEntity.class);
                            // The cursor from this response becomes the position that the next
                            // load-more request asks from.
                            selectedType = response.getResult().getCursor();
                            List<ThemeEntity> themeEntityList = response.getResult().getList();
                            if (themeEntityList != null) {
                                // The size is checked before the default entry is inserted, so
                                // that entry does not count. For example, pageSize 10 with 7
                                // returned disables load-more.
                                if (themeEntityList.size() < pageSize) {
                                    //加载更多结束
                                    loadMoreDisabled.postValue(true);
                                }
                                // Inserted only while items is still empty and the page has
                                // entries, so the default entry lands once, at index 0 of the
                                // first non-empty page.
                                if (items.size() == 0 && themeEntityList.size() > 0) {
                                    //插入默认主题
                                    ThemeEntity defaultTheme = new ThemeEntity();
                                    defaultTheme.setName("默认背景");
                                    defaultTheme.setSource_url("theme_default_bg");
                                    defaultTheme.setThumb_url("theme_default_bg");
                                    defaultTheme.setTag("免费");
                                    themeEntityList.add(0, defaultTheme);
                                }
                                for (int index = 0; index < themeEntityList.size(); index++) {
                                    ThemeEntity themeEntity = themeEntityList.get(index);
                                    ItemThemeViewModel itemThemeViewModel = new
                                            ItemThemeViewModel(BaseApplication.getInstance());
                                    // Offset by currentPage, which holds the entry count of the
                                    // previously appended page, default entry included. A first
                                    // page of 9 plus the default gives 10, so the next page's
                                    // positions start at 10.
                                    itemThemeViewModel.position = currentPage + index;
                                    itemThemeViewModel.themeEntity = themeEntity;
                                    itemThemeViewModel.title.set(themeEntity.getName());
                                    itemThemeViewModel.permissionLabel.set(themeEntity.getTag());
                                    itemThemeViewModel.thumbnail.set(themeEntity.getThumb_url());
                                    //默认主题不显示标签
                                    itemThemeViewModel.showTag.set(!"theme_default_bg".equals(themeEntity.getThumb_url()));
                                    // The selected flag is set before the item is added, so the
                                    // item appears in the list already marked.
                                    updateItemStatus(selectType, selectedTheme, itemThemeViewModel);
                                    items.add(itemThemeViewModel);
                                }
                                currentPage = themeEntityList.size();
                            }

                        }
                    }
                });
    }

    /**
     * Re-reads the cached selection and applies it to every loaded item. The fragment calls this
     * on a theme update event, after a wallpaper has been applied.
     */
    public void update() {
        int selectType = CacheManager.getInstance().getInt(
                "DATA_THEME_SELECT_TYPE" + UserUtils.getUserId(), -1);
        ThemeEntity selectedTheme = CacheManager.getInstance("DATA_THEME").getObject
                ("THEME_SELECT" + UserUtils.getUserId(),
                        ThemeEntity.class);
        for (ItemThemeViewModel item : items) {
            updateItemStatus(selectType, selectedTheme, item);
        }
    }

    /**
     * When logged in, type 0 selects only the default entry, type 1 selects the item whose id
     * matches the cached theme, and type 2 clears every item. Any other type, including -1 when
     * nothing is cached, leaves the flag unchanged. When logged out, the default entry is selected
     * whatever the cache holds.
     */
    public void updateItemStatus(int selectType, ThemeEntity selectedTheme, ItemThemeViewModel itemThemeViewModel) {
        ThemeEntity themeEntity = (ThemeEntity) itemThemeViewModel.themeEntity;
        if (UserUtils.isLoginStatus()) {
            switch (selectType) {
                case 0:
                    if ("theme_default_bg".equals(themeEntity.getThumb_url())) {
                        //默认被选中
                        itemThemeViewModel.selected.set(true);
                    } else {
                        itemThemeViewModel.selected.set(false);
                    }
                    break;
                case 1:
                    if (themeEntity.getId() == selectedTheme.getId()) {
                        itemThemeViewModel.selected.set(true);
                    } else {
                        itemThemeViewModel.selected.set(false);
                    }
                    break;
                case 2:
                    itemThemeViewModel.selected.set(false);
                    break;
            }
        } else {
            if ("theme_default_bg".equals(themeEntity.getThumb_url())) {
                //默认被选中
                itemThemeViewModel.selected.set(true);
            } else {
                itemThemeViewModel.selected.set(false);
            }
        }
    }
}
