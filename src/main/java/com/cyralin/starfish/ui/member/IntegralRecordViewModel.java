/*
 * Loads the user's points log page by page and wraps each record in an item view model for the
 * bound list. getData sends a signed request for one page of pageSize rows. Both success and
 * failure end in setData, which tells the fragment to stop its load-more animation, appends the
 * rows, advances page and updates the empty view. The constructor fetches page 1, and the
 * fragment's load-more listener makes the later calls.
 */
package com.cyralin.starfish.ui.member;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.cyralin.starfish.entity.PointLogBean;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.ApiClientFactory;
import unnamed.BaseObserver;
import unnamed.IntegralRecordItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.ItemAdapterHolder;
import unnamed.SignedParamsBuilder;
import unnamed.RxTransformers;
import unnamed.UserApi;

/**
 Desc:积分记录
*/
public class IntegralRecordViewModel extends BaseViewModel {
    //无数据时，空View的显示
    public ObservableInt emptyViewVisibility = new ObservableInt(View.GONE);

    //给RecyclerView添加ObservableList
    public ObservableList<IntegralRecordItemViewModel> items = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<IntegralRecordItemViewModel> itemBinding = ItemBinding.of(1, 2131493037);

    //加载更多完成事件
    public ItemAdapterHolder<Boolean> finishLoadMoreEvent = new ItemAdapterHolder<>();

    //刷新时当前是第几页
    public int page = 1;
    //刷新时每页的数量
    public int pageSize = 20;

    public IntegralRecordViewModel(@NonNull Application application) {
        super(application);
        getData(page);
    }

    /**
     * The parameter shadows the field, and only setData changes the field, so callers pass
     * viewModel.page to get the next unread page.
     */
    public void getData(int page) {
        Map<String, String> params = new SignedParamsBuilder("point/log").build();
        ApiClientFactory.getInstance("http://api.example/").create(UserApi.class)
                .getPointLog(params, page, pageSize)
                .compose(RxTransformers.schedulersTransformer())  //线程调度
                .compose(RxTransformers.exceptionTransformer())  //网络错误的异常转换
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<PointLogBean>() {
                    @Override
                    public void onNext(PointLogBean entity) {
                        setData(entity.getResult());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed request is handled like an empty page. The load-more animation
                        // still stops, page is not advanced, and the empty view reflects the rows
                        // already loaded.
                        setData(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void setData(List<PointLogBean.ResultBean> resultBean) {
        // Fired before the result is checked, so the indicator stops on every outcome, including a
        // null or empty list.
        finishLoadMoreEvent.call();
        if (resultBean != null && resultBean.size() > 0) {
            for (PointLogBean.ResultBean bean : resultBean) {
                items.add(new IntegralRecordItemViewModel(IntegralRecordViewModel.this, bean));
            }
            // Advanced once per non-empty batch, whatever its size. With pageSize 20, a first
            // response of 20 rows moves page from 1 to 2, and an empty second response leaves it
            // at 2.
            page++;
        }
        // Based on every row loaded so far, not just this batch. After 20 loaded rows, an empty
        // later page keeps the empty view hidden; it shows only when nothing has ever loaded.
        emptyViewVisibility.set(items.size() > 0 ? View.GONE : View.VISIBLE);
    }

}
