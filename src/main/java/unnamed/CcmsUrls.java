/*
 * Holds eleven JSON configuration addresses as public static strings. The addresses differ only in
 * a three-digit number, which also appears in each field name.
 */
package unnamed;

public class CcmsUrls {

  /**
   * None of these fields are final, so any code may reassign them, and readers always see the
   * current value.
   */
  public static String ccmsUrl730="https://config.example/ccms/APP_ID/APP_ID_268_730_v11.json";

  public static String ccmsUrl735="https://config.example/ccms/APP_ID/APP_ID_268_735_v11.json";

  public static   String ccmsUrl724="https://config.example/ccms/APP_ID/APP_ID_268_724_v11.json";

  public static   String ccmsUrl723="https://config.example/ccms/APP_ID/APP_ID_268_723_v11.json";

  public static   String ccmsUrl720="https://config.example/ccms/APP_ID/APP_ID_268_720_v11.json";

  public static   String ccmsUrl722="https://config.example/ccms/APP_ID/APP_ID_268_722_v11.json";

  public static   String ccmsUrl721="https://config.example/ccms/APP_ID/APP_ID_268_721_v11.json";

  public static   String ccmsUrl726="https://config.example/ccms/APP_ID/APP_ID_268_726_v11.json";

  public static  String ccmsUrl727="https://config.example/ccms/APP_ID/APP_ID_268_727_v11.json";

  public static   String ccmsUrl728="https://config.example/ccms/APP_ID/APP_ID_268_728_v11.json";

  public static   String ccmsUrl729="https://config.example/ccms/APP_ID/APP_ID_268_729_v11.json";

}
