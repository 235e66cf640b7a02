/*
 * Passes every ApiService request to a wrapped ApiService and returns the delegate's Observable
 * untouched, adding no headers, retries or error handling. getInstance keeps one process-wide
 * proxy built from the delegate given on the first call, though the public constructor still
 * allows separate instances. Each method hands the same map and body objects straight through, so
 * what is sent, and when, is decided entirely by the delegate.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.cyralin.comm.entity.HolidayEntity;
import com.cyralin.comm.entity.UserLoginData;
import com.cyralin.comm.entity.WeatherEntity;
import com.cyralin.starfish.entity.CancelUserEntity;
import com.cyralin.starfish.entity.DemoEntity;
import com.cyralin.starfish.entity.FeedbackParameter;
import com.cyralin.starfish.entity.GetPayParameter;
import com.cyralin.starfish.entity.GetVerificationImage;
import com.cyralin.starfish.entity.MemberComboBean;
import com.cyralin.starfish.entity.MusicBean;
import com.cyralin.starfish.entity.ReplacePhoneEntity;
import com.cyralin.starfish.entity.SevenDaySleepData;
import com.cyralin.starfish.entity.SleepNewsBean;
import com.cyralin.starfish.entity.UpdateImageData;
import com.cyralin.starfish.entity.UserDataEntity;
import com.cyralin.starfish.entity.UserVipEntity;
import com.cyralin.starfish.ui.anniversaries.onnet.OnNetMusicBean;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import io.reactivex.Observable;

public  class ApiServiceProxy  extends AlarmRepository implements ApiService {

    /**
     * volatile ensures that other threads seeing a non-null reference in the unlocked check of
     * getInstance also see the fully built proxy.
     */
    public static volatile ApiServiceProxy    instance;

    /**
     * Set once in the constructor; every forwarded call reads it.
     */
    public final ApiService          delegate;

    public ApiServiceProxy(@NonNull ApiService delegate) {
        this.delegate = delegate;
    }


    public static ApiServiceProxy getInstance(ApiService delegate) {
        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner test stops two threads that both saw null from each building a proxy.
        if (instance == null) {
            synchronized (ApiServiceProxy.class) {
                if (instance == null) {
                    // Only the delegate from the first successful call is used; a different
                    // delegate passed later is ignored and the existing proxy is returned.
                    instance = new ApiServiceProxy(delegate);
                }
            }
        }
        return instance;
    }

    /**
     * From here on, each method calls the same-named delegate method with the arguments in the
     * same order and returns its result directly.
     */
    @Override
    public Observable<UserDataEntity> updateUser(Map<String, String> maps) {
        return delegate.updateUser(maps);
    }

    @Override
    public Observable<UserVipEntity> getUserVipInformation(Map<String, String> maps) {
        return delegate.getUserVipInformation(maps);
    }

    /**
     * The multipart part travels alongside the query map unchanged.
     */
    @Override
    public Observable<UpdateImageData> updateImage(Map<String, String> maps, MultipartBody part) {
        return delegate.updateImage(maps, part);
    }

    @Override
    public Observable<UpdateImageData> updateEdittext(Map<String, String> maps, FeedbackParameter feedbackParameter) {
        return delegate.updateEdittext(maps, feedbackParameter);
    }

    @Override
    public Observable<CancelUserEntity> cancelUserMethod(Map<String, String> maps) {
        return delegate.cancelUserMethod(maps);
    }

    @Override
    public Observable<UpdateImageData> cancelUser(Map<String, String> maps) {
        return delegate.cancelUser(maps);
    }

    @Override
    public Observable<UserLoginData> loginOrRegister(Map<String, String> maps) {
        return delegate.loginOrRegister(maps);
    }


    @Override
    public Observable<UserLoginData> wxLoginOrRegister(Map<String, String> map) {
        return delegate.wxLoginOrRegister(map);
    }

    /**
     * The map and the ReplacePhoneEntity reach the delegate as the same object references.
     */
    @Override
    public Observable<UserLoginData> replaceUserPhone(Map<String, String> maps,ReplacePhoneEntity replacePhoneEntity) {
        return delegate.replaceUserPhone(maps,replacePhoneEntity);
    }

    @Override
    public Observable<GetVerificationImage> getGraphicVerification(Map<String, String> maps) {
        return delegate.getGraphicVerification(maps);
    }

    @Override
    public Observable<UpdateImageData> requestSms(Map<String, String> maps) {
        return delegate.requestSms(maps);
    }

    @Override
    public Observable<UpdateImageData> verificationSms(Map<String, String> maps) {
        return delegate.verificationSms(maps);
    }

    @Override
    public Observable<UserLoginData> bindingSocialAccounts(Map<String, String> maps) {
        return delegate.bindingSocialAccounts(maps);
    }

    @Override
    public Observable<UserLoginData> unBindingSocialAccounts(Map<String, String> maps) {
        return delegate.unBindingSocialAccounts(maps);
    }

    @Override
    public Observable<UserLoginData> bindingPhone(Map<String, String> maps) {
        return delegate.bindingPhone(maps);
    }

    @Override
    public Observable<BaseResponse<List<MemberComboBean>>> getMemberComboList(Map<String, String> maps) {
        return delegate.getMemberComboList(maps);
    }

    /**
     * The result keeps the delegate's BaseResponse wrapper; the proxy does not unwrap it.
     */
    @Override
    public Observable<BaseResponse<String>> getPayParameter(Map<String, String> maps, GetPayParameter getPayParameter) {
        return delegate.getPayParameter(maps,getPayParameter);
    }

    @Override
    public Observable<BaseResponse<Boolean>> cancelRenewal(Map<String, String> maps) {
        return delegate.cancelRenewal(maps);
    }

    @Override
    public Observable<BaseResponse<List<SevenDaySleepData>>> getSleepData(Map<String, String> maps) {
        return delegate.getSleepData(maps);
    }

    /**
     * typeId and versionTime are plain Strings forwarded in order, and the proxy adds no defaults
     * when either is null.
     */
    @Override
    public Observable<BaseResponse<List<MusicBean>>> getMyMusicList(Map<String, String> maps, String typeId, String versionTime) {
        return delegate.getMyMusicList(maps, typeId, versionTime);
    }

    @Override
    public Observable<BaseResponse<List<OnNetMusicBean>>> getOnNetMusicList(Map<String, String> maps, String englishKey, String versionTime) {
        return delegate.getOnNetMusicList(maps, englishKey, versionTime);
    }

    @Override
    public Observable<BaseResponse<List<MusicBean>>> getFreeMusicList(Map<String, String> maps, String versionTime) {
        return delegate.getFreeMusicList(maps, versionTime);
    }

    /**
     * The five arguments pass by position, and four are Strings, so swapping englishKey, rankType
     * or musicType here would still compile but send them in the wrong slots.
     */
    @Override
    public Observable<BaseResponse<List<MusicBean>>> getMusicList(Map<String, String> maps, String englishKey, String versionTime, String rankType, String musicType) {
        return delegate.getMusicList(maps, englishKey, versionTime, rankType, musicType);
    }

    @Override
    public Observable<BaseResponse<String>> verifyMusic(Map<String, String> maps, String url) {
        return delegate.verifyMusic(maps, url);
    }

    /**
     * Returns the delegate's per-key Boolean map response as is.
     */
    @Override
    public Observable<BaseResponse<Map<String, Boolean>>> uploadSleepData(Map<String, String> maps, RequestBody requestBody) {
        return delegate.uploadSleepData( maps, requestBody);
    }
}
