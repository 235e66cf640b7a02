/*
 * Switches the app between three looks, stored per user as an int under "DATA_THEME_SELECT_TYPE"
 * plus the user id: 0 for the default, 1 for a wallpaper and 2 for a skin. The apply and restore
 * methods persist the choice through CacheManager and set static background fields on
 * BaseActivity. They also fill or clear the color and drawable overrides in SkinResourceManager,
 * then post a ThemeUpdateEvent. The read methods check the stored type and reload the cached skin
 * when the in-memory one lacks colors. The skinEntity field is shared by both sides and is
 * replaced by an empty SkinEntity whenever a non-skin look is applied or read.
 */
package unnamed;

import com.google.gson.Gson;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.cyralin.comm.R;
import com.cyralin.comm.entity.ColorEntity;
import com.cyralin.comm.entity.SkinEntity;
import com.cyralin.comm.entity.ThemeEntity;
import com.cyralin.comm.entity.ThemeUpdateEvent;

import java.io.File;
import java.lang.reflect.Method;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseApplication;
import org.greenrobot.eventbus.EventBus;

public class SkinThemeManager {

    public static SkinThemeManager instance;

    /**
     * Creates the instance on the first call under the class lock and returns that same instance
     * afterwards.
     */
    public static synchronized SkinThemeManager getInstance() {
        if (instance == null) {
            instance = new SkinThemeManager();
        }
        return instance;
    }

    /**
     * Filled lazily from the "DATA_THEME" cache by getThemeEntity; the apply methods write that
     * cache but leave this field unchanged.
     */
    public ThemeEntity themeEntity = null;
    /**
     * An empty SkinEntity, rather than null, is what the wallpaper, default and clear paths leave
     * here.
     */
    public SkinEntity skinEntity = null;
    // Icons that a skin may replace with its own images
    public int[] iconResIds = {
            R.mipmap.icon_nz_dingwei,
            R.mipmap.icon_nz_naozhongjilu,
            R.mipmap.icon_nz_yuntongbu,
            R.mipmap.icon_nz_leftyingyong,
            R.mipmap.icon_nz_rightyingyong,
            R.mipmap.icon_nz_centeryingyong,
            R.mipmap.icon_nz_xinjian,
            R.mipmap.icon_cd_naozhong,
            R.mipmap.icon_cd_naozhong_xz,
            R.mipmap.icon_cd_jinianri,
            R.mipmap.icon_cd_jinianri_xz,
            R.mipmap.icon_cd_shuimianfenxi,
            R.mipmap.icon_cd_shuimianfenxi_xz,
            R.mipmap.icon_cd_jinriredian,
            R.mipmap.icon_cd_jinriredian_xz,
            R.mipmap.icon_cd_wode,
            R.mipmap.icon_cd_wode_xz,
            R.mipmap.icon_wd_shuimianmubiao,
            R.mipmap.icon_wd_shezhidizhi,
            R.mipmap.icon_wd_jieritixing,
            R.mipmap.icon_wd_yuntongbu,
            R.mipmap.icon_wd_richengsuoping,
            R.mipmap.icon_wd_yinliangshezhi,
            R.mipmap.icon_wd_shezhi,
            R.mipmap.icon_wd_huiyuan,
            R.mipmap.icon_zhuti_xuanzhong,
            R.mipmap.icon_wd_nan,
            R.mipmap.icon_wd_nan_xz,
            R.mipmap.icon_wd_nv,
            R.mipmap.icon_wd_nv_xz,
            R.mipmap.icon_wd_jifenxiayiye,
            R.mipmap.icon_jnr_xinjian,
            R.mipmap.icon_smfx_zhumianyinyue,
            R.mipmap.icon_ss_huanyihuan,
            R.mipmap.icon_ss_sousuo,
            R.mipmap.icon_ss_sousuoguanbi,
            R.mipmap.icon_ss_qingchu,
            R.mipmap.icon_gy_fanhui,
            R.mipmap.icon_gy_xiayiye,
            R.mipmap.icon_gy_fuxuankuang_wxz,
            R.mipmap.icon_gy_fuxuankuang_xz,
            R.mipmap.icon_gy_danxuankuang_wxz,
            R.mipmap.icon_gy_danxuankuang_xz,
            R.mipmap.icon_qsy_wusousuo,
            R.mipmap.icon_qsy_wuduihuan,
            R.mipmap.icon_qsy_wujilu,
            R.mipmap.icon_nz_naozhong,
            R.mipmap.icon_nz_jinianri,
            R.mipmap.icon_nz_daojishi,
            R.mipmap.icon_gy_lingyin
    };


    /**
     * Resets the in-memory look to default without changing the stored theme type or posting an
     * event, unlike restoreToDefaultTheme.
     */
    public void clearState() {
        BaseActivity.themePath = "";
        BaseActivity.lightThemeStatusBar = false;
        skinEntity = new SkinEntity();
        SkinResourceManager.get().clearColors();
        SkinResourceManager.get().clearDrawables();
    }

    /**
     * Order matters: the choice is cached as type 2, then the background and status bar are set,
     * then all overrides are registered and applied before ThemeUpdateEvent is posted. Any
     * exception is caught and ignored, so a failure midway can leave the choice cached without the
     * overrides.
     */
    public void applySkin(SkinEntity skinEntity) {
        try {
            this.skinEntity = skinEntity;
            // Saved twice: once as the user's current selection, and once under a key equal to the
            // skin id, e.g. id "7" gives key "7".
            CacheManager.getInstance("DATA_SKIN").putObject("SKIN_SELECT" + UserUtils.getUserId(), skinEntity);
            CacheManager.getInstance("SKIN_CACHE").putObject((skinEntity.getId()) + "", skinEntity);
            CacheManager.getInstance().put("DATA_THEME_SELECT_TYPE" + UserUtils.getUserId(), 2);
            // The background is a fixed file name inside the skin's folder under
            // NotificationConfig.SKIN_DIR; bgAlpha is false here and true for wallpapers.
            BaseActivity.themePath = NotificationConfig.SKIN_DIR + "/" + skinEntity.getId() + "/img_ztbg@2x.png";
            BaseActivity.bgAlpha = false;


            // decodeFile returns null for a missing or unreadable file; the drawable is still
            // built and stored.
            Bitmap bm = BitmapFactory.decodeFile(BaseActivity.themePath);
            Drawable drawable = new BitmapDrawable(BaseApplication.getContext().getResources(), bm);
            BaseActivity.bgDrawable = drawable;

            // Only the style "1" gives a light status bar; any other value, including null, gives
            // false.
            BaseActivity.lightThemeStatusBar = "1".equals(skinEntity.getStyle());

            ColorEntity colorEntity = skinEntity.getBg_color();

            // Maps each color resource id to the matching color string from the skin's bg_color.
            SkinResourceManager.get().addColorState(R.color.skin_color_one, colorEntity.getColor1());
            SkinResourceManager.get().addColorState(R.color.skin_color_two, colorEntity.getColor2());
            SkinResourceManager.get().addColorState(R.color.skin_color_three, colorEntity.getColor3());
            SkinResourceManager.get().addColorState(R.color.skin_color_four, colorEntity.getColor4());
            SkinResourceManager.get().addColorState(R.color.skin_color_five, colorEntity.getColor5());
            SkinResourceManager.get().addColorState(R.color.skin_color_seven, colorEntity.getColor7());
            SkinResourceManager.get().addColorState(R.color.skin_color_eight, colorEntity.getColor8());
            SkinResourceManager.get().addColorState(R.color.skin_color_nine, colorEntity.getColor9());
            SkinResourceManager.get().addColorState(R.color.skin_color_ten, colorEntity.getColor10());
            SkinResourceManager.get().addColorState(R.color.skin_color_eleven, colorEntity.getColor11());
            SkinResourceManager.get().addColorState(R.color.skin_color_twelve, colorEntity.getColor12());
            SkinResourceManager.get().addColorState(R.color.skin_color_thirteen, colorEntity.getColor13());
            SkinResourceManager.get().addColorState(R.color.skin_color_fourteen, colorEntity.getColor14());
            SkinResourceManager.get().addColorState(R.color.skin_color_fifteen, colorEntity.getColor15());
            SkinResourceManager.get().addColorState(R.color.skin_color_sixteen, colorEntity.getColor16());
            SkinResourceManager.get().addColorState(R.color.skin_color_seventeen, colorEntity.getColor17());
            SkinResourceManager.get().addColorState(R.color.skin_color_eighteen, colorEntity.getColor18());

            // Registers a path only for icons whose @3x file exists in the skin folder, since
            // getImagePath returns "" otherwise.
            for (int i = 0; i < iconResIds.length; i++) {
                String iconPath = getImagePath(skinEntity.getId(), iconResIds[i]);
                if (!TextUtils.isEmpty(iconPath)) {
                    SkinResourceManager.get().addDrawablePath(iconResIds[i], iconPath);
                }
            }

            SkinResourceManager.get().apply();
            EventBus.getDefault().post(new ThemeUpdateEvent());

        } catch (Exception e) {

        }

    }

    /**
     * Records type 1 and the wallpaper, uses its background file with bgAlpha true, and removes
     * every skin color and drawable override. Exceptions are swallowed as in applySkin.
     */
    public void applyWallPaper(ThemeEntity themeEntity) {
        try {
            CacheManager.getInstance("DATA_THEME").putObject("THEME_SELECT" + UserUtils.getUserId(), themeEntity);
            CacheManager.getInstance("THEME_CACHE").putObject((themeEntity.getId()) + "", themeEntity);
            CacheManager.getInstance().put("DATA_THEME_SELECT_TYPE" + UserUtils.getUserId(), 1);

            BaseActivity.themePath = themeEntity.getBgFilePath();
            BaseActivity.bgAlpha = true;

            Bitmap bm = BitmapFactory.decodeFile(BaseActivity.themePath);
            Drawable drawable = new BitmapDrawable(BaseApplication.getContext().getResources(), bm);
            BaseActivity.bgDrawable = drawable;

            SkinResourceManager.get().clearColors();
            SkinResourceManager.get().clearDrawables();
            skinEntity = new SkinEntity();
            EventBus.getDefault().post(new ThemeUpdateEvent());

        } catch (Exception e) {

        }

    }

    /**
     * Writes the same cache entries and path as applyWallPaper, but leaves bgAlpha, bgDrawable and
     * the SkinResourceManager overrides as they are. Without a try block, an exception from the
     * cache reaches the caller.
     */
    public void transferWallpaper(final ThemeEntity themeEntity) {
        BaseActivity.themePath = themeEntity.getBgFilePath();
        skinEntity = new SkinEntity();
        CacheManager.getInstance("DATA_THEME").putObject("THEME_SELECT" + UserUtils.getUserId(), themeEntity);
        CacheManager.getInstance("THEME_CACHE").putObject((themeEntity.getId()) + "", themeEntity);
        CacheManager.getInstance().put("DATA_THEME_SELECT_TYPE" + UserUtils.getUserId(), 1);
        EventBus.getDefault().post(new ThemeUpdateEvent());
    }

    /**
     * Stores type 0 and clears the same state as clearState, then posts the event; the selections
     * cached under DATA_THEME and DATA_SKIN stay in place.
     */
    public void restoreToDefaultTheme() {
        CacheManager.getInstance().put("DATA_THEME_SELECT_TYPE" + UserUtils.getUserId(), 0);
        skinEntity = new SkinEntity();
        BaseActivity.themePath = "";
        BaseActivity.lightThemeStatusBar = false;
        SkinResourceManager.get().clearColors();
        SkinResourceManager.get().clearDrawables();
        EventBus.getDefault().post(new ThemeUpdateEvent());
    }

    /**
     * Reloads only when the field is null; an empty SkinEntity left by another method counts as
     * loaded and is returned as is.
     */
    public SkinEntity getSkinEntity() {

        if (null == skinEntity) {
            skinEntity = CacheManager.getInstance("DATA_SKIN").getObject("SKIN_SELECT" + UserUtils.getUserId(), SkinEntity.class);
        }


        return skinEntity;
    }

    public ThemeEntity getThemeEntity() {

        if (null == themeEntity) {
            themeEntity = CacheManager.getInstance("DATA_THEME").getObject("THEME_SELECT" + UserUtils.getUserId(), ThemeEntity.class);
        }
        return themeEntity;
    }

    /**
     * Returns 0 when the value is empty or Color.parseColor rejects it, e.g. "#FF0000" gives
     * 0xFFFF0000 but "red1" gives 0. Note that 0 is also fully transparent black.
     */
    public int getSkinColor(String colorField) {

        try {
            String colorStr = getSkinValue(colorField);

            if (!TextUtils.isEmpty(colorStr)) {
                return Color.parseColor(colorStr);
            }
        } catch (Exception e) {

        }

        return 0;
    }

    public String getSkinValue(String field) {
        try {
            // A missing entry reads as -1, which is handled like every other non-skin type.
            int themeType = CacheManager.getInstance().getInt("DATA_THEME_SELECT_TYPE" + UserUtils.getUserId(), -1);
            ColorEntity colorEntity;
            // Only type 2 reads real skin colors, reloading from DATA_SKIN when the field or its
            // colors are missing.
            if (themeType == 2) {

                if (skinEntity == null || skinEntity.getBg_color() == null) {
                    skinEntity = CacheManager.getInstance("DATA_SKIN").getObject("SKIN_SELECT" + UserUtils.getUserId(), SkinEntity.class);
                }
            } else {
                // For any other type the field is overwritten with an empty skin, so every lookup
                // reads a fresh ColorEntity.
                skinEntity = new SkinEntity();
                skinEntity.setBg_color(new ColorEntity());
            }

            colorEntity = skinEntity.getBg_color();

            // Gives the reflective call a target when the skin has no bg_color.
            if (null == colorEntity) {
                colorEntity = new ColorEntity();
            }

            // Calls the getter named after the field, e.g. "color1" -> getColor1()
            String getMethodName = "get" + field.substring(0, 1).toUpperCase() + field.substring(1);
            // getMethod finds public methods only. An empty field string, an unknown name or a
            // non-String result each end in the catch, and the method returns "".
            Method getMethod = colorEntity.getClass().getMethod(getMethodName);
            getMethod.setAccessible(true);
            String value = (String) getMethod.invoke(colorEntity);

            return value;

        } catch (Exception e) {

        }

        return "";
    }


    /**
     * Resolves the colors with the same type check as getSkinValue and returns them all as a Gson
     * JSON string, or "" on exception.
     */
    public String getColorEntity() {
        String colorStr = "";
        try {
            int themeType = CacheManager.getInstance().getInt("DATA_THEME_SELECT_TYPE" + UserUtils.getUserId(), -1);
            ColorEntity colorEntity;
            if (themeType == 2) {

                if (skinEntity == null || skinEntity.getBg_color() == null) {
                    skinEntity = CacheManager.getInstance("DATA_SKIN").getObject("SKIN_SELECT" + UserUtils.getUserId(), SkinEntity.class);
                }
            } else {
                skinEntity = new SkinEntity();
                skinEntity.setBg_color(new ColorEntity());
            }

            colorEntity = skinEntity.getBg_color();

            if (null == colorEntity) {
                colorEntity = new ColorEntity();
            }

            colorStr = new Gson().toJson(colorEntity);

        } catch (Exception e) {

        }

        return colorStr;
    }

    public Drawable getSkinDrawable(int iconResId) {
        // Prefers a drawable registered for the resource id and falls back to the app's own
        // resource when that lookup returns null.
        Drawable drawable = SkinResourceManager.get().getDrawable(BaseApplication.getContext(), iconResId);
        if (drawable == null) {
            return ContextCompat.getDrawable(BaseApplication.getContext(), iconResId);
        }
        return drawable;
    }

    public String getImagePath(String skinId, int iconResId) {
        String entryName = SkinResourceManager.get().getEntryName(iconResId, "mipmap");

        String fileName = NotificationConfig.SKIN_DIR + "/" + skinId + "/" + (entryName + "@3x") + ".png";

        File file = new File(fileName);
        if (file.exists()) {
            return fileName;
        } else {
            return "";
        }
    }

    /**
     * Sets the field directly, with no cache write or event; once it is non-null, getThemeEntity
     * returns it without reloading.
     */
    public void setThemeEntity(ThemeEntity themeEntity) {
        this.themeEntity = themeEntity;
    }

    public void setSkinEntity(SkinEntity skinEntity) {
        this.skinEntity = skinEntity;
    }
}
