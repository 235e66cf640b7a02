/*
 * Lets the user pick a new avatar from image URLs fetched under the cloud config key "avatar_list"
 * and shows the current choice in a circular preview. onCreate builds the list view and starts the
 * fetch, then seeds the view model's avatarType and selectedAvatar from the intent extras "myTapy"
 * and "usAvatarUrl". The observer registered in initViewObservable reloads the preview each time
 * selectedAvatar changes. Taps in the grid arrive as EventBus UserAvatarAdapterClickEvent objects
 * tagged "adapterUrl" and are written into selectedAvatar, so the bus registration in onCreate is
 * paired with the unregister in onDestroy.
 */
package com.cyralin.starfish.news;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyralin.comm.entity.AgreementBean;
import com.cyralin.comm.entity.CloudModel;
import com.cyralin.starfish.event.UserAvatarAdapterClickEvent;
import com.cyralin.starfish.news.vm.UserAvatarModifyViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.event.TokenUpdateEvent;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ViewModelFactory;
import unnamed.CloudConfigManager;
import unnamed.ImageLoader;
import unnamed.ToastUtils2;
import unnamed.UserAvatarAdapter;
import unnamed.UserAvatarModifyBindingBase;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * description：修改头像
 */
@Route(path = "/app/activity/useravatarmodift")
public class UserAvatarModifActivity extends BaseActivity<UserAvatarModifyBindingBase, UserAvatarModifyViewModel> {

    /**
     * Replaced by a fresh empty list each time getUserAvatarListUrl runs, filled from the cloud
     * response, and handed to the adapter only when that response arrives.
     */
    public List<String> userAvatarList;
    /**
     * Built in initRecyclerView but attached to the RecyclerView only in the fetch's success
     * callback.
     */
    public UserAvatarAdapter adapter;

    /**
     * Runs on the main thread because it writes LiveData with setValue. Only events tagged
     * "adapterUrl" are taken; events with any other tag, such as "setUsetData" used by the profile
     * screen, are ignored, as are those with a null URL or tag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlarmEvent(UserAvatarAdapterClickEvent event) {
        if (event != null && event.getImageUrl() != null && event.getTapy() != null) {
            if (event.getTapy().equals("adapterUrl")) {
                //发送点击的头像url到ViewModel
                viewModel.selectedAvatar.setValue(event.getImageUrl());
            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492934;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public UserAvatarModifyViewModel initViewModel() {
        // The ViewModel is scoped to this activity through the provider, and the factory is given
        // the application instance.
        return ViewModelProviders.of(this, ViewModelFactory.getOther2Instance(getApplication())).get(UserAvatarModifyViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听换头像后更新头像
        viewModel.selectedAvatar.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // s is either the intent's usAvatarUrl or a tapped URL; it is drawn cropped to a
                // circle into the preview.
                ImageLoader.loadCircleImage(UserAvatarModifActivity.this, s, binding.avatarImage);
            }
        });
    }

    private void initRecyclerView() {
        // A linear manager is used only until the list arrives; the success callback swaps in a
        // five-column staggered grid.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.avatarRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is created before the fetch runs; the fetched list reaches it later through
        // setUserAvatarList.
        adapter = new UserAvatarAdapter(userAvatarList, this);
        getUserAvatarListUrl();
    }

    //获取头像列表Url
    private void getUserAvatarListUrl() {
        // A new list is created here, so URLs from an earlier call are not carried over.
        userAvatarList = new ArrayList<>();
        CloudConfigManager.getInstance().getUDataConfig(new CloudConfigManager.CloudCallback<AgreementBean.AvatarListBean>() {
            @Override
            public void onNext(CloudModel<AgreementBean.AvatarListBean> agreementBeanCloudModel) {
                AgreementBean.AvatarListBean cloudModule = agreementBeanCloudModel.getModule();
                // Flattens every detail's upload entries into one URL list in response order,
                // skipping details whose upload list is null. For example, two details with 3 and
                // 2 uploads give 5 URLs.
                if (cloudModule.getDetail() != null && cloudModule.getDetail().size() > 0) {
                    for (AgreementBean.AvatarListBean.DetailBean detail : cloudModule.getDetail()) {
                        if (detail.getUpload() != null) {
                            for (AgreementBean.AvatarListBean.DetailBean.UploadBean upload : detail.getUpload()) {
                                userAvatarList.add(upload.getUrl());
                            }
                        }
                    }
                }
                //赋值后recyclerView显示
                binding.avatarRecyclerView.setVisibility(View.VISIBLE);
                // The list is set on the adapter before the adapter is attached, and the grid
                // manager replaces the linear one last. An empty detail list still reaches this
                // point and shows an empty grid.
                adapter.setUserAvatarList(userAvatarList);
                binding.avatarRecyclerView.setAdapter(adapter);
                StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager
                        .VERTICAL);
                binding.avatarRecyclerView.setLayoutManager(staggeredGridLayoutManager);
            }

            @Override
            public void error() {
                // On failure only a toast is shown; the list stays empty and no adapter is
                // attached.
                ToastUtils2.showToast("头像列表拉取失败");
            }
        }, "avatar_list");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed after super.onCreate so that binding and viewModel already exist.
        initRecyclerView();
        //获取传递参数--类型
        viewModel.avatarType.set(getIntent().getStringExtra("myTapy"));
        //获取传递参数--个人头像的url
        viewModel.selectedAvatar.setValue(getIntent().getStringExtra("usAvatarUrl"));
        // Registered here and unregistered in onDestroy, so the bus holds no reference to the
        // activity after it is destroyed.
        EventBus.getDefault().register(this);
        // The left action closes the screen; the right action submits the selected avatar through
        // confirmCommand.
        binding.titleBar.showModel(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    finish();
                                }
                            }
                , "更换头像", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //点击完成，提交选中的头像
                        viewModel.confirmCommand.execute();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Token失效的事件处理。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlarmEvent(TokenUpdateEvent tokenUpdateEvent) {
        // Only the token value "401" shows the toast and closes the screen; any other value is
        // ignored.
        if (tokenUpdateEvent != null && tokenUpdateEvent.getToken().equals("401")) {
            ToastUtils2.showToast("登录已失效请重新登录");
            finish();
        }
    }
}
