package unnamed;

import android.graphics.Point;

import com.autonavi.amap.mapcore.DPoint;
import com.autonavi.amap.mapcore.IPoint;

public interface MapProjection {
	 /**
	  * Takes latitude before longitude.
	  */
	 void setMapGeoCenter(double geoLat, double geoLon);

	 /**
	  * Two overloads: one takes a caller-supplied IPoint and returns nothing, the other returns a
	  * DPoint.
	  */
	 void getMapGeoCenter(IPoint point);

	 DPoint getMapGeoCenter();

	 /**
	  * 设置地图缩放级别
	  *
	  * @param mapZoomer 当前地图缩放级别
	  */
	 void setMapZoomer(float mapZoomer);

	 /**
	  * 获取当前地图缩放级别
	  *
	  * @return 当前地图的缩放级别
	  */
	 float getMapZoomer();

	 /**
	  * 设置地图方案角度
	  *
	  * @param mapAngle 地图角度
	  */
	 void setMapAngle(float mapAngle);

	 /**
	  * 获取当前地图角度
	  *
	  * @return 当前地图角度
	  */
	 float getMapAngle();

	 /**
	  * 设置当前地图 3D 角度
	  *
	  * @param degree 地图 3D 角度
	  */
	 void setCameraDegree(float degree);

	 /**
	  * 返回当前地图 3D 角度
	  *
	  * @return 返回当前地图 3D角度
	  */
	 float getCameraDegree();

	 void screenToP20Point(int x, int y, Point pPoint);

	 float calculateMapZoomer(int p0X, int p0Y, int mapSize, int tileSize, int mapZoom);

	 void recalculate();

	 void recycle();

}
