package unnamed;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.cyralin.alarmclock.view.ScheduleTableViewModel;
import com.cyralin.alarmclock.view.UnlockNewViewModel;
import com.cyralin.starfish.news.vm.AccountSecurityViewModel;
import com.cyralin.starfish.news.vm.CancelUserViewModel;
import com.cyralin.starfish.news.vm.GraphicVerificationViewModel;
import com.cyralin.starfish.news.vm.MyDataViewModel;
import com.cyralin.starfish.news.vm.UserAvatarModifyViewModel;
import com.cyralin.starfish.news.vm.UserDataSetUpViewModel;
import com.cyralin.starfish.news.vm.UserFeedbackViewModel;
import com.cyralin.starfish.news.vm.UserLoginViewModel;
import com.cyralin.starfish.news.vm.UserPhoneSetUpViewModel;
import com.cyralin.starfish.ui.tab_bar.viewmodel.MemberPayViewModel;
import com.cyralin.starfish.ui.tab_bar.viewmodel.MemberViewModel;

/**
 * Builds view models with their repository: getInstance gives the schedule and unlock-news
 * screens the DataRepository, getOther2Instance gives the account and member screens the user
 * API proxy. Each getter keeps one factory, made with the application of its first call.
 */
public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    @SuppressLint("StaticFieldLeak")
    public static volatile ViewModelFactory instance = null;

    @SuppressLint("StaticFieldLeak")
    public static volatile ViewModelFactory other2Instance = null;

    public final Application application;

    public final DataRepository dataRepository;

    public final ApiServiceProxy apiService;

    public ViewModelFactory(Application application, DataRepository dataRepository, ApiServiceProxy apiService) {
        this.application = application;
        this.dataRepository = dataRepository;
        this.apiService = apiService;
    }

    public static ViewModelFactory getInstance(Application application) {
        if (instance == null) {
            synchronized (ViewModelFactory.class) {
                if (instance == null) {
                    instance = new ViewModelFactory(application, DataRepository.getInstance(
                            ApiClientFactory.getInstance("http://api.schedule.example/").create(ScheduleApi.class),
                            ApiClientFactory.getInstance().create(NewsApi.class)), null);
                }
            }
        }
        return instance;
    }

    public static ViewModelFactory getOther2Instance(Application application) {
        if (other2Instance == null) {
            synchronized (ViewModelFactory.class) {
                if (other2Instance == null) {
                    other2Instance = new ViewModelFactory(application, null,
                            RepositoryProvider.provideOther2Repository());
                }
            }
        }
        return other2Instance;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (dataRepository != null) {
            if (modelClass.isAssignableFrom(ScheduleTableViewModel.class)) {
                return (T) new ScheduleTableViewModel(application, dataRepository);
            } else if (modelClass.isAssignableFrom(UnlockNewViewModel.class)) {
                return (T) new UnlockNewViewModel(application, dataRepository);
            }
        }
        if (apiService != null) {
            if (modelClass.isAssignableFrom(AccountSecurityViewModel.class)) {
                return (T) new AccountSecurityViewModel(application, apiService);
            } else if (modelClass.isAssignableFrom(CancelUserViewModel.class)) {
                return (T) new CancelUserViewModel(application, apiService);
            } else if (modelClass.isAssignableFrom(GraphicVerificationViewModel.class)) {
                return (T) new GraphicVerificationViewModel(application, apiService);
            } else if (modelClass.isAssignableFrom(MemberViewModel.class)) {
                return (T) new MemberViewModel(application, apiService);
            } else if (modelClass.isAssignableFrom(MemberPayViewModel.class)) {
                return (T) new MemberPayViewModel(application, apiService);
            } else if (modelClass.isAssignableFrom(MyDataViewModel.class)) {
                return (T) new MyDataViewModel(application, apiService);
            } else if (modelClass.isAssignableFrom(UserAvatarModifyViewModel.class)) {
                return (T) new UserAvatarModifyViewModel(application, apiService);
            } else if (modelClass.isAssignableFrom(UserDataSetUpViewModel.class)) {
                return (T) new UserDataSetUpViewModel(application, apiService);
            } else if (modelClass.isAssignableFrom(UserFeedbackViewModel.class)) {
                return (T) new UserFeedbackViewModel(application, apiService);
            } else if (modelClass.isAssignableFrom(UserLoginViewModel.class)) {
                return (T) new UserLoginViewModel(application, apiService);
            } else if (modelClass.isAssignableFrom(UserPhoneSetUpViewModel.class)) {
                return (T) new UserPhoneSetUpViewModel(application, apiService);
            }
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
