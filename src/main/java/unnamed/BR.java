package unnamed;

/**
 * Binding variable ids, numbered as the mappers' InnerBrLookup tables fix them (0 _all, 1 viewModel,
 * 2 adapter, 17 vm). The other id classes of this package take their values from here.
 */
public class BR {
  public static final int _all = 0;

  public static final int all = _all;

  public static final int __all = _all;

  public static final int viewModel = 1;

  public static final int adapter = 2;

  public static final int vm = 17;
}
