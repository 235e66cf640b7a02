package unnamed;

/**
 * Builds the repositories (view-model models) that view models and services read through: the
 * user, member, music and sleep-data calls go through ApiServiceProxy to UserApi; the sample,
 * holiday, sleep-news and weather calls through ApiRepository to StarfishService.
 */
public class RepositoryProvider {

    public static ApiServiceProxy provideOther2Repository() {
        return ApiServiceProxy.getInstance(UserApiImpl.getInstance(ApiClientFactory.getInstance().create(UserApi.class)));
    }

    public static ApiRepository provideOtherRepository() {
        return ApiRepository.getInstance(ApiClientFactory.getInstance().create(StarfishService.class));
    }

    /**
     * The sample calls (demoGet, demoPost, login, loadMore) are ApiRepository's too.
     */
    public static ApiRepository provideDemoRepository() {
        return provideOtherRepository();
    }

    public static ApiRepository provideADRepository() {
        return provideOtherRepository();
    }
}
