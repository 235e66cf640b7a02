package com.cyralin.starfish;

/**
 * Binding variable ids of the app module (the numbering of unnamed.BR).
 */
public class BR {
  public static final int viewModel = unnamed.BR.viewModel;
}
