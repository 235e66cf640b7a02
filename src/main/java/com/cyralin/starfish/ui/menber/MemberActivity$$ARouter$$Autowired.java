/*
 * Copies the RENEWAL boolean extra from a MemberActivity's launch intent into its renewal field,
 * and looks up ARouter's SerializationService first.
 */
package com.cyralin.starfish.ui.menber;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class MemberActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a MemberActivity, or this cast throws ClassCastException.
    MemberActivity substitute = (MemberActivity)target;
    // When the intent has no RENEWAL extra, the field keeps its current value, which is false
    // unless something set it earlier.
    substitute.renewal = substitute.getIntent().getBooleanExtra("RENEWAL", substitute.renewal);
  }
}
