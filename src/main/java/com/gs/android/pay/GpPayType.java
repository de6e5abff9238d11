package com.gs.android.pay;

/**
 * The kind of Google Play product a payment buys: a one-time product or a subscription.
 */
public enum GpPayType {
    INAPP,
    SUBS
}
