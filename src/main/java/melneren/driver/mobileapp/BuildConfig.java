package melneren.driver.mobileapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "infradriverapp.melneren.driver.mobileapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "infradriverapp";
  public static final int VERSION_CODE = 159;
  public static final String VERSION_NAME = "2.37.3";
  public static final String API_SERVER_URL = System.getProperty("melneren.server", "https://api.service.example/");
  public static final String APP_KEY = "YOUR_APP_KEY";
  public static final String DRIVER_APP_CONFIG_URL = System.getProperty("melneren.server") != null ? System.getProperty("melneren.server") + "driverAppConfig.json?v=" : "https://api-storage.cloud.toast.com/v1/AUTH_YOUR_ACCOUNT_ID/service-config/driverAppConfig.json?v=";
  public static final String HOST_NAME = "default_release";
  public static final String HTTP_SERVER_URL1 = System.getProperty("melneren.server", "https://app.service.example/");
  public static final String HTTP_SERVER_URL2 = System.getProperty("melneren.server", "http://app.fallback.example/");
  public static final String TERM_URI_1 = "https://down.service.example/term/term_1.html";
  public static final String TERM_URI_2 = "https://down.service.example/term/term_2.html";
  public static final String TERM_URI_3 = "https://down.service.example/term/term_3.html";
}
