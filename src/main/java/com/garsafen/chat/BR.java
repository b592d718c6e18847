/*
 * Gives each bindable property name a fixed int id, from 0 to 41, so data binding code and
 * observable beans can refer to a property by number instead of by string. The ids run in
 * alphabetical order of the names, one step apart.
 */
package com.garsafen.chat;

/**
 * A utility class that is used to address generated fields for Data Bindings.
 */
public class BR {
  /**
   * Id 0 is not tied to any one property. In the Android data binding library, a change notified
   * with this id marks every property of the object as changed, so all of its bound views refresh.
   */
  public static final int _all = 0;

  public static final int accountIntegral = 1;

  public static final int aiPaintExpendIntegral = 2;

  public static final int answer = 3;

  public static final int bean = 4;

  public static final int cancelBtnText = 5;

  public static final int countDown = 6;

  public static final int description = 7;

  public static final int faceVerifySuccess = 8;

  public static final int hasPayIntegralPermission = 9;

  public static final int headerPath = 10;

  public static final int hint = 11;

  public static final int hintText = 12;

  public static final int imageUrl = 13;

  public static final int index = 14;

  public static final int isSelect = 15;

  /**
   * isSelect (15) and isSelected (16) are separate ids, so a change notified for one does not
   * refresh bindings on the other.
   */
  public static final int isSelected = 16;

  public static final int isShowEdit = 17;

  public static final int isShowMark = 18;

  public static final int isShowSelectedClick = 19;

  public static final int isVip = 20;

  public static final int maleSelected = 21;

  public static final int money = 22;

  public static final int name = 23;

  public static final int num = 24;

  public static final int path = 25;

  public static final int placeholder = 26;

  public static final int selected = 27;

  public static final int selectedAll = 28;

  public static final int selectedNum = 29;

  public static final int showStyleDescriptionWords = 30;

  public static final int sureBtnText = 31;

  public static final int time = 32;

  public static final int timeInt = 33;

  public static final int tips = 34;

  public static final int title = 35;

  public static final int titleName = 36;

  public static final int userInfoBean = 37;

  public static final int userNameStr = 38;

  public static final int viewModel = 39;

  /**
   * viewModel (39) and vm (40) are likewise distinct ids, and each binding listens only for its
   * own.
   */
  public static final int vm = 40;

  public static final int widthStr = 41;
}
