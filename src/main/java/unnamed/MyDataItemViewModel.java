/*
 * Backs one entry of the member "my" page grid: it holds a module entry and a click command that
 * reads the entry when the user taps. A NATIVE module opens its location as a router path; tapping
 * the music or theme path also sends a click report first. An H5 module sends a report and then
 * opens the general web page with the location as its URL. The first constructor sets the module
 * itself. The second leaves it for the caller to set before any click.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.cyralin.comm.entity.MemberModuleBean;
import com.cyralin.starfish.news.vm.MyDataViewModel;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyDataItemViewModel  extends BaseItemViewModel<MyDataViewModel> {
    public ObservableField<MemberModuleBean> module = new ObservableField<>();

    /**
     * Both constructors build the same command body, so a change to the click handling has to be
     * made in both.
     */
    public BindingCommand clickCommand;

    public MyDataItemViewModel(@NonNull MyDataViewModel viewModel, MemberModuleBean article) {
        super(viewModel);
        new ObservableField<>("");
        //点击事件
        clickCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // Any exception here, such as a null module or null type, is logged and swallowed,
                // so a bad entry fails quietly instead of crashing the page.
                try {
                    // The type must match exactly; any other value, including other letter case,
                    // does nothing on click.
                    if (module.get().getType().equals("NATIVE")){
                        if ("/app/activity/select_music".equals(module.get().getLocation())) {
                            AppUnionReporter.getInstance().ClickReport("my_show", "my_show", "wode_zmyy", "zmyy", "zmyy", "");
                        }
                        if ("/app/activity/theme".equals(module.get().getLocation())) {
                            AppUnionReporter.getInstance().ClickReport("my_show", "my_show", "wode_gxzt", "gxzt", "gxzt", "");
                        }
                        // Navigation runs for every NATIVE module, even when neither report path
                        // matched, and always passes fromType=2.
                        ARouter.getInstance().build(module.get().getLocation())
                                .withInt("fromType",2)
                                .navigation();
                    }else if(module.get().getType().equals("H5")){
                        // This single report is sent for every H5 module, whatever its location.
                        AppUnionReporter.getInstance().ClickReport("my_show", "my_show", "wode_jfqd", "jfzx", "jfzx", "");
                        ARouter.getInstance()
                                .build("/web/general")
                                .withString("h5_title", "积分中心")
                                .withString("H5_url", module.get().getLocation())
                                .navigation();

                    }
                }catch (Exception e){
                    LogUtils.e("main", "跳转错误"+e.getMessage());

                    e.printStackTrace();
                }

            }
        });
        // The command reads module only when it runs, so setting the module after building the
        // command still takes effect.
        module.set(article);
    }

    /**
     * The module stays empty until the caller sets it; a click before that makes module.get()
     * return null, which throws inside the try and only logs an error.
     */
    public MyDataItemViewModel(@NonNull MyDataViewModel viewModel) {
        super(viewModel);
        new ObservableField<>("");
        clickCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                try {
                    if (module.get().getType().equals("NATIVE")){
                        if ("/app/activity/select_music".equals(module.get().getLocation())) {
                            AppUnionReporter.getInstance().ClickReport("my_show", "my_show", "wode_zmyy", "zmyy", "zmyy", "");
                        }
                        if ("/app/activity/theme".equals(module.get().getLocation())) {
                            AppUnionReporter.getInstance().ClickReport("my_show", "my_show", "wode_gxzt", "gxzt", "gxzt", "");
                        }
                        ARouter.getInstance().build(module.get().getLocation())
                                .withInt("fromType",2)
                                .navigation();
                    }else if(module.get().getType().equals("H5")){
                        AppUnionReporter.getInstance().ClickReport("my_show", "my_show", "wode_jfqd", "jfzx", "jfzx", "");
                        ARouter.getInstance()
                                .build("/web/general")
                                .withString("h5_title", "积分中心")
                                .withString("H5_url", module.get().getLocation())
                                .navigation();

                    }
                }catch (Exception e){
                    LogUtils.e("main", "跳转错误"+e.getMessage());

                    e.printStackTrace();
                }

            }
        });
    }
}
