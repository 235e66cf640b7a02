package unnamed;

import com.amap.api.maps.model.LatLng;

/**
 * Heat map overlay whose options and per-coordinate data items can be read back.
 */
public interface HeatMapDelegate extends MapDelegate {

	/**
	 * 设置热力图的参数
	 */
	public void setOptions(HeatMapOptions options);

	/**
	 * 返回热力图的参数
	 */
	public HeatMapOptions getOptions();
	
	/**
	 * 返回指定坐标处的热力图数据项
	 */
	public HeatPoint getHeatMapItem(LatLng latLng);
}
