/*
 * Copies launch-intent extras into a NotificationActivity's public fields when inject is called
 * with that activity. The key "alarm_clock_data" fills alarmClockEntity and "anniversaries_data"
 * fills anniversariesEntity, and any missing extra leaves its field null.
 */
package com.cyralin.alarmclock.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class NotificationActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Passing any object that is not a NotificationActivity makes this cast throw
    // ClassCastException.
    NotificationActivity substitute = (NotificationActivity)target;
    substitute.alarmClockEntity = substitute.getIntent().getParcelableExtra("alarm_clock_data");
    substitute.anniversariesEntity = substitute.getIntent().getParcelableExtra("anniversaries_data");
  }
}
