/*
 * Declares a heat-map overlay contract that stores and returns its layer options and looks up the
 * heat point found at a given coordinate.
 */
package unnamed;

import com.amap.api.maps.model.HeatMapLayerOptions;
import com.amap.api.maps.model.LatLng;
import com.autonavi.amap.mapcore.interfaces.IOverlay;

public interface HeatMapDelegate extends IOverlay {

	/**
	 * 设置热力图的参数
	 */
	public void setOptions(HeatMapLayerOptions options);

	/**
	 * 返回热力图的参数
	 */
	public HeatMapLayerOptions getOptions();
	
	/**
	 * 返回指定坐标处的热力图数据项
	 */
	public HeatPoint getHeatMapItem(LatLng latLng);
}
