/*
 * Runs the dream lookup screen: a search field, a tag cloud of recommended entries, a history list
 * and paged results, with view state held in DreamViewModel. Searches start from the IME search
 * action, from history taps that arrive as a SearchEvent over EventBus, or from load-more, and
 * each calls viewModel.search. The first two then call updateHistory and getHistory so the history
 * list refreshes. Three view-model flags switch between the recommend, result and empty panels.
 * Recommendations arrive through LiveData, are cut down to ten off the main thread, and are shown
 * as tags that open an article page when tapped.
 */
package com.cyralin.starfish.ui.dream;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyralin.comm.entity.AdWeightBean;
import com.cyralin.comm.entity.DreamEntity;
import com.cyralin.starfish.BR;
import com.cyralin.starfish.R;
import com.cyralin.starfish.event.SearchEvent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.DreamSearchBindingBase;
import org.greenrobot.eventbus.EventBus;
import unnamed.KeyboardUtils;
import io.reactivex.ObservableOnSubscribe;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AppUnionReporter;
import unnamed.CacheManager;
import io.reactivex.functions.Consumer;
import unnamed.SpaceItemDecoration;
import org.greenrobot.eventbus.Subscribe;
import com.zhy.view.flowlayout.TagAdapter;
import io.reactivex.Observable;
import unnamed.UserUtils;
import io.reactivex.ObservableEmitter;
import unnamed.ToastUtils3;

@Route(path = "/app/activity/dream")
public class DreamActivity extends BaseActivity<DreamSearchBindingBase, DreamViewModel> {
    /**
     * Tags currently shown, in the same order as the tag layout's positions; setRecommendAdapter
     * replaces it just before it sets the adapter built from it.
     */
    public List<DreamEntity> dreamEntityList;

    @Override
    public void onBackPressed() {
        onBack();
    }

    /**
     * Shared by the system back key and the view model's backCommand. If the recommend panel is
     * already showing, the screen closes. Otherwise the query is cleared and the recommend panel
     * comes back, so the first back press from results or the empty panel never leaves the screen.
     */
    public void onBack() {
        if (viewModel.showRecommend.get()) {
            finish();
        } else {
            binding.searchInput.setText("");
            // Clearing focus fires the focus listener, which sets showRecommend to false; the
            // set(true) below has to come after it or the recommend panel would end up hidden.
            binding.searchInput.clearFocus();
            viewModel.showRecommend.set(true);
            viewModel.showResult.set(false);
            viewModel.showEmpty.set(false);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dream;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so SearchEvent posts from tapped history rows
        // reach onSearchEvent only while this screen exists.
        EventBus.getDefault().register(this);
        initImmersionBar();
        viewModel.getRecommend();
        viewModel.getHistory();
        binding.recyclerView.setAnimation(null);
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration());
        // Only paging is enabled. Each load-more repeats the last keyword with loadMore true, so
        // the view model keeps its page counter instead of resetting it to 1.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.search(viewModel.keyword, true);
            }
        });

        binding.tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Uri.Builder uri = Uri.parse("https://test-api.app.example/static/app/explainDreams.html").buildUpon();
                // position is the tag's index in dreamEntityList, the list the current TagAdapter
                // was built from.
                uri.appendQueryParameter("title", dreamEntityList.get(position).getTitle());
                AdWeightBean mAdWeightBean = CacheManager.getInstance().getObject("CLOUD_CONFIG", AdWeightBean.class);
                // has_ad is 1 only for non-members whose cached cloud config holds at least one
                // newsdetail1 entry; a missing config gives 0.
                boolean hasAd = !UserUtils.isMember() && mAdWeightBean != null && mAdWeightBean.getFeed1_newsdetail1_usercenter1() != null &&
                        mAdWeightBean.getFeed1_newsdetail1_usercenter1().getDetail().getNewsdetail1().size() > 0;
                uri.appendQueryParameter("has_ad", hasAd ? "1" : "0");
                ARouter.getInstance().build("/app/activity/hotArticle")
                        .withString("url", uri.build().toString())
                        .withString("title", "周公解梦")
                        .withBoolean("isBlack", true)
                        .navigation(DreamActivity.this);
                AppUnionReporter.getInstance().ClickReport("search", "search", "search_biqoqian", " zgjm", " zgjm", "");
                return false;
            }
        });

        binding.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.searchInput.setText("");
            }
        });

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // hasInput is true for any text, including text that is only whitespace.
                if (TextUtils.isEmpty(s)) {
                    viewModel.hasInput.set(false);
                } else {
                    viewModel.hasInput.set(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The query is trimmed, so input that is only whitespace shows the
                    // empty-keyword toast instead of searching.
                    String key = v.getText().toString().trim();
                    if (TextUtils.isEmpty(key)) {
                        ToastUtils3.showShort("搜索关键字不能为空");
                    } else {
                        KeyboardUtils.closedSoftInput(DreamActivity.this);
                        // The search uses loadMore false, which resets paging. The word is then
                        // saved and the history reloaded so it appears at the top.
                        viewModel.search(key, false);
                        binding.searchInput.clearFocus();
                        viewModel.updateHistory(key);
                        viewModel.getHistory();
                    }
                    // The search action is consumed even when the keyword is empty; other actions
                    // fall through to default handling.
                    return true;
                }
                return false;
            }
        });

        binding.searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus always brings back the recommend panel and hides results and the
                // empty view. Losing focus only hides recommend and leaves the other panels to
                // whatever search sets next.
                if (hasFocus) {
                    viewModel.showRecommend.set(true);
                    viewModel.showResult.set(false);
                    viewModel.showEmpty.set(false);
                } else {
                    viewModel.showRecommend.set(false);
                }
            }
        });
        viewModel.backEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                onBack();
            }
        });

        viewModel.recommendData.observe(this, new Observer<List<DreamEntity>>() {
            @Override
            public void onChanged(List<DreamEntity> list) {
                setRecommendAdapter(list);
            }
        });

        // The view model posts this after each load-more response or error, so the footer spinner
        // stops even when no rows arrived.
        viewModel.loadMoreEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles taps on history rows on the main thread, running the same fill, search and history
     * sequence as the IME action. The word is trimmed for the search but stored in history as it
     * was received.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEvent(SearchEvent event) {
        binding.searchInput.setText(event.getWord());
        KeyboardUtils.closedSoftInput(DreamActivity.this);
        viewModel.search(event.getWord().trim().toString(), false);
        binding.searchInput.clearFocus();
        viewModel.updateHistory(event.getWord());
        viewModel.getHistory();
    }

    @SuppressLint("CheckResult")
    public void setRecommendAdapter(final List<DreamEntity> entities) {
        // Sampling runs on an io thread, and the adapter is set on the main thread, where views
        // may be touched.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                dreamEntityList = new ArrayList<>();
                // pick up to 10 distinct random recommendations
                if (entities.size() > 10) {
                    // Draws random indices and keeps each new one until ten distinct entries are
                    // chosen or 10000 draws have passed. For example, with 25 entries, repeated
                    // indices are skipped and the tags follow draw order.
                    List<Integer> items = new ArrayList<>();
                    for (int i = 0; i < 10000; i++) {
                        int rand = new Random().nextInt(entities.size());
                        if (!items.contains(rand)) {
                            items.add(rand);
                            dreamEntityList.add(entities.get(rand));
                        }
                        if (dreamEntityList.size() == 10) {
                            break;
                        }

                    }
                } else {
                    // With ten or fewer entries, the passed list itself is shown in its given
                    // order.
                    dreamEntityList = entities;
                }
                emitter.onNext(true);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {

                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        binding.tagLayout.setAdapter(new TagAdapter<DreamEntity>(dreamEntityList) {


                            @Override
                            public View getView(FlowLayout parent, int position, DreamEntity entity) {
                                // Each tag is a fresh item_dream_recommend view showing the
                                // entry's title.
                                View view = LayoutInflater.from(DreamActivity.this).inflate(R.layout.item_dream_recommend, null);
                                ((TextView)view.findViewById(R.id.title_text)).setText(entity.getTitle());
                                return view;
                            }
                        });
                    }
                });
    }
}
