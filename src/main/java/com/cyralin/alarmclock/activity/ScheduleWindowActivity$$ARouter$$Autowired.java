/*
 * Reads the boolean extra "SCHEDULE_PREVIEW" from a ScheduleWindowActivity's launch intent into
 * its isPreview field. Because the field's current value is the fallback, a missing extra leaves
 * isPreview unchanged, which is false by default.
 */
package com.cyralin.alarmclock.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ScheduleWindowActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ScheduleWindowActivity substitute = (ScheduleWindowActivity)target;
    substitute.isPreview = substitute.getIntent().getBooleanExtra("SCHEDULE_PREVIEW", substitute.isPreview);
  }
}
