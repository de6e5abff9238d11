package com.gs.android.base.constant;

/**
 * The player's last choice for each kind of term: 1 agreed, 0 not.
 */
public class AgreementConstant {
    public static int ENABLE__NIGHT_AGREEMENT_STATUS = 0;
    public static int ENABLE__USER_AGREEMENT_STATUS = 0;
    public static int ENABLE__PRIVACY_AGREEMENT_STATUS = 0;
    public static int ENABLE__THIRD_AGREEMENT_STATUS = 0;
}
