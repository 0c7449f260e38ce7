package com.rj.dl.common.constants;

public class AppConstants {
    /**
     * The signed-in user's sex: "1" man, "2" lady; set from the profile.
     */
    public static String SELF_SEX = "1";
}
