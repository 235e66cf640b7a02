package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public interface CacheStore {
	public CacheEntry getEntry(String key);

	public void putEntry(String key, CacheEntry entry);

	public void clear();

	public static class CacheEntry {
		public byte[] data;
		public String etag;
		public List<CacheItem> items;
		public long expireTime;
		public long requestTime;
		public long responseTime;
		public int version;
		public long staleTime;


		/**
		 * Defaults to an immutable empty map, so assign a new map rather than putting into it.
		 */
		public Map<String, String> headers = Collections.emptyMap();

		/**
		 * Returns true if the cache entry is expired.
		 */
		public boolean isExpired() {
			// Times are epoch milliseconds. An entry whose expireTime equals the current time is
			// not yet expired.
			return this.expireTime < System.currentTimeMillis();
		}

		/**
		 * Returns true if a refresh is needed from the original data source.
		 */
		public boolean isStale() {
			return this.staleTime < System.currentTimeMillis();
		}
	}
}
