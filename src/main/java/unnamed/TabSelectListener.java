package unnamed;

/**
 * 这里是Tab的选择
 */
public interface TabSelectListener {


    /**
     * 选择Tab
     * @param position Tab的位置
     */
    void onTabSelect(int position);

    /**
     * Tab的重新选择
     * @param position Tab的位置
     */
    void onTabReselect(int position);


}
