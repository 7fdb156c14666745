/*
 * Groups shared string constants: an error message, a drawer key, and eight Vietnamese status
 * labels, ST1 to ST8.
 */
package com.renvevan.appcloud.data.contants;

/**
 * This class has the same simple name as the ReceiverConts in the data package, so each import
 * must name the intended package.
 */
public class ReceiverConts {
    public static final String ERROR = "vui lòng thử lại !";

    public final static String CALL_DRAWER = "Call_Drawer";

    //START SALE
    public static final String ST1 = "Đang chờ gặp";
    public static final String ST2 = "Đang đã gặp - đang thương thảo";
    public static final String ST3 = "Tỷ lệ thành công thấp";
    public static final String ST4 = "Tỷ lệ thành công cao";
    public static final String ST5 = "Đang đàm phán giá";
    public static final String ST6 = "Kí hợp đồng chờ tạm ứng";
    public static final String ST7 = "Thành công";
    public static final String ST8 = "Thất bại";
}
