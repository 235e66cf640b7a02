package unnamed;

import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.cyralin.comm.entity.AnniversariesEntity;
import com.cyralin.comm.entity.WeatherEntity;
import com.cyralin.starfish.event.AnniversariesEvent;
import com.cyralin.starfish.ui.tab_bar.viewmodel.AnniversariesViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Head card of the anniversary list when the first anniversary is today (layout
 * rv_anniversaries_head_today), with today's date and the cached local weather.
 */
public class AnniversaryTodayHeadViewModel extends AnniversaryItem<AnniversariesViewModel> {

    public AnniversariesEntity entity;
    public long id;
    public ObservableField<SpannableString> titleText = new ObservableField<>();
    public ObservableField<String> dateText = new ObservableField<>("");
    public ObservableField<String> countText = new ObservableField<>("");
    public ObservableField<Boolean> isPrivate = new ObservableField<>(false);
    public ObservableField<String> weatherText = new ObservableField<>("");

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

    public AnniversaryTodayHeadViewModel(@NonNull AnniversariesViewModel viewModel) {
        super(viewModel);
        initLocationWeather();
    }

    /** Address and today's weather from the cache the weather screens fill. */
    public void initLocationWeather() {
        String address = CacheManager.getInstance().getString("DATA_INDIVIDUALIZATION_ADDRESS", "");
        WeatherEntity weatherEntity = CacheManager.getInstance().getObject("WEATHER_JSON", WeatherEntity.class);
        String temperature = "";
        String weatherStatus = "";
        if (weatherEntity != null && weatherEntity.getFuture() != null && weatherEntity.getFuture().size() > 0) {
            WeatherEntity.FutureBean bean = weatherEntity.getFuture().get(0);
            if (bean.getWeatherDayStatus() != null) {
                if (bean.getWeatherDayStatus().equals(bean.getWeatherNightStatus())) {
                    weatherStatus = bean.getWeatherDayStatus();
                } else {
                    weatherStatus = bean.getWeatherDayStatus() + "转" + bean.getWeatherNightStatus();
                }
                temperature = bean.getBlueCentigrade() + "~" + bean.getRedCentigrade() + "°";
            }
        }
        weatherText.set(address + "  " + temperature + "  " + weatherStatus);
    }
}
