/*
 * Holds one shared string constant, CALL_DRAWER_MENU, for other code to reference.
 */
package com.renvevan.appcloud.data;

public class ReceiverConts {

    public static final String CALL_DRAWER_MENU ="drawer_menu";
}
