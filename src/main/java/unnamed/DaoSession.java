package unnamed;

import com.cyralin.starfish.db.SleepDataBeanDao;
import com.cyralin.starfish.entity.SleepDataBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/** greenDAO session: one DAO per entity. */
public class DaoSession extends AbstractDaoSession {
    private final DaoConfig sleepDataBeanDaoConfig;
    private final SleepDataBeanDao sleepDataBeanDao;

    public DaoSession(Database db, IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        sleepDataBeanDaoConfig = daoConfigMap.get(SleepDataBeanDao.class).clone();
        sleepDataBeanDaoConfig.initIdentityScope(type);
        sleepDataBeanDao = new SleepDataBeanDao(sleepDataBeanDaoConfig, this);
        registerDao(SleepDataBean.class, sleepDataBeanDao);
    }

    public SleepDataBeanDao getSleepDataBeanDao() {
        return sleepDataBeanDao;
    }
}
