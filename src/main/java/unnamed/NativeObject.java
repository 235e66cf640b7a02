package unnamed;

public class NativeObject {
	/**
	 * Starts at zero. getNativeInstance returns whatever was last stored here.
	 */
	public long nativeInstance = 0;
	
	public void finalize() throws Throwable
	{
		super.finalize();
	}
	
	/**
	 * Returns the nativeInstance of this NativeObject
	 */
	public final long getNativeInstance()
	{
		return nativeInstance;
	}
	public void createNativeInstace(){};
}
