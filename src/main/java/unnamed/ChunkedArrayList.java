/*
 * Items fill chunks of chunkSize slots. add opens a new chunk only when tailIndex reaches
 * chunkSize. Every traversal walks from head through the link slot at index chunkSize and stops a
 * chunk at its first null slot. The accept methods hand stored RxJava notifications to an Observer
 * or Subscriber; forEachWhile hands stored values to a predicate.
 */
package unnamed;

import io.reactivex.internal.util.NotificationLite;
import io.reactivex.Observer;
import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Predicate;
import org.reactivestreams.Subscriber;

/**
 * Append-only list that stores its items in linked chunks of a fixed size; the last slot of
 * each chunk points to the next chunk.
 */
public class ChunkedArrayList<T> {
	public final int chunkSize;
	public final Object[] head;
	public Object[] tail;

	public int tailIndex;


	public ChunkedArrayList(int chunkSize) {
		this.chunkSize = chunkSize;
		// Each chunk gets one extra slot at index chunkSize to hold the link to the next chunk; it
		// stays null in the last chunk, which ends traversal.
		Object[] array = new Object[chunkSize + 1];
		head = array;
		tail = array;
	}


	public void add(T value) {
		final int s = chunkSize;
		int i = tailIndex;
		// Example with chunkSize 2: after adding a and b, tailIndex is 2. Adding c links a new
		// chunk at slot 2, stores c at index 0 and sets tailIndex to 1.
		if (i == s) {
			Object[] next = new Object[s + 1];
			tail[s] = next;
			tail = next;
			i = 0;
		}
		tail[i] = value;
		tailIndex = i + 1;
	}

	public void forEachWhile(ItemPredicate<? super T> consumer) {
		final int s = chunkSize;
		for (Object[] array = head; array != null; array = (Object[]) array[s]) {
			for (int i = 0; i < s; i++) {

				Object e = array[i];
				// An empty slot marks the end of the stored items in this chunk; the outer loop
				// then follows the link slot.
				if (e == null) {
					break;
				}
				if (consumer.test((T) e)) {
					return;
				}
			}
		}
	}


	public <U> boolean accept(final Subscriber<? super U> consumer) {
		final int s = chunkSize;
		for (Object[] array = head; array != null; array = (Object[]) array[s]) {
			for (int i = 0; i < s; i++) {

				Object e = array[i];
				if (e == null) {
					break;
				}
				// NotificationLite.acceptFull delivers the value and returns true for a terminal
				// notification. In that case this method stops and returns true; it returns false
				// if no terminal notification was found.
				if (NotificationLite.acceptFull(e, consumer)) {
					return true;
				}
			}
		}
		return false;
	}


	public <U> boolean accept(final Observer<? super U> consumer) {
		final int s = chunkSize;
		for (Object[] array = head; array != null; array = (Object[]) array[s]) {
			for (int i = 0; i < s; i++) {

				Object e = array[i];
				if (e == null) {
					break;
				}
				if (NotificationLite.acceptFull(e, consumer)) {
					return true;
				}
			}
		}
		return false;
	}

	public <S> void forEachWhile(S state, BiPredicate<? super S, ? super T> consumer)
		throws Exception {
		final int s = chunkSize;
		for (Object[] array = head; array != null; array = (Object[]) array[s]) {
			for (int i = 0; i < s; i++) {

				Object e = array[i];
				if (e == null) {
					// Unlike the other traversals, this one returns at the first empty slot
					// instead of moving to the next chunk.
					return;
				}
				if (consumer.test(state, (T) e)) {
					return;
				}
			}
		}
	}

	public void setFirst(T value) {
		// Writes slot 0 of the first chunk directly and leaves tailIndex unchanged.
		head[0] = value;
	}

	public static interface ItemPredicate<T> extends Predicate<T> {

		@Override
		boolean test(T v);
	}
}
