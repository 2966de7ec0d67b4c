/*
 * Holds, as mutable static ints, the string resource ids of the numbered licence agreement
 * paragraphs, so code that builds the agreement text can reach each paragraph by field name. Every
 * value is copied from R.string once, when the class is first initialized, and stays as read
 * unless some code assigns the field.
 */
package res;

import com.samsung.accessory.paranmgr.R;

/**
 * String resource ids of the end user licence agreement paragraphs.
 * Each field reads the number that aapt gives the resource (R.string), so it always names the packaged
 * resource; names that the first-commit id classes number are pinned to those numbers in
 * res/values/public.xml. The fields are not final, like the other id classes.
 */
public abstract class StringResources {
    /**
     * Names run from 01 to 28 with two-digit numbers, so sorting them as text gives paragraph
     * order; because the fields are not final, an assignment anywhere at run time changes the id
     * every later reader of that field gets.
     */
    public static int end_user_license_agreement_01 = R.string.end_user_license_agreement_01;
    public static int end_user_license_agreement_02 = R.string.end_user_license_agreement_02;
    public static int end_user_license_agreement_03 = R.string.end_user_license_agreement_03;
    public static int end_user_license_agreement_04 = R.string.end_user_license_agreement_04;
    public static int end_user_license_agreement_05 = R.string.end_user_license_agreement_05;
    public static int end_user_license_agreement_06 = R.string.end_user_license_agreement_06;
    public static int end_user_license_agreement_07 = R.string.end_user_license_agreement_07;
    public static int end_user_license_agreement_08 = R.string.end_user_license_agreement_08;
    public static int end_user_license_agreement_09 = R.string.end_user_license_agreement_09;
    public static int end_user_license_agreement_10 = R.string.end_user_license_agreement_10;
    public static int end_user_license_agreement_11 = R.string.end_user_license_agreement_11;
    public static int end_user_license_agreement_12 = R.string.end_user_license_agreement_12;
    public static int end_user_license_agreement_13 = R.string.end_user_license_agreement_13;
    public static int end_user_license_agreement_14 = R.string.end_user_license_agreement_14;
    public static int end_user_license_agreement_15 = R.string.end_user_license_agreement_15;
    public static int end_user_license_agreement_16 = R.string.end_user_license_agreement_16;
    public static int end_user_license_agreement_17 = R.string.end_user_license_agreement_17;
    public static int end_user_license_agreement_18 = R.string.end_user_license_agreement_18;
    public static int end_user_license_agreement_19 = R.string.end_user_license_agreement_19;
    public static int end_user_license_agreement_20 = R.string.end_user_license_agreement_20;
    public static int end_user_license_agreement_21 = R.string.end_user_license_agreement_21;
    public static int end_user_license_agreement_22 = R.string.end_user_license_agreement_22;
    /**
     * Paragraph 22 has a second resource under its own id beside end_user_license_agreement_22, so
     * both ids are always available and a caller must pick one of the two.
     */
    public static int end_user_license_agreement_22_jp = R.string.end_user_license_agreement_22_jp;
    public static int end_user_license_agreement_23 = R.string.end_user_license_agreement_23;
    public static int end_user_license_agreement_24 = R.string.end_user_license_agreement_24;
    public static int end_user_license_agreement_25 = R.string.end_user_license_agreement_25;
    public static int end_user_license_agreement_26 = R.string.end_user_license_agreement_26;
    public static int end_user_license_agreement_27 = R.string.end_user_license_agreement_27;
    /**
     * Paragraph 28 has no plain field: only this _global id and the _us id below exist, so code
     * reading paragraph 28 must choose between them.
     */
    public static int end_user_license_agreement_28_global = R.string.end_user_license_agreement_28_global;
    public static int end_user_license_agreement_28_us = R.string.end_user_license_agreement_28_us;
}
