/*
 * Holds one terms entry as Gson reads it: the snake_case field names are the JSON keys, so
 * renaming a field silently breaks the mapping, while the getters give the values Java-style names
 * and toString prints every field.
 */
package com.gs.android.menu.model;

/**
 * One entry of the server's agreement_config_list, mapped by Gson.
 */
public class TermsItem {
    /**
     * Gson leaves an int at 0 and a String null when its key is absent from the JSON.
     */
    private int agreement_type;
    private int must_select;
    private String show_content;
    private String agreement_detail_url;
    private String night_agreement_tips;

    public int getAgreementType() {
        return agreement_type;
    }

    public int getMustSelect() {
        return must_select;
    }

    public String getShowContent() {
        return show_content;
    }

    public String getAgreementDetailUrl() {
        return agreement_detail_url;
    }

    public String getNightAgreementTips() {
        return night_agreement_tips;
    }

    @Override
    public String toString() {
        return "TermsItem{agreement_type=" + agreement_type + ", must_select=" + must_select
                + ", show_content='" + show_content + "', agreement_detail_url='" + agreement_detail_url
                + "', night_agreement_tips='" + night_agreement_tips + "'}";
    }
}
