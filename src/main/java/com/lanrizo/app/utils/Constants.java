/*
 * Shared keys and values: the database name, RxBus event codes, layout measures and the category
 * color palette.
 */
package com.lanrizo.app.utils;

public class Constants {

    public static final String DATABASE_NAME = "lanrizo_db";

    /**
     * RxBus routes events by these codes alone, so each code must be distinct.
     */
    public static final int RX_BUS_CODE_CLOSE_DRAWER = 0;
    public static final int RX_BUS_CODE_OPEN_DRAWER = 1;
    public static final int RX_BUS_CODE_CHANGE_HOME_FRAGMENT = 2;
    public static final int RX_BUS_CODE_SHOW_BAR_LIST = 3;
    public static final int RX_BUS_CODE_DELETE_CATEGORY = 4;

    public static final int RX_BUS_CODE_ADD_TODO_SUCCESS = 100;
    public static final int RX_BUS_CODE_SELECT_MODE_COUNT= 101;

    public static final float RADIUS_CORNER = 20;

    public static final float DEFAULT_DISTANCE = 50;

    /**
     * The palette's eight entries are indexed by swatch position in the new-category dialog.
     */
    public static final int colorInt[] = {
            0xFF029E50,0xFFFC9F4F,0xFF0087EF,0xFF412FE9,0xFFC469BA,0xFFC282FF,0xFF8E9AE7,0xFFF5E352
    };


}
