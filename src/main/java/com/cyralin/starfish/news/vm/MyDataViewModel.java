/*
 * Backs the personal center screen. It reads and writes the sleep-goal, holiday-reminder and sync
 * settings in CacheManager, exposes them as observable fields, and turns taps into navigation,
 * analytics reports and EventBus posts. Membership state flows through a chain: refreshData first
 * shows the cached state, then getUser fetches the profile. On success, initTestMemberModel
 * requests VIP details, and that success writes them into the stored user and calls refreshMember
 * again. Benefit tiles come separately from the myzone_access cloud config, and onResume runs the
 * whole refresh each time the screen returns.
 */
package com.cyralin.starfish.news.vm;

import android.app.Application;
import android.app.Service;
import android.os.Vibrator;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.cyralin.comm.entity.AgreementBean;
import com.cyralin.comm.entity.CloudModel;
import com.cyralin.comm.entity.MemberModuleBean;
import com.cyralin.comm.entity.SynchronizationCloseEvent;
import com.cyralin.comm.entity.SynchronizationOpenEvent;
import com.cyralin.comm.entity.UserDataBean;
import com.cyralin.comm.entity.UserLoginData;
import com.cyralin.starfish.R;
import com.cyralin.starfish.entity.UserVipEntity;
import com.cyralin.starfish.event.AnniversariesEvent;
import com.cyralin.starfish.news.MsgCenterActivity;
import com.cyralin.starfish.news.SystemSettingsActivity;
import com.cyralin.starfish.news.UserDataSetUpActivity;
import com.cyralin.starfish.news.VolumeSettingActivity;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.ApiClientFactory;
import unnamed.ApiServiceProxy;
import unnamed.AppUnionReporter;
import unnamed.BaseObserver;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.CacheManager;
import org.greenrobot.eventbus.EventBus;
import unnamed.ItemAdapterHolder;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.LogUtils;
import unnamed.LoginTypeProvider;
import unnamed.MyDataItemViewModel;
import unnamed.SignedParamsBuilder;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxTransformers;
import unnamed.StringUtils;
import unnamed.ToastUtils3;
import unnamed.CloudConfigManager;
import unnamed.UserApi;
import unnamed.UserUtils;

/**
 * The injected ApiServiceProxy serves only the VIP request. The profile request builds its own
 * client.
 */
public class MyDataViewModel extends BaseViewModel<ApiServiceProxy> {

    //睡眠时长
    public ObservableField<String> sleepTimeText = new ObservableField<>();
    //地址
    public ObservableField<String> addressText = new ObservableField<>();
    //音量模式
    public ObservableField<String> volumeModelText = new ObservableField<>();
    //假日提醒开关
    public ObservableField<Boolean> holidaySwitch = new ObservableField<>();
    //睡眠时间开关
    public ObservableField<Boolean> sleepTimeSwitch = new ObservableField<>();
    //会员状态
    public ObservableField<Boolean> isVip = new ObservableField<>();
    //地址选择器事件监听
    public MutableLiveData<Boolean> addressDialogEvent = new MutableLiveData<>();
    //睡眠开关事件
    public ItemAdapterHolder<Boolean> switchChangeEvent = new ItemAdapterHolder<>();
    //会员状态改变
    public ItemAdapterHolder<Boolean> memberChangeEvent = new ItemAdapterHolder<>();
    //假日开关
    public ItemAdapterHolder<Boolean> holidaySwitchEvent = new ItemAdapterHolder<>();
    //云同步开关
    public ItemAdapterHolder<Boolean> syncSwitchEvent = new ItemAdapterHolder<>();
    //登录后可切换的开关事件
    public ItemAdapterHolder<Boolean> accountSwitchEvent = new ItemAdapterHolder<>();
    //item实体
    public ObservableList<MyDataItemViewModel> benefitItems = new ObservableArrayList<>();
    //item绑定
    public ItemBinding<MyDataItemViewModel> benefitItemBinding = ItemBinding.of(1, R.layout.item_member_model);
    //睡眠时长开关开关
    public BindingCommand<Boolean> sleepSwitchCommand;
    //增加睡眠时间
    public BindingCommand sleepIncreaseCommand;
    //减少睡眠时间
    public BindingCommand sleepDecreaseCommand;
    //假日开关
    public BindingCommand<Boolean> holidaySwitchCommand;
    //云同步开关
    public BindingCommand<Boolean> syncSwitchCommand;
    //需登录的开关
    public BindingCommand<Boolean> accountSwitchCommand;
    //地址选择器
    public BindingCommand addressCommand;
    //设置按钮
    public BindingCommand systemSettingsCommand;
    //消息中心
    public BindingCommand msgCenterCommand;
    //   会员中心
    public BindingCommand memberCenterCommand;
    //   闹钟点击
    public BindingCommand alarmScheduleCommand;
    //   头像点击
    public BindingCommand avatarCommand;
    //   音量设置
    public BindingCommand volumeSettingCommand;

    /**
     * Wires every command first, then seeds the displayed fields from the cache. The sleep value
     * gets its default before it is formatted.
     */
    public MyDataViewModel(@NonNull Application application, ApiServiceProxy model) {
        super(application, model);
        new ObservableField<>();
        new ObservableField<>();
        new ObservableField<>();
        //睡眠开关
        sleepSwitchCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean check) {
                // Only forwards the toggle through switchChangeEvent. The stored switch is written
                // by saveSleeptime, not here.
                LogUtils.i("main","切换开关"+check);
                switchChangeEvent.setValue(check);
            }
        });
        //增加睡眠时间
        sleepIncreaseCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // Adds one hour only while the cached value is below 10, so 10 is the ceiling: 9
                // becomes 10, and a tap at 10 changes nothing.
                if (CacheManager.getInstance().getInt("USERDATA_SLEEPTIMETIME") < 10) {
                    updateSleepHours(MyDataViewModel.this,CacheManager.getInstance().getInt("USERDATA_SLEEPTIMETIME") + 1);
                }
                Vibrator vibrator = (Vibrator) getApplication().getSystemService(Service.VIBRATOR_SERVICE);
            }
        });
        //减少睡眠时间
        sleepDecreaseCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // Removes one hour only while the cached value is above 4, so 4 is the floor: 5
                // becomes 4, and a tap at 4 changes nothing.
                if (CacheManager.getInstance().getInt("USERDATA_SLEEPTIMETIME") > 4) {
                    updateSleepHours( MyDataViewModel.this,CacheManager.getInstance().getInt("USERDATA_SLEEPTIMETIME") - 1);
                }
                Vibrator vibrator = (Vibrator) getApplication().getSystemService(Service.VIBRATOR_SERVICE);
            }
        });
        //假日事件
        holidaySwitchCommand = new BindingCommand<Boolean>(new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean b) {
                // Persists the toggle before emitting it and posting AnniversariesEvent, so a
                // subscriber that rereads USERDATA_HOLIDAVSWITCH sees the new value.
                CacheManager.getInstance().put("USERDATA_HOLIDAVSWITCH", b.booleanValue());
                holidaySwitchEvent.setValue(b);
                EventBus.getDefault().post(new AnniversariesEvent());
                if (b) {
                    AppUnionReporter.getInstance().ClickReport("my_show", "my_show", "wode_jieritixing_open", "", "", "");
                } else {
                    AppUnionReporter.getInstance().ClickReport("my_show", "my_show", "wode_jieritixing_close", "", "", "");
                }
            }
        });
        //云同步开关事件
        syncSwitchCommand = new BindingCommand<Boolean>(new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean b) {
                // Judges login by the cached USERDATA_USERLOGIN_STATE flag, whereas
                // accountSwitchCommand asks UserUtils.isLoginStatus.
                if (CacheManager.getInstance().getBoolean("USERDATA_USERLOGIN_STATE")) {
                    // When signed in, the new state is forwarded and a matching
                    // SynchronizationOpenEvent or SynchronizationCloseEvent is posted.
                    syncSwitchEvent.setValue(b);
                    Log.e("UserDataViewModel", "云同步开关的状态保存为" + b);
                    if (b) {
                        AppUnionReporter.getInstance().ClickReport("my_show", "my_show", "wode_tb_open", "", "", "");
                        EventBus.getDefault().post(new SynchronizationOpenEvent());
                    } else {
                        EventBus.getDefault().post(new SynchronizationCloseEvent());
                        AppUnionReporter.getInstance().ClickReport("my_show", "my_show", "wode_tb_close", "", "", "");
                    }
                } else {
                    ToastUtils3.showShort("请登录以开启云同步");
                    AppUnionReporter.getInstance().ClickReport("my_show", "my_show", "wode_tb_close", LoginTypeProvider.getLoginType(), LoginTypeProvider.getLoginType(), "");
                    // When signed out, opens the login route with from=1, then forces the switch
                    // event to false so the toggle does not stay on.
                    ARouter.getInstance().build("/app/activity/userlogin").withInt("from", 1).navigation();
                    syncSwitchEvent.setValue(false);
                }
            }
        });
        //未登录时跳转登录
        accountSwitchCommand = new BindingCommand<Boolean>(new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean b) {
                if (UserUtils.isLoginStatus()) {
                    accountSwitchEvent.setValue(b);
                } else {
                    // Same signed-out handling as the sync switch: go to login and push false back
                    // to the toggle.
                    ARouter.getInstance().build("/app/activity/userlogin").withInt("from", 1).navigation();
                    accountSwitchEvent.setValue(false);
                }
            }
        });

        //地址选择器
        addressCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // Only signals the picker and reports the tap. Showing the dialog is left to
                // whoever observes addressDialogEvent.
                addressDialogEvent.setValue(true);
                AppUnionReporter.getInstance().ClickReport("my_show", "my_show", "wode_dizhishezhi", "", "", "");
            }
        });
        //设置
        systemSettingsCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                startActivity(SystemSettingsActivity.class);
                AppUnionReporter.getInstance().ClickReport("my_show", "my_show", "wode_shezhi", "shezhi", "shezhi", "");
            }
        });
        //消息中心
        msgCenterCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                startActivity(MsgCenterActivity.class);
                AppUnionReporter.getInstance().ClickReport("my_show", "my_show", "wode_shezhi", "shezhi", "shezhi", "");
            }
        });
        //会员中心
        memberCenterCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                AppUnionReporter.getInstance().ClickReport("my_show", "my_show", "wode_hyzx", "hyzx", "hyzx", "");
                // Opens the member center with RENEWAL false.
                ARouter.getInstance().build("/home/activity/membercenter")
                        .withBoolean("RENEWAL", false)
                        .navigation();
            }
        });
        //   闹钟点击
        alarmScheduleCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // Opens the schedule window in preview mode through the SCHEDULE_PREVIEW extra.
                ARouter.getInstance()
                        .build("/alarm/schedule/window")
                        .withBoolean("SCHEDULE_PREVIEW",true)
                        .navigation();
            }
        });
        //   头像点击
        avatarCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // Signed-in users go to profile editing. Others go to login, and their report
                // carries the login type in place of the fixed grxx labels.
                if (CacheManager.getInstance().getBoolean("USERDATA_USERLOGIN_STATE")) {
                    AppUnionReporter.getInstance().ClickReport("my_show", "my_show", "wode_touxiang", "grxx", "grxx", "");
                    startActivity(UserDataSetUpActivity.class);
                } else {
                    AppUnionReporter.getInstance().ClickReport("my_show", "my_show", "wode_touxiang", LoginTypeProvider.getLoginType(), LoginTypeProvider.getLoginType(), "");
                    ARouter.getInstance().build("/app/activity/userlogin").withInt("from", 1).navigation();
                }
            }
        });
        //音量设置
        volumeSettingCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                AppUnionReporter.getInstance().ClickReport("my_show", "my_show", "wode_ylsz", "ylsz", "ylsz", "");
                startActivity(VolumeSettingActivity.class);
            }
        });
        //默认八小时
        if (CacheManager.getInstance().getInt("USERDATA_SLEEPTIMETIME") == -1) {
            CacheManager.getInstance().put("USERDATA_SLEEPTIMETIME", 8);
        }
        holidaySwitch.set(CacheManager.getInstance().getBoolean("USERDATA_HOLIDAVSWITCH"));
        sleepTimeSwitch.set(CacheManager.getInstance().getBoolean("USERDATA_SLEEPTIMESWITCH"));
        sleepTimeText.set(CacheManager.getInstance().getInt("USERDATA_SLEEPTIMETIME") + "小时");
        // The address starts as a fixed placeholder, not the cached address.
        addressText.set("未设置地址");
        // Reads is_vip from the stored user only when signed in; otherwise false.
        isVip.set(UserUtils.isLoginStatus() ? UserUtils.getUserInfo().getUserinfo().getIs_vip() : false);
    }


    /**
     * Static entry used by the anonymous command classes. It forwards to the private updataSleep
     * of the given instance.
     */
    public static void  updateSleepHours(MyDataViewModel myDataViewModel, int hours) {
        myDataViewModel.updataSleep(hours);
    }

    /**
     * 地址信息
     */
    private String addressData() {
        // Returns 请设置地址 when the cached address is empty, otherwise the cached address unchanged.
        if (StringUtils.isEmpty(CacheManager.getInstance().getString("DATA_INDIVIDUALIZATION_ADDRESS"))) {
            return "请设置地址";
        } else {
            return CacheManager.getInstance().getString("DATA_INDIVIDUALIZATION_ADDRESS");
        }
    }

    /**
     * 睡眠时间信息
     */

    private String initSleepTime() {
        // Tests emptiness on the string read of the key but formats the int read: a stored 7 gives
        // 7小时, and an empty read gives 8小时.
        if (StringUtils.isEmpty(CacheManager.getInstance().getString("USERDATA_SLEEPTIMETIME"))) {
            return "8小时";
        } else {
            return CacheManager.getInstance().getInt("USERDATA_SLEEPTIMETIME") + "小时";
        }
    }

    /**
     * 更新睡眠时长
     */

    private void updataSleep(int deta) {
        String 上传睡眠时长 = new String(deta+"小时");
        // Sets the text, then persists. The 4 to 10 bounds live in the callers, so this stores any
        // value it gets: 9 shows 9小时 and caches 9.
        sleepTimeText.set(上传睡眠时长);
        CacheManager.getInstance().put("USERDATA_SLEEPTIMETIME", deta);

    }

    /**
     * 获取用户信息
     */
    public void  getUser() {

        // Signs the parameters for user/info. The UserApi client is created per call from
        // ApiClientFactory instead of coming from the injected model.
        Map<String, String> map = new SignedParamsBuilder("user/info").build();
        ApiClientFactory.getInstance("http://api.example/")
                .create(UserApi.class)
                .getUser(map)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new BaseObserver<UserLoginData>() {
                    @Override
                    public void onNext(UserLoginData userLoginData) {
                        LogUtils.i("main","获取用户信息成功");
                        // Only a non-null response with code 200 updates the stored user. Success
                        // then chains the VIP lookup through initTestMemberModel.
                        if (userLoginData != null && userLoginData.getCode() == 200) {
                            //保存用户信息
                            UserUtils.updateUserInfo(UserUtils.userLoginDataToUserInfoBean(userLoginData));
                            //更新会员model
                            initTestMemberModel();
                        }
                    }

                    // Errors are ignored, so the cached user and isVip stay as they were.
                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * @desc   获取服务器的用户会员信息
     */
    public void getUserVipInformation() {
        // Signs the parameters for vip/info and sends them through the injected model.
        Map<String, String> map = new SignedParamsBuilder("vip/info").build();
        model.getUserVipInformation(map)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(MyDataViewModel.this)
                .subscribe(new BaseObserver<UserVipEntity>() {
                    @Override
                    public void onComplete() {
                        // Both completion and error close the loading dialog.
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                    }

                    @Override
                    public void onNext(UserVipEntity userVipEntity) {
                        // A code-200 answer with a stored user copies is_vip and vip_end_time into
                        // it, saves it, posts the entity on EventBus and refreshes isVip. If no
                        // user is stored, nothing is written.
                        if (userVipEntity.getCode() == 200) {
                            UserDataBean refreshUser = UserUtils.getUserInfo();
                            if (refreshUser != null) {
                                refreshUser.getUserinfo().setIs_vip(userVipEntity.getResult().isIs_vip());
                                refreshUser.getUserinfo().setVip_end_time(userVipEntity.getResult().getVip_end_time());
                                UserUtils.updateUserInfo(refreshUser);
                                //更新会员状态
                                EventBus.getDefault().post(userVipEntity);

                                refreshMember();
                            }
                        }
                    }
                });
    }

    //初始化会员状态
    public void initTestMemberModel() {
        // refreshMember runs at once on cached state, before the network answers. A successful
        // answer calls refreshMember a second time.
        if (UserUtils.isLoginStatus()) {
            getUserVipInformation();
        } else {
            // This false is short-lived, because refreshMember below resets isVip from
            // UserUtils.isMember().
            isVip.set(false);
        }
        refreshMember();
    }



    /**
     * 变更会员权益数据
     */
    public void  myDataVipBenefitsUpdata() {
        // Rebuilds the list only in onNext. An error leaves the previous tiles in place.
        CloudConfigManager.getInstance().getUDataConfig(new CloudConfigManager.CloudCallback<AgreementBean.MyzoneAccess>() {
            @Override
            public void onNext(CloudModel<AgreementBean.MyzoneAccess> myzoneAccess) {
                AgreementBean.MyzoneAccess benefits = myzoneAccess.getModule();
                // Clearing first keeps repeated refreshes from onResume from duplicating tiles.
                benefitItems.clear();

                // Makes one item per icon of each detail: details with 3 and 1 icons give 4 items.
                // Each item carries its detail's name, type and location plus one icon.
                for (AgreementBean.MyzoneAccess.Detail detail : benefits.getDetail()) {
                    for (AgreementBean.MyzoneAccess.Detail.MyzoneAccessIcon icon : detail.getIcon()) {
                        MemberModuleBean.MemberModuleIconBean iconBean = new MemberModuleBean.MemberModuleIconBean(icon.getName(), icon.getUrl());
                        MemberModuleBean module = new MemberModuleBean(detail.getName(), detail.getType(), detail.getLocation(), iconBean);

                        benefitItems.add(new MyDataItemViewModel(MyDataViewModel.this, module));
                    }
                }

            }

            @Override
            public void error() {
            }
        },"myzone_access");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereads the volume mode on each resume, defaulting to 强制渐强 when nothing is stored.
        volumeModelText.set(CacheManager.getInstance().getString("VOLUME_MODEL", "强制渐强"));
        LogUtils.i("MyDataViewModel","onResume");

        refreshData();
    }
    /*
    刷新个人中心数据的的刷新方法
     */
    public  void refreshData(){
        LogUtils.i("main","刷新个人中心数据");
        // Shows cached membership first. getUser, called only when signed in, updates it from the
        // server, and the benefit tiles are fetched either way.
        refreshMember();

        if (UserUtils.isLoginStatus()) {
            getUser();
        }
        myDataVipBenefitsUpdata();

    }
    /**
     * 刷新会员信息
     */
    public void refreshMember(){
        // Logs the value before it is replaced.
        LogUtils.i("刷新会员信息"+String.valueOf(isVip.get()));
        // Rebuilds isVip from UserUtils.isMember() and pushes that same value to
        // memberChangeEvent, so both observers agree.
        isVip.set(UserUtils.isMember());
        memberChangeEvent.setValue(isVip.get());
    }

      /*
     *
     * 保存睡眠目标开关
     *
     * **/

    public void saveSleeptime(boolean isSleepTime) {
        // Persists the switch that the constructor loads into sleepTimeSwitch, then reports the
        // open or close.
        CacheManager.getInstance().put("USERDATA_SLEEPTIMESWITCH", isSleepTime);
        if (isSleepTime) {
            AppUnionReporter.getInstance().ClickReport("my_show", "my_show", "wode_shuimianmubiao_open", "", "", "");

        } else {
            AppUnionReporter.getInstance().ClickReport("my_show", "my_show", "wode_shuimianmubiao_close", "", "", "");
        }
    }
}
