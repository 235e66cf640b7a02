/*
 * Base cell record holding shared radio fields with preset defaults. Subclasses supply copy(),
 * which clone() returns, and can use copyFrom to move the shared fields over from another
 * instance.
 */
package unnamed;

/**
 * 基站信息基础类
 * 
 * */
public abstract class AmapCell {
	/**
	 * 移动国家代码
	 * */
	public String mobileCountryCode = "";

	/**
	 * 移动网络号码
	 * */
	public String mobileNetworkCode = "";

	/**
	 * 信号强度
	 * */
	public int signalStrength = 99;

	/**
	 * 信号等级(asu)
	 * */
	public int asuLevel = Integer.MAX_VALUE;

	/**
	 * 最后更新的系统时间
	 * */
	public long lastUpdateSystemMillis = 0;

	/**
	 * 最后更新的UTC时间
	 * */
	public long lastUpdateUtcMillis = 0;

	/**
	 * 更新时间差
	 * */
	public int age = 0;

	/**
	 * 是否为主基站
	 * */
	public boolean main = false;

	/**
	 * 是否由新接口返回
	 * */
	public boolean newApi = true;

	/**
	 * The flags set here are overwritten by copyFrom, which also copies main and newApi from its
	 * source.
	 */
	public AmapCell(boolean isMain, boolean newApi) {
		this.main = isMain;
		this.newApi = newApi;
	}

	/**
	 * copy内部参数到本对象
	 * @param cell 基站数据
	 * */
	public final void copyFrom(AmapCell cell) {
		// A null source is ignored and every field stays unchanged, so callers need no null check
		// of their own.
		if(cell != null) {
			this.mobileCountryCode = cell.mobileCountryCode;
			this.mobileNetworkCode = cell.mobileNetworkCode;
			this.signalStrength = cell.signalStrength;
			this.asuLevel = cell.asuLevel;
			this.lastUpdateSystemMillis = cell.lastUpdateSystemMillis;
			this.lastUpdateUtcMillis = cell.lastUpdateUtcMillis;
			this.age = cell.age;
			this.main = cell.main;
			this.newApi = cell.newApi;
		}
	}
	
	@Override
	public Object clone() throws CloneNotSupportedException {
		// Cloning goes through the subclass's copy() rather than Object.clone, so this body itself
		// never raises the declared exception.
		return this.copy();
	}
	public abstract AmapCell copy();

	@Override
	public String toString() {
		// Output reads like AmapCell{mcc=..., mnc=..., ..., newapi=true}; labels such as asulevel
		// and lastUpdateSystemMills are fixed text and differ from the field names.
		StringBuilder builder = new StringBuilder(256);
		builder.append("AmapCell");
		builder.append("{");
		builder.append("mcc=").append(mobileCountryCode).append(", ");
		builder.append("mnc=").append(mobileNetworkCode).append(", ");
		builder.append("signalStrength=").append(signalStrength).append(", ");
		builder.append("asulevel=").append(asuLevel).append(", ");
		builder.append("lastUpdateSystemMills=").append(lastUpdateSystemMillis).append(", ");
		builder.append("lastUpdateUtcMills=").append(lastUpdateUtcMillis).append(", ");
		builder.append("age=").append(age).append(", ");
		builder.append("main=").append(main).append(", ");
		builder.append("newapi=").append(newApi);
		builder.append("}");
		return builder.toString();
	}
}
