package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.cyralin.comm.entity.AnniversariesEntity;
import com.cyralin.starfish.event.AnniversariesEvent;
import com.cyralin.starfish.ui.tab_bar.viewmodel.AnniversariesViewModel;

import me.goldze.mvvmhabit.base.BaseApplication;
import org.greenrobot.eventbus.EventBus;

/**
 * A coming anniversary's card in the anniversary list (layout rv_anniversaries): days left, or the
 * count of years, months or hundred days.
 * The list screen fills the fields on the left; the row binding reads the same fields under the
 * names on the right (anniversariesName = titleText and so on).
 */
public class AnniversaryViewModel extends AnniversaryItem<AnniversariesViewModel> {

    /** Card colours, by AnniversariesEntity.bg (as SwipeItemViewModel). */
    private static final String[] BG_COLORS = {"#FF8A80", "#FFB74D", "#81C784", "#64B5F6", "#BA68C8", "#4DB6AC"};

    public AnniversariesEntity entity;
    public long id;
    /** Days until the anniversary; 0 for one that is today. */
    public long gapDays;
    public ObservableField<String> titleText = new ObservableField<>("");
    public ObservableField<String> countText = new ObservableField<>("");
    public ObservableField<String> unitText = new ObservableField<>("天");
    public ObservableField<String> dateText = new ObservableField<>("");
    public ObservableField<Boolean> isPrivate = new ObservableField<>(false);
    public ObservableField<Boolean> showFestivalIcon = new ObservableField<>(false);
    public ObservableField<Drawable> festivalIcon = new ObservableField<>();
    public ObservableField<Drawable> bg = new ObservableField<>();
    /**
     * Visibility of the card's "coming" header: the list sets it VISIBLE (0) on the first coming
     * card after today's cards.
     */
    public ObservableInt margin = new ObservableInt(View.GONE);

    public ObservableField<String> anniversariesName = titleText;
    public ObservableField<String> anniversariesGapTime = countText;
    public ObservableField<String> anniversariesUnit = unitText;
    public ObservableField<String> anniversariesDate = dateText;
    public ObservableField<Boolean> festivalIconVisibility = showFestivalIcon;
    public ObservableInt headVisibility = margin;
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

    /** The festival icon belongs to the card and opens the same editor. */
    public BindingCommand festivalIconClickCommand = itemClickCommand;

    public AnniversaryViewModel(@NonNull AnniversariesViewModel viewModel) {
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
