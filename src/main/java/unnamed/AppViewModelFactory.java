/*
 * Supplies ViewModel instances to ViewModelProvider, each factory holding an Application and one
 * AlarmRepository that it passes to every view model it builds. Three static accessors each lazily
 * build and cache their own factory, bound to a different repository from RepositoryProvider. Each
 * accessor uses double-checked locking on a volatile field under the class lock.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.cyralin.starfish.ui.tab_bar.viewmodel.AlarmViewModel;
import com.cyralin.starfish.ui.tab_bar.viewmodel.AnniversariesViewModel;

public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Lint's static-field-leak warning is silenced because this field keeps the factory, and with
     * it the Application, reachable until destroyInstance clears it.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile AppViewModelFactory demoInstance = null;

    public static volatile AppViewModelFactory otherInstance = null;
    
    public final Application application;

    public final AlarmRepository repository;

    public static volatile AppViewModelFactory adInstance = null;

    public AppViewModelFactory(Application application, AlarmRepository repository) {
        this.application = application;
        this.repository = repository;
    }

    @VisibleForTesting
    public static void destroyInstance() {
        // Only the demo factory is dropped, so the next getInstance call builds a fresh one;
        // otherInstance and adInstance stay cached.
        demoInstance = null;
    }

    /**
     * 建议使用单例
     *
     * @param application application
     * @return AppViewModelFactory
     */
    public static AppViewModelFactory getInstance(Application application) {
        // The outer check skips the lock once the factory exists, and the inner one stops two
        // racing threads from both building it. The application argument only matters on the
        // building call; later calls return the cached factory whatever they pass.
        if (demoInstance == null) {
            synchronized (AppViewModelFactory.class) {
                if (demoInstance == null) {
                    demoInstance = new AppViewModelFactory(application,
                            RepositoryProvider.provideDemoRepository());
                }
            }
        }
        return demoInstance;
    }

    /**
     * 其他页面的初始化
     *
     * @param application application
     * @return AppViewModelFactory
     */
    public static AppViewModelFactory getOtherInstance(Application application) {
        if (otherInstance == null) {
            synchronized (AppViewModelFactory.class) {
                if (otherInstance == null) {
                    otherInstance = new AppViewModelFactory(application,
                            RepositoryProvider.provideOtherRepository());
                }
            }
        }
        return otherInstance;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also matches supertypes, so asking for ViewModel.class itself yields an
        // AnniversariesViewModel because this branch is tested first.
        if (modelClass.isAssignableFrom(AnniversariesViewModel.class)) {
            return (T) new AnniversariesViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(AlarmViewModel.class)) {
            return (T) new AlarmViewModel(application, repository);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }

    /**
     * 广告页面的初始化
     *
     * @param application application
     * @return AppViewModelFactory
     */
    public static AppViewModelFactory provideADRepository(Application application) {
        if (adInstance == null) {
            synchronized (AppViewModelFactory.class) {
                if (adInstance == null) {
                    adInstance = new AppViewModelFactory(application,
                            RepositoryProvider.provideADRepository());
                }
            }
        }
        return adInstance;
    }


}
