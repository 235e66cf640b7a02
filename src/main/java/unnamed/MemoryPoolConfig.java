/*
 * Builds image pipeline pool parameters with buffers from 128K to 4M, one per CPU core in each
 * size.
 */
package unnamed;

import android.util.SparseIntArray;
import com.facebook.imagepipeline.memory.PoolParams;

public class MemoryPoolConfig {

	public static final int cpuCount = Runtime.getRuntime().availableProcessors();
	private static final int minMemoryPoolSzie = 128 * 1024; // 内存最小规格128K
	private static final int maxMemoryPoolSize = 4 * 1024 * 1024; // 内存最大规格4M

	/**
	 * Keys double from min up to max; 128K to 4M gives six keys, 131072 through 4194304. min must
	 * be positive for the loop to grow.
	 */
	public static SparseIntArray generateBuckets(int min,int max,int size){
		SparseIntArray buckets = new SparseIntArray();
		while(min<=max){
			buckets.put(min, size);
			min = min*2;
		}
		return buckets;
	}
	
	public static PoolParams get(){
		return new PoolParams(
				maxMemoryPoolSize,
				cpuCount * maxMemoryPoolSize, // 内存池的大小
				generateBuckets(minMemoryPoolSzie, maxMemoryPoolSize, cpuCount), // 不同规格内存的数量
				minMemoryPoolSzie, // 内存最小规格
				maxMemoryPoolSize, // 内存最大规格
				cpuCount); // CPU核心数
	}
}
