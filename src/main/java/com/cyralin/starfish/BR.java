package com.cyralin.starfish;

/**
 * Binding variable ids of the app module (the numbering of unnamed.BR). The screens and item lists
 * that name their variable viewModel here bind layouts whose variable is vm (id 17).
 */
public class BR {
  public static final int viewModel = unnamed.BR.vm;
}
