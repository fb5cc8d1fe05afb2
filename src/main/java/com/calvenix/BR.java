/*
 * Integer ids for bindable properties, passed when bindings are told a property changed. The
 * values run from 0 upward in alphabetical order of the names, one per property, so each id is
 * unique within this class.
 */
package com.calvenix;

public class BR {
  /**
   * Zero stands for every property at once, so notifying with it refreshes all bindings.
   */
  public static final int _all = 0;

  public static final int canSave = 1;

  public static final int currentPage = 2;

  public static final int formattedSelectedDate = 3;

  public static final int fragment = 4;

  public static final int greeting = 5;

  public static final int isDirty = 6;

  public static final int itemCount = 7;

  public static final int itemDetailsAreDirty = 8;

  public static final int lastPage = 9;

  public static final int locationDisplayDetail = 10;

  public static final int numItems = 11;

  public static final int pendingItemCount = 12;

  public static final int profileIsDirty = 13;

  public static final int selectedCapsuleName = 14;

  public static final int storageCount = 15;

  public static final int subtitle = 16;

  public static final int vm = 17;

  public static final int wardrobe = 18;

  public static final int weatherDisplayDetail = 19;

  public static final int weatherIcon = 20;

  public static final int weatherOverrideLabel = 21;
}
