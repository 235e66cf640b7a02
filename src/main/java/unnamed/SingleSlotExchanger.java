package unnamed;

import java.util.concurrent.Exchanger;
import java.util.concurrent.TimeUnit;

/**
 * Exchanger that hands back the stored value and clears it, ignoring the offered one.
 *
 * @param <V> Type of object to exchange.
 */
public class SingleSlotExchanger<V> extends Exchanger<V> {

  public V value;

  public void setValue(V value) {
    this.value = value;
  }

  @Override
  public V	exchange(V value, long timeout, TimeUnit unit) {
    // The timeout and offered value are ignored; this never waits for a partner thread, so it
    // never times out.
    return exchange(this.value);
  }

  @Override
  public V exchange(V value) {
    try {
      return this.value;
    } finally {
      // Cleared on every call, so a second exchange returns null until setValue stores a new
      // value.
      this.value = null;
    }
  }
}
