/*
 * List item model for the "more" screen that holds one jump type and a click command. When the
 * command fires, it posts the current jump type on the default EventBus, then sends a click report
 * through AppUnionReporter whose fixed string arguments depend on the type.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.cyralin.starfish.entity.CommJumpType;
import com.cyralin.starfish.ui.tab_bar.viewmodel.CommViewModel;
import org.greenrobot.eventbus.EventBus;

/**
 * function : 更多界面的列表item模型
 */
public class MoreItemViewModel extends BaseItemViewModel<CommViewModel> {
    /**
     * Observable so that bound views can show the type; the command reads it at click time, so a
     * later set() changes what is posted and reported.
     */
    public ObservableField<CommJumpType>  jumpType=new ObservableField<>();
    public BindingCommand                 command;

    public MoreItemViewModel(@NonNull CommViewModel model, CommJumpType  type) {
        super(model);
        new ObservableField<>("");
        jumpType.set(type);
        command = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // Posting happens before the switch, so every type is posted, including types that
                // have no case below.
                EventBus.getDefault().post(jumpType.get());
                // A type with no case here is posted but sends no report.
                switch (jumpType.get()) {
                    // Each report passes six strings: the first two are always "more_show", the
                    // third is specific to the type, the fourth and fifth repeat each other and
                    // the last is empty.
                    case ANNIVERSARY:
                        AppUnionReporter.getInstance().ClickReport("more_show","more_show","more_show_jnr","jnr_show","jnr_show","");
                        break;
                    case SLEEP:
                        AppUnionReporter.getInstance().ClickReport("more_show","more_show","more_show_sleep","sleep_show","sleep_show","");
                        break;
                    case SCHEDULE:
                        AppUnionReporter.getInstance().ClickReport("more_show","more_show","more_show_rc","rc_show","rc_show","");
                        break;
                    case COUNTDOWN:
                        AppUnionReporter.getInstance().ClickReport("more_show","more_show","more_show_djs","clock_show","clock_show","");
                        break;
                    case CONSTELLATION:
                        AppUnionReporter.getInstance().ClickReport("more_show","more_show","more_show_xingzuo","xingzuo","xingzuo","");
                        break;
                    case WEATHER:
                        AppUnionReporter.getInstance().ClickReport("more_show","more_show","more_show_weather","weather","weather","");
                        break;
                    case ZHOUGONG:
                        AppUnionReporter.getInstance().ClickReport("more_show","more_show","more_show_zgjm","zgjm","zgjm","");
                        break;
                }
            }
        });
    }
}
