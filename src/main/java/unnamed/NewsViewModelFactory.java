package unnamed;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.cyralin.module.news.view.NewsViewModel;

/**
 * Builds the news view models with the news repository, which reads through DataRepository.
 */
public class NewsViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    @SuppressLint("StaticFieldLeak")
    public static volatile NewsViewModelFactory instance = null;

    public final Application application;

    public final NewsRepository repository;

    public NewsViewModelFactory(Application application, NewsRepository repository) {
        this.application = application;
        this.repository = repository;
    }

    /**
     * The application from the first call is kept.
     */
    public static NewsViewModelFactory getInstance(Application application) {
        if (instance == null) {
            synchronized (NewsViewModelFactory.class) {
                if (instance == null) {
                    instance = new NewsViewModelFactory(application, NewsRepository.getInstance(
                            DataRepository.getInstance(
                                    ApiClientFactory.getInstance("http://api.schedule.example/").create(ScheduleApi.class),
                                    ApiClientFactory.getInstance().create(NewsApi.class))));
                }
            }
        }
        return instance;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(NewsViewModel.class)) {
            return (T) new NewsViewModel(application, repository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
