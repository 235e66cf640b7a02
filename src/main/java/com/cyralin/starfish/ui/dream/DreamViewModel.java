/*
 * Holds state for the dream lookup screen and runs its network and storage work. search queries
 * the remote dream endpoint 20 rows per page and turns each result into an ItemDreamViewModel with
 * the keyword coloured; page and keyword carry over to load-more. The panel flags are set from
 * each outcome and are read by the layout and DreamActivity. History is a list of up to ten words
 * kept as Gson JSON in a CacheManager store; updateHistory writes it, and getHistory rebuilds the
 * rows newest first. Recommendations are fetched by getRecommend and can be re-posted through
 * recommendData without a new request.
 */
package com.cyralin.starfish.ui.dream;

import android.app.Application;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.cyralin.comm.entity.DreamEntity;
import com.cyralin.comm.entity.DreamResult;
import com.cyralin.starfish.BR;
import com.cyralin.starfish.R;
import com.cyralin.starfish.entity.DreamSearchHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.SignedParamsBuilder;
import unnamed.StringUtils;
import unnamed.StarfishService;
import unnamed.DensityUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.ApiClientFactory;
import unnamed.AlarmRepository;
import unnamed.BaseObserver;
import unnamed.RxTransformers;
import unnamed.CacheManager;
import com.google.gson.Gson;
import unnamed.BindingAction;
import unnamed.BindingCommand;

public class DreamViewModel extends BaseViewModel {
    /**
     * Stored words, oldest first. updateHistory builds on this in-memory copy, so getHistory has
     * to load it first or the stored words get overwritten.
     */
    public List<String> historyList;

    public ObservableField<Boolean> hasInput = new ObservableField<>(false);

    /**
     * Panel switches: search sets them from its results, and focus and back handling in
     * DreamActivity set them to the recommend panel.
     */
    public ObservableField<Boolean> showRecommend = new ObservableField<>(true);
    public ObservableField<Boolean> showResult = new ObservableField<>(false);
    public ObservableField<Boolean> showEmpty = new ObservableField<>(false);
    public ObservableField<Boolean> showHistory = new ObservableField<>(false);

    public ObservableField<SpannedString> titleText = new ObservableField<>();
    public ObservableField<SpannableString> resultTitle = new ObservableField<>();

    public ItemBinding<ItemDreamViewModel> dreamItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_dream_rv);
    public ObservableList<ItemDreamViewModel> dreamItems = new ObservableArrayList<>();

    public ItemBinding<ItemHistoryViewModel> historyItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_dream_history_rv);
    public ObservableList<ItemHistoryViewModel> historyItems = new ObservableArrayList<>();

    public MutableLiveData<List<DreamEntity>> recommendData = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadMoreEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> backEvent = new MutableLiveData<>();

    public List<DreamEntity> recommendList;

    public String keyword;

    /**
     * Next page to request, starting at 1. A fresh search resets it to 1, and it only advances
     * after a page returns rows, so an empty or failed page is requested again on the next
     * load-more.
     */
    public int page = 1;

    public DreamViewModel(@NonNull Application application) {
        super(application);
        // The title size comes from the sp_18 dimension, converted from pixels to dp. The
        // two-argument constructor leaves titleText unset.
        titleText.set(StringUtils.stringToSpanned("周公解梦查询", DensityUtils.px2dp(getApplication().getBaseContext(), getApplication().getBaseContext().getResources().getDimensionPixelSize(R.dimen.sp_18))));

    }

    public DreamViewModel(@NonNull Application application, AlarmRepository model) {
        super(application, model);
    }

    public BindingCommand backCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            backEvent.postValue(true);
        }
    });


    /**
     * Re-posting the cached list makes DreamActivity draw a new random set of ten without another
     * request. Before the first successful fetch, nothing happens.
     */
    public BindingCommand recommendCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (recommendList != null) {
                recommendData.postValue(recommendList);
            }
        }
    });

    public BindingCommand clearHistoryCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Stores an empty string, which getHistory reads as no history: the rows are cleared
            // and the section hidden.
            CacheManager.getInstance("DATA_DREAM_SEARCH_HISTORY").put("DREAM_SEARCH_HISTORY", "");
            getHistory();
        }
    });

    /**
     * Fetch errors are ignored, so the tag cloud stays empty.
     */
    public void getRecommend() {
        ApiClientFactory.getInstance()
                .create(StarfishService.class)
                .getRecommend("http://static.app.example/json/dream/recommend.json")
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<DreamResult>() {

                    @Override
                    public void onNext(DreamResult data) {
                        recommendList = data.getResult();
                        recommendData.postValue(recommendList);
                    }


                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable error) {

                    }
                });
    }

    /**
     * With loadMore false, the search starts at page 1 and replaces dreamItems; with true, it
     * appends the next page.
     */
    public void search(String searchKey, Boolean loadMore) {
        if (!loadMore) {
            page = 1;
        }
        // The page reset comes before this check, so an empty fresh query still resets paging but
        // sends nothing and leaves keyword unchanged.
        if (TextUtils.isEmpty(searchKey.trim().toString())) return;
        keyword = searchKey;
        Map<String, String> constants = new SignedParamsBuilder("dream/query")
                .build();
        ApiClientFactory.getInstance("http://api.app.example/")
                .create(StarfishService.class)
                .dreamQuery(constants, searchKey, 20, page)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new BaseObserver<DreamResult>() {

                    @Override
                    public void onNext(DreamResult data) {
                        List<DreamEntity> results = data.getResult();
                        // A fresh search clears the old rows even when the new query returns none;
                        // a load-more tells the activity to end its spinner.
                        if (!loadMore) {
                            dreamItems.clear();

                        } else {
                            loadMoreEvent.postValue(true);
                        }
                        if (results != null && results.size() > 0) {
                            page++;
                            // The placeholder in the template is replaced by the keyword, which
                            // then starts at index 2, after two leading characters. For example, a
                            // keyword of length 3 is coloured over indices 2 to 5.
                            String keywordText = "与“蟒蛇”相关解梦:".replace("蟒蛇", searchKey);
                            SpannableString s = new SpannableString(keywordText);
                            s.setSpan(new ForegroundColorSpan(Color.rgb(17, 196, 167)), 2, 2 + searchKey.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            resultTitle.set(s);
                            for (DreamEntity entity : data.getResult()) {
                                ItemDreamViewModel item = new ItemDreamViewModel(BaseApplication.getInstance());
                                String title = "·" + entity.getTitle();
                                // Only the first occurrence is coloured, and the index already
                                // counts the leading dot. A title without the keyword stays plain.
                                int index = title.indexOf(searchKey);
                                SpannableString s1 = new SpannableString(title);
                                if (index > -1) {
                                    s1.setSpan(new ForegroundColorSpan(Color.rgb(17, 196, 167)), index, index + searchKey.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                }
                                item.title.set(s1);
                                dreamItems.add(item);
                            }
                            if (!loadMore) {
                                showRecommend.set(false);
                                showEmpty.set(false);
                                showResult.set(true);
                            }

                        } else if (!loadMore) {
                            // An empty page during load-more changes nothing on screen; an empty
                            // fresh search shows the empty panel.
                            showRecommend.set(false);
                            showEmpty.set(true);
                            showResult.set(false);
                        }
                    }


                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable error) {
                        // An error on a fresh search leaves the panels as they were; on load-more
                        // the spinner is still stopped.
                        if (loadMore) {
                            loadMoreEvent.postValue(true);
                        }
                    }
                });
    }

    public void getHistory() {
        // historyList is cleared in place before storage is read, so with nothing stored the field
        // ends up as an empty list rather than keeping old words.
        historyItems.clear();
        if (historyList != null) {
            historyList.clear();
        }
        String history = CacheManager.getInstance("DATA_DREAM_SEARCH_HISTORY").getString("DREAM_SEARCH_HISTORY", "");
        if (!TextUtils.isEmpty(history)) {
            DreamSearchHistory wordHistory = new Gson().fromJson(history, DreamSearchHistory.class);
            historyList = wordHistory.getHistoryList();
        }
        if (historyList != null && historyList.size() > 0) {
            // Walks backwards so the word added most recently becomes the first row.
            for (int i = (historyList.size() - 1); i >= 0; i--) {
                String history1 = historyList.get(i);
                ItemHistoryViewModel item = new ItemHistoryViewModel(BaseApplication.getInstance());
                item.word.set(history1);
                historyItems.add(item);
            }
            showHistory.set(true);
        } else {
            showHistory.set(false);
        }
    }

    /**
     * Moves the word to the end of the list as the newest entry and stores the whole list as JSON.
     * With ten words stored, a new word drops the oldest at index 0; searching an existing word
     * again only moves it, so nothing is dropped.
     */
    public void updateHistory(String word) {
        if (TextUtils.isEmpty(word.trim().toString())) return;
        if (historyList == null) {
            historyList = new ArrayList<>();
        }
        if (historyList.size() >= 10 && !historyList.contains(word)) {
            historyList.remove(0);
        }
        if (!historyList.contains(word)) {
            historyList.add(word);
        } else {
            historyList.remove(word);
            historyList.add(word);
        }
        DreamSearchHistory wordHistory = new DreamSearchHistory();
        wordHistory.setHistoryList(historyList);
        Gson gson = new Gson();
        String content = gson.toJson(wordHistory);
        CacheManager.getInstance("DATA_DREAM_SEARCH_HISTORY").put("DREAM_SEARCH_HISTORY", content);
    }
}
