package com.cyralin.starfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.cyralin.starfish.ui.main.WelcomeActivity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What callers outside the app reach: the launcher entry, and every activity route of the
 * route table leads to an activity the manifest declares.
 */
@RunWith(RobolectricTestRunner.class)
public class EntryPointsTest {
  @Test
  public void launcherAndEveryActivityRouteReachADeclaredActivity() throws Exception {
    PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
    Intent launcher = pm.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    assertEquals(WelcomeActivity.class.getName(), launcher.getComponent().getClassName());

    Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
    new ARouter$$Root$$app().loadInto(groups);
    Map<String, RouteMeta> routes = new HashMap<>();
    for (Class<? extends IRouteGroup> group : groups.values()) {
      group.getDeclaredConstructor().newInstance().loadInto(routes);
    }
    List<String> unreachable = new ArrayList<>();
    for (RouteMeta route : routes.values()) {
      if (route.getType() != RouteType.ACTIVITY) continue;
      ResolveInfo found = pm.resolveActivity(new Intent(RuntimeEnvironment.getApplication(), route.getDestination()), 0);
      if (found == null) unreachable.add(route.getPath());
    }
    assertTrue(unreachable.toString(), unreachable.isEmpty());
  }
}
