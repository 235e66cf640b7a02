/*
 * Maps a cached boolean flag, false when absent, to one of two login type strings.
 */
package unnamed;

public class LoginTypeProvider {

    public static String getLoginType() {
        boolean whetherWxLayout = CacheManager.getInstance().getBoolean("USERDATA_USERLOGIN_WHETHERWXLAYOUT", false);
        return whetherWxLayout ? "login_wechat" : "login_mobile";
    }
}
