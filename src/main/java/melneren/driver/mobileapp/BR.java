/*
 * Integer ids for data binding variables and observable properties. _all is 0 and means every
 * property at once. The other names are numbered from 1 in alphabetical order. Bindings use these
 * ids to say which variable or property changed, so each name must map to exactly one number.
 */
package melneren.driver.mobileapp;

public class BR {
  public static final int _all = 0;

  public static final int alertData = 1;

  public static final int data = 2;

  public static final int dialog = 3;

  public static final int driver = 4;

  public static final int headerButtonHide = 5;

  public static final int headerButtonImage = 6;

  public static final int headerButtonText = 7;

  public static final int headerTitleText = 8;

  public static final int itemDescriptionText = 9;

  public static final int itemImageSrc = 10;

  public static final int itemTitleText = 11;

  public static final int message = 12;

  public static final int optionDescription = 13;

  public static final int optionTitle = 14;

  public static final int order = 15;

  public static final int orderNumber = 16;

  public static final int orderPhoto = 17;

  public static final int photo = 18;

  public static final int processedPayment = 19;

  public static final int selectedDriver = 20;

  public static final int toastType = 21;

  public static final int type = 22;

  public static final int viewModel = 23;
}
