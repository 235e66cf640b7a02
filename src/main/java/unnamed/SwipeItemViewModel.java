package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.cyralin.comm.entity.AnniversariesEntity;
import com.cyralin.comm.entity.UpdateAlarmTaskEvent;
import com.cyralin.starfish.event.AnniversariesEvent;
import com.cyralin.starfish.ui.tab_bar.viewmodel.AnniversariesViewModel;

import me.goldze.mvvmhabit.base.BaseApplication;
import org.greenrobot.eventbus.EventBus;

/**
 * A "today" card of the anniversary list (layout rv_anniversaries_today): a private anniversary
 * can be swiped open and deleted, a public holiday cannot.
 * The list screen fills the fields on the left; the row binding reads the same fields under the
 * names on the right (anniversariesName = titleText and so on).
 */
public class SwipeItemViewModel extends AnniversaryItem<AnniversariesViewModel> {

    /** Card colours, by AnniversariesEntity.bg. */
    private static final String[] BG_COLORS = {"#FF8A80", "#FFB74D", "#81C784", "#64B5F6", "#BA68C8", "#4DB6AC"};

    public AnniversariesEntity entity;
    public long id;
    public ObservableField<String> titleText = new ObservableField<>("");
    public ObservableField<String> dateText = new ObservableField<>("");
    public ObservableField<String> countText = new ObservableField<>("");
    public ObservableField<Boolean> isPrivate = new ObservableField<>(false);
    public ObservableField<Boolean> showFestivalIcon = new ObservableField<>(false);
    public ObservableField<Drawable> festivalIcon = new ObservableField<>();
    public ObservableField<Drawable> bg = new ObservableField<>();

    public ObservableField<String> anniversariesName = titleText;
    public ObservableField<String> anniversariesDate = dateText;
    public ObservableField<Boolean> festivalIconVisibility = showFestivalIcon;
    /** Swipe-to-delete is open only for the user's own (private) anniversaries. */
    public ObservableField<Boolean> isAuto = isPrivate;

    /** Opens the editor for the user's own anniversary; holidays are not editable. */
    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (entity != null && Boolean.TRUE.equals(isPrivate.get())) {
                AnniversariesEvent anniversariesEvent = new AnniversariesEvent();
                anniversariesEvent.setCommand(1002);
                anniversariesEvent.setEntity(entity);
                EventBus.getDefault().post(anniversariesEvent);
            }
        }
    });

    /** Deletes the anniversary, then tells the list and the alarm tasks. */
    public BindingCommand deleteClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (entity == null) {
                return;
            }
            AnniversariesRepository.getInstance().deleteAnniversaries(id);
            AnniversariesEvent anniversariesEvent = new AnniversariesEvent();
            anniversariesEvent.setCommand(1000);
            anniversariesEvent.setEntity(entity);
            EventBus.getDefault().post(anniversariesEvent);
            UpdateAlarmTaskEvent updateAlarmTaskEvent = new UpdateAlarmTaskEvent(id, entity.getSubId(), entity.getAlarmType(), false);
            EventBus.getDefault().postSticky(updateAlarmTaskEvent);
        }
    });

    public SwipeItemViewModel(@NonNull AnniversariesViewModel viewModel) {
        super(viewModel);
    }

    /**
     * Sets the card background from the entity's colour index.
     */
    public void setBgInt(int bgIndex) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor(BG_COLORS[Math.abs(bgIndex) % BG_COLORS.length]));
        drawable.setCornerRadius(8 * BaseApplication.getContext().getResources().getDisplayMetrics().density);
        bg.set(drawable);
    }
}
