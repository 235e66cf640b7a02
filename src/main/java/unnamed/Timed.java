/*
 * Holds an immutable value paired with a timestamp and the TimeUnit that the timestamp is measured
 * in, with equality and hashing over all three parts.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import io.reactivex.internal.functions.ObjectHelper;

public final class Timed<T> {
   public final T payload;
   public final long timestamp;
   public final TimeUnit timeUnit;

   public Timed(T payload, long timestamp, TimeUnit unit) {
      this.payload = payload;
      this.timestamp = timestamp;
      // The unit must be non-null because hashCode and time(TimeUnit) dereference it; the payload
      // may be null.
      this.timeUnit = ObjectHelper.requireNonNull(unit, "unit is null");
   }

   @Override
   public boolean equals(Object other) {
      boolean isTimed = other instanceof Timed;
      boolean result = false;
      if(isTimed) {
         Timed timed = (Timed)other;
         // Payloads use null-aware equality, so two null payloads match. The timestamp and unit
         // must also match, so 1000 ms and 1 s are not equal.
         if(ObjectHelper.equals(this.payload, timed.payload) && this.timestamp == timed.timestamp && ObjectHelper.equals(this.timeUnit, timed.timeUnit)) {
            result = true;
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      Object value = this.payload;
      int hash;
      if(value != null) {
         hash = value.hashCode();
      } else {
         hash = 0;
      }

      long time = this.timestamp;
      return (hash * 31 + (int)(time ^ time >>> 31)) * 31 + this.timeUnit.hashCode();
   }

   public long time() {
      return this.timestamp;
   }

   public long time(TimeUnit unit) {
      // Conversion truncates, so a timestamp of 1500 in MILLISECONDS read as SECONDS gives 1.
      return unit.convert(this.timestamp, this.timeUnit);
   }

   @Override
   public String toString() {
      return "Timed[time=" + this.timestamp + ", unit=" + this.timeUnit + ", value=" + this.payload + "]";
   }

   public TimeUnit unit() {
      return this.timeUnit;
   }

   public T value() {
      return this.payload;
   }
}
