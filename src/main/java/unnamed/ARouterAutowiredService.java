/*
 * Injects fields into an object through a per-class helper loaded by reflection, caching helpers
 * by class name and remembering classes that failed. init must run before autowire, because init
 * creates both the cache and the blacklist that autowire reads.
 */
package unnamed;

import android.content.Context;
import android.util.LruCache;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.AutowiredService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.ArrayList;
import java.util.List;

/**
 * AutowiredService implement
 */
@Route(path = "/arouter/service/autowired")
public class ARouterAutowiredService implements AutowiredService {

    public LruCache<String, ISyringe> classCache;
    public List<String> blackList;

    @Override
    public void autowire(Object instance) {
        String className = instance.getClass().getName();
        try {
            if (!blackList.contains(className)) {
                ISyringe autowiredHelper = classCache.get(className);
                if (null == autowiredHelper) {  // No cache.
                    // The helper's class name is the instance's class name plus the
                    // $$ARouter$$Autowired suffix, and it is built through its public no-arg
                    // constructor. Any lookup or construction failure jumps to the catch.
                    autowiredHelper = (ISyringe) Class.forName(instance.getClass().getName() + "$$ARouter$$Autowired").getConstructor().newInstance();
                }
                autowiredHelper.inject(instance);
                classCache.put(className, autowiredHelper);
            }
        } catch (Exception ex) {
            // Exceptions thrown by inject also land here, so a class that fails once is skipped on
            // every later call.
            blackList.add(className);    // This instance need not autowired.
        }
    }

    @Override
    public void init(Context context) {
        classCache = new LruCache<>(66);
        blackList = new ArrayList<>();
    }
}
