/*
 * Feeds a list view with offline-map cities, one row per entry in cities. getView reuses rows
 * through a ViewHolder kept in the view's tag, shows the city's name and size, and turns the
 * city's state code into a status label or a visible download button. The button's handler starts
 * a download through the OfflineMapDownloader and updates only its own row at once; other rows
 * show new states only when they are redrawn.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.R;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.offlinemap.OfflineMapActivity;
import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapProvince;

import java.util.ArrayList;
import java.util.List;

public class OfflineMapCityAdapter extends BaseAdapter {

    /**
     * Starts empty and is only ever replaced by setCities, which keeps the caller's list itself,
     * so later changes to that list show up at the next redraw.
     */
    public List<OfflineMapCity> cities = new ArrayList<OfflineMapCity>();
    public OfflineMapDownloader mapManager;
    public Activity activity;

    public OfflineMapCityAdapter(List<OfflineMapProvince> list,
                                 OfflineMapDownloader amapManager,
                                 OfflineMapActivity activity) {
        this.mapManager = amapManager;
        this.activity = activity;
    }

    /**
     * 返回Item个数
     */
    @Override
    public int getCount() {//返回数据的个数
        return cities.size();
    }

    /**
     * 返回Item内容
     */
    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    /**
     * 返回Itemid
     */
    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order and change when the list is
        // replaced.
        return position;
    }

    /**
     * 获取View
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            ViewHolder viewHolder = null;
            OfflineMapCity city = cities.get(position);
            if (convertView == null) {
                viewHolder = new ViewHolder();
                // Inflates a row only when no recycled view is offered; its four child views are
                // looked up once and cached in the holder stored as the tag.
                convertView = ViewInflater.inflate(activity, 2130903042, null);

                viewHolder.cityName = convertView.findViewById(R.dimen.abc_action_bar_subtitle_bottom_margin_material);
                viewHolder.sizeText = convertView.findViewById(R.dimen.abc_action_button_min_width_overflow_material);
                viewHolder.statusText = convertView.findViewById(R.dimen.abc_action_button_min_height_material);
                viewHolder.downloadButton = convertView.findViewById(R.dimen.abc_action_button_min_width_material);
                convertView.setTag(viewHolder);

            } else {
                // A recycled row brings back the holder stored when it was inflated.
                viewHolder = (ViewHolder) convertView.getTag();
            }

            final ViewHolder finalHolder = viewHolder;
            // Set again on every bind so a recycled row's button downloads the city now at this
            // position, not the one the row first showed.
            viewHolder.downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row switches to the downloading label before the call; an AMapException
                    // is only printed, and the label stays until the row is redrawn.
                    finalHolder.downloadButton.setVisibility(View.GONE);
                    finalHolder.statusText.setVisibility(View.VISIBLE);
                    finalHolder.statusText.setText("下载中");
                    try {
                        mapManager.downloadByCityName(city.getCity());
                    } catch (AMapException e) {
                        e.printStackTrace();
                    }
                }
            });
            // Shown again on each bind because state 6 hides it, and a recycled row may still be
            // hidden from that state.
            viewHolder.statusText.setVisibility(View.VISIBLE);
            viewHolder.cityName.setText(city.getCity());
            // Bytes to megabytes, truncated rather than rounded to two decimals: 1,234,567 bytes
            // is 1.1774 MB, times 100 is 117.7, the int cast gives 117, shown as "1.17 M".
            double size = (int) (city.getSize() / 1024.0 / 1024.0 * 100) / 100.0d;
            viewHolder.sizeText.setText(String.valueOf(size) + " M");
            // 离线地图城市的下载状态码
            switch (city.getState()) {
                case 0:
                case 1:
                    viewHolder.downloadButton.setVisibility(View.GONE);
                    viewHolder.statusText.setText("下载中");
                    break;
                case 2:
                    viewHolder.downloadButton.setVisibility(View.GONE);
                    viewHolder.statusText.setText("等待下载");
                    break;
                case 3:
                    viewHolder.downloadButton.setVisibility(View.GONE);
                    viewHolder.statusText.setText("暂停中");
                    break;
                case 4:
                    viewHolder.downloadButton.setVisibility(View.GONE);
                    viewHolder.statusText.setText("已下载");
                    break;
                case 6:
                    // Code 6 is the one case that offers the download button and hides the status
                    // text.
                    viewHolder.downloadButton.setVisibility(View.VISIBLE);
                    viewHolder.statusText.setVisibility(View.GONE);
                    break;
                case -1:
                case 101:
                case 102:
                case 103:
                    viewHolder.downloadButton.setVisibility(View.GONE);
                    viewHolder.statusText.setText("下载失败");
                    break;
                // Other codes change neither text nor button visibility, so a recycled row keeps
                // whatever its previous city left.
                default:
                    break;
            }
        } catch (Exception e) {
            // Any failure while binding is printed and convertView still returned, which is null
            // if the failure came before inflation finished.
            e.printStackTrace();
        }
        return convertView;
    }

    public void setCities(List<OfflineMapCity> list) {
        // Swaps the list reference only; rows change once the caller tells the adapter its data
        // changed.
        cities = list;
    }

    /**
     * Holds the row's views so findViewById runs once per inflated row, not on every bind.
     */
    public final class ViewHolder {
        public TextView cityName;
        public TextView sizeText;
        public TextView statusText;
        public ImageView downloadButton;
    }
}
