/*
 * Shows a pre-login screen where the player accepts agreement terms before entering the game,
 * driven by a server config fetched in loadData. That callback either finishes at once, reporting
 * through GSCallbackHelper (terms hidden, no terms, or terms already accepted), or it stores the
 * config and calls showView, which builds one checkbox row per TermsItem through addTermsView.
 * Each checkbox change writes one static AgreementConstant flag and re-checks whether every
 * required box is ticked, which enables the start button. Start or agree-all sends the four flags
 * through syncData, and either outcome ends in returnToGame, which saves the read state and terms
 * version, reports success and finishes.
 */
package com.gs.android.menu;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.base.commonlib.toast.ToastUtils;
import com.base.router.launcher.Router;
import com.google.gson.JsonObject;
import com.gs.android.base.BaseActivity;
import com.gs.android.base.GSCallbackHelper;
import com.gs.android.base.collection.CollectionApi;
import com.gs.android.base.config.LocalConfigManager;
import com.gs.android.base.constant.AgreementConstant;
import com.gs.android.base.constant.ErrorCode;
import com.gs.android.base.model.SimpleDataModel;
import com.gs.android.base.net.Host;
import com.gs.android.base.net.NetworkUtil;
import com.gs.android.base.net.model.BasicHttpCallback;
import com.gs.android.base.utils.DensityUtil;
import com.gs.android.base.utils.GameSpUtils;
import com.gs.android.base.utils.JsonUtils;
import com.gs.android.base.utils.LogUtils;
import com.gs.android.base.utils.ResourceUtil;
import com.gs.android.menu.model.TermsItem;
import com.gs.android.menu.model.TermsReadModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <p>首次进入游戏要进行协议勾选
 */
public class PreLoginContractsActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Agreement type codes matched against TermsItem.getAgreementType() in addTermsView and stored
     * as checkbox tags, which onCheckedChanged reads back; an item with any other type gets no
     * row.
     */
    private static final int TERMS_USAGE = 3;
    private static final int TERMS_PERSONAL_PRIVACY = 4;
    private static final int TERMS_THIRD_PRIVACY = 5;
    private static final int TERMS_NIGHT_PUSH = 6;

    /**
     * Keys read from the config response in loadData; the first three hold numbers and
     * item_version holds a string.
     */
    private static final String FLAG_SHOW_AGREEMENT_STATE = "show_agreement_state";
    private static final String FLAG_SHOW_ITEM_STATE = "show_item_state";
    private static final String FLAG_SHOW_UPDATE_STATE = "show_update";
    private static final String FLAG_ITEM_VERSION = "item_version";

    private String TAG = getClass().getSimpleName();
    private Button gsIdBtnAllAgree;
    private Button gsIdBtnStart;

    private CheckBox gsIdTermsUserContracts;
    private CheckBox gsIdTermsPrivatePolicy;
    private CheckBox gsIdTermsThirdPolicy;
    private CheckBox gsIdTermsNightPushCheckbox;
    private LinearLayout gsIdTermsContainer;

    private View gsIdTermsRoot;

    /**
     * Filled by addTermsView according to getMustSelect() == 1; only the required set gates the
     * start button, while agree-all ticks both. Being sets, each checkbox is counted once.
     */
    private Set<CheckBox> requiredCheckBoxSet = new HashSet<>();
    private Set<CheckBox> optionalCheckBoxSet = new HashSet<>();

    /**
     * Terms version from the server, compared with the stored read record in loadData and saved by
     * returnToGame; it stays "0" when the response has no item_version or the request failed.
     */
    private String itemVersion = "0";
    /**
     * Time in ms of the last accepted click, used by onClick to drop clicks less than 1000 ms
     * later; 0 means no click yet.
     */
    private long firstClicked;

    /**
     * Format string taken from the night push item; while it is empty showTips shows nothing.
     */
    private String nightPushTip = "";
    /**
     * GameSpUtils key counting notification permission requests, capped at 3 by
     * requestPushPermissions.
     */
    private static final String KEY_POST_PERMISSION_COUNT = "key_post_permission_count";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All four flags start at 0 because showView copies them into the checkboxes, so values
        // left from an earlier run would otherwise pre-tick boxes.
        AgreementConstant.ENABLE__NIGHT_AGREEMENT_STATUS = 0;
        AgreementConstant.ENABLE__USER_AGREEMENT_STATUS = 0;
        AgreementConstant.ENABLE__PRIVACY_AGREEMENT_STATUS = 0;
        AgreementConstant.ENABLE__THIRD_AGREEMENT_STATUS = 0;
        setContentView(ResourceUtil.getLayoutId(mContext,"gs_activity_pre_login_contracts_new"));
        // initView must run before loadData, since the callbacks change gsIdTermsRoot and showView
        // styles gsIdBtnStart.
        initView();
        loadData();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The old checkboxes belong to the layout being replaced, so fresh sets stop the required
        // check from reading detached boxes.
        requiredCheckBoxSet = new HashSet<>();
        optionalCheckBoxSet = new HashSet<>();
        setContentView(ResourceUtil.getLayoutId(mContext,"gs_activity_pre_login_contracts_new"));
        // Read before initView, while the field still points at the old root, because initView
        // makes the new root invisible.
        boolean visible = gsIdTermsRoot != null && gsIdTermsRoot.getVisibility() == View.VISIBLE;
        initView();
        if (visible) gsIdTermsRoot.setVisibility(View.VISIBLE);
        // Rebuilds the rows from mConfigData and restores tick states from the static flags, which
        // onCheckedChanged kept up to date.
        showView();
    }

    private Map<String, Object> mConfigData;
    private String mConfigList = "";

    /**
     * Adds rows only when mConfigData holds a non-empty "agreement_config_list"; that entry is
     * turned back into JSON and parsed as a TermsItem list. When mConfigData is null, as on the
     * request-failure path, or the list is empty, nothing is added and the start button keeps the
     * state initView gave it.
     */
    private void showView() {
        if (mConfigData != null) {
            // Kept in a field so initDefaultView can tell whether a list was shown.
            mConfigList = JsonUtils.toJson(mConfigData.get("agreement_config_list"));
            LogUtils.d(TAG, "agreement_config_list=" + mConfigList);
            if (!TextUtils.isEmpty(mConfigList)) {
                List<TermsItem> termsItemList = JsonUtils.jsonToList(mConfigList, TermsItem.class);
                if (termsItemList != null && termsItemList.size() > 0) {
                    LogUtils.d(TAG, "termsItem=" + termsItemList.get(0));
                    for (TermsItem item : termsItemList) {
                        addTermsView(item);
                    }
                    // New checkboxes start unticked, so setting true fires onCheckedChanged and
                    // keeps the flag at 1; a box for a type the list lacks stays null and is
                    // skipped.
                    if (gsIdTermsNightPushCheckbox != null) {
                        gsIdTermsNightPushCheckbox.setChecked(AgreementConstant.ENABLE__NIGHT_AGREEMENT_STATUS == 1);
                    }
                    if (gsIdTermsUserContracts != null) {
                        gsIdTermsUserContracts.setChecked(AgreementConstant.ENABLE__USER_AGREEMENT_STATUS == 1);
                    }

                    if (gsIdTermsPrivatePolicy != null) {
                        gsIdTermsPrivatePolicy.setChecked(AgreementConstant.ENABLE__PRIVACY_AGREEMENT_STATUS == 1);
                    }

                    if (gsIdTermsThirdPolicy != null) {
                        gsIdTermsThirdPolicy.setChecked(AgreementConstant.ENABLE__THIRD_AGREEMENT_STATUS == 1);
                    }
                    // Called directly because setChecked(false) on an unticked box fires no
                    // listener, so the button state would otherwise not be computed.
                    onCheckStateChanged();
                }
            }
        }
    }

    /**
     * Views are found by resource name through ResourceUtil. The start button begins gray and
     * disabled and the terms root invisible; only the loadData callbacks make the root visible,
     * when the screen has to be shown.
     */
    private void initView() {
        gsIdTermsContainer = findViewById(ResourceUtil.getId(PreLoginContractsActivity.this, "gs_id_terms_container"));
        gsIdTermsRoot = findViewById(ResourceUtil.getId(PreLoginContractsActivity.this,"gs_id_terms_root"));

        gsIdBtnAllAgree = findViewById(ResourceUtil.getId(PreLoginContractsActivity.this,"gs_id_btn_all_agree"));
        gsIdBtnAllAgree.setOnClickListener(this);
        gsIdBtnStart = findViewById(ResourceUtil.getId(PreLoginContractsActivity.this,"gs_id_btn_start"));
        gsIdBtnStart.setOnClickListener(this);
        gsIdBtnStart.setBackgroundResource(ResourceUtil.getDrawableId(PreLoginContractsActivity.this,"gs_gray_bg"));
        gsIdBtnStart.setTextColor(ResourceUtil.getColor(PreLoginContractsActivity.this,ResourceUtil.getColorId(PreLoginContractsActivity.this,"gs_color_C0C0C0")));

        gsIdBtnStart.setEnabled(false);

        gsIdTermsRoot.setVisibility(View.INVISIBLE);
    }

    /**
     * Asks the server for the terms config; every branch of both callbacks either finishes the
     * activity or shows the terms screen.
     */
    private void loadData() {
        NetworkUtil.execute(Host.contractsConfigHost, "/gapi/client/config", null,
                new BasicHttpCallback(this) {
                    @Override
                    public void onRequestSuccess(Map<String, Object> data) {
                        // A success with no data follows the failure path, using code -1.
                        if (data == null) {
                            onRequestFailed(-1, "", null);
                            return;
                        }
                        // The local config supplies the default, and a server value replaces it;
                        // the cast assumes the server sends these numbers as Double.
                        int showAgreement = Integer.parseInt(LocalConfigManager.getInstance().getShowAgreementView());
                        if (data.containsKey(FLAG_SHOW_AGREEMENT_STATE)) {
                            showAgreement = (int) ((double) data.get(FLAG_SHOW_AGREEMENT_STATE));
                        }
                        int showItem = Integer.parseInt(LocalConfigManager.getInstance().getShowGameItems());
                        if (data.containsKey(FLAG_SHOW_ITEM_STATE)) {
                            showItem = (int) ((double) data.get(FLAG_SHOW_ITEM_STATE));
                        }
                        int showUpdateState = 0;
                        if (data.containsKey(FLAG_SHOW_UPDATE_STATE)) {
                            showUpdateState = (int) ((double) data.get(FLAG_SHOW_UPDATE_STATE));
                        }
                        if (data.containsKey(FLAG_ITEM_VERSION)) {
                            itemVersion = (String) data.get(FLAG_ITEM_VERSION);
                        }
                        // 服务器配置不展示协议
                        if (showAgreement == 1) {
                            GSCallbackHelper.onGameTermsIgnore();
                            finish();
                            return;
                        }

                        // 服务器拉取不到协议信息
                        if (showItem == 0) {
                            // The server offers no terms, so the terms are reported refused with
                            // ErrorCodeNegative100.
                            GSCallbackHelper.onGameTermsRefuse(ErrorCode.ErrorCodeNegative100, "contracts empty");
                            finish();
                            return;
                        }

                        //判断版本更新的逻辑
                        TermsReadModel termsReadModel = JsonUtils.fromJson(new SimpleDataModel(PreLoginContractsActivity.this).getAgreeTermsResult(), TermsReadModel.class);
                        // Example: stored record read with version "2" and server item_version
                        // "3". If show_update is 0 the terms are skipped; if it is 1 the screen is
                        // shown again. With a stored "3" the next branch skips it in both cases.
                        // If no record exists or it is unread, the screen is shown.
                        if (showUpdateState == 0 && termsReadModel != null && termsReadModel.isRead() && !itemVersion.equals(termsReadModel.getTermsVersion())) {
                            GSCallbackHelper.onGameTermsIgnore();
                            requestPushPermissions();
                            finish();
                        } else if (termsReadModel != null && termsReadModel.isRead() && itemVersion.equals(termsReadModel.getTermsVersion())) {
                            GSCallbackHelper.onGameTermsIgnore();
                            requestPushPermissions();
                            finish();
                        } else {
                            // Stored before showView, which reads it, and kept for rebuilds in
                            // onConfigurationChanged.
                            mConfigData = data;
                            gsIdTermsRoot.setVisibility(View.VISIBLE);
                            showView();
                        }
                    }

                    @Override
                    public void onRequestFailed(int code, String msg, Map<String, Object> data) {
                        // With no server config, local config settings choose the outcome.
                        CollectionApi.simpleLogWithAction("game_terms", false, code, msg);
                        // 未获取到服务器配置，且本地配置为不开启协议;
                        if (!LocalConfigManager.getInstance().isShowGameItems()
                                && !LocalConfigManager.getInstance().isShowAgreementView()) {
                            GSCallbackHelper.onGameTermsRefuse(ErrorCode.ErrorCodeNegative100, "contracts empty");
                            finish();
                            return;
                        }

                        // 静默接受
                        if (!LocalConfigManager.getInstance().isShowGameItems()) {
                            GSCallbackHelper.onGameTermsIgnore();
                            finish();
                            return;
                        }

                        TermsReadModel termsReadModel = JsonUtils.fromJson(new SimpleDataModel(PreLoginContractsActivity.this).getAgreeTermsResult(), TermsReadModel.class);
                        // Any earlier acceptance counts here whatever its version, since no server
                        // version is known.
                        if (termsReadModel != null && termsReadModel.isRead()) {
                            GSCallbackHelper.onGameTermsIgnore();
                            requestPushPermissions();
                            finish();
                        } else {
                            // mConfigData is null on this path, so showView adds no rows;
                            // agree-all then relies on initDefaultView.
                            ToastUtils.showToast(msg);
                            gsIdTermsRoot.setVisibility(View.VISIBLE);
                            showView();
                        }
                    }
                });
    }

    /**
     * Inflates one row per item, sets its HTML text, listener and tag, opens AgreementFullActivity
     * with the item's detail URL when the detail area is tapped, adds the row to the container,
     * and files the checkbox in the required or optional set. A second item of the same type
     * replaces the field but both boxes stay in the sets.
     */
    private void addTermsView(TermsItem termsItem) {
        final View view = LayoutInflater.from(this).inflate(ResourceUtil.getLayoutId(PreLoginContractsActivity.this, "gs_game_terms_item_layout"), null);
        CheckBox checkBox = view.findViewById(ResourceUtil.getId(PreLoginContractsActivity.this, "gs_id_terms_name_checkbox"));

        TextView tvContent = view.findViewById(ResourceUtil.getId(PreLoginContractsActivity.this, "gs_id_terms_btn_detail"));
        RelativeLayout rlTv = view.findViewById(ResourceUtil.getId(PreLoginContractsActivity.this, "rl_gs_id_terms_btn_detail"));
        ImageView ivDetail = view.findViewById(ResourceUtil.getId(PreLoginContractsActivity.this, "gs_id_terms_usage_btn_detail_arrow"));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Applied to every row type except the user agreement row, which is added with default
        // layout params.
        layoutParams.topMargin = DensityUtil.dip2px(this, 16);


        // Only below API level N, where the text is later set through the one-argument
        // Html.fromHtml, the text color is taken from the content's color value.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N && !TextUtils.isEmpty(termsItem.getShowContent())) {
            String showContent = termsItem.getShowContent();
            int colorIndex = showContent.indexOf("color:");
            // Expects one character between "color:" and a seven-character value. For example
            // "color: #1A2B3C" yields "#1A2B3C", read from index+7 up to index+14. A color name or
            // a shorter hex form is cut to seven characters, and Color.parseColor throws if the
            // result is not a color it accepts. Content with no "color:" keeps the default color.
            if (colorIndex >= 0) {
                checkBox.setTextColor(Color.parseColor(showContent.substring(colorIndex + 7, colorIndex + 14)));
            }
        }
        int agreementType = termsItem.getAgreementType();
        switch (agreementType) {
            case TERMS_USAGE:        //用户协议
                gsIdTermsUserContracts = checkBox;

                // Html.FROM_HTML_MODE_COMPACT exists from API level N, hence the split.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    checkBox.setText(Html.fromHtml(termsItem.getShowContent(), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    checkBox.setText(Html.fromHtml(termsItem.getShowContent()));
                }
                checkBox.setOnCheckedChangeListener(this);
                // The tag is read back in onCheckedChanged to pick which flag to update.
                checkBox.setTag(TERMS_USAGE);

                rlTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Router.getInstance().build("/web/AgreementFullActivity").withString("url", termsItem.getAgreementDetailUrl()).navigation();
                    }
                });
                // Added without layoutParams, so this row gets no 16dp top margin.
                gsIdTermsContainer.addView(view);
                if (termsItem.getMustSelect() == 1)
                    requiredCheckBoxSet.add(checkBox);
                else
                    optionalCheckBoxSet.add(checkBox);
                break;

            case TERMS_PERSONAL_PRIVACY:     //隐私
                gsIdTermsPrivatePolicy = checkBox;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    checkBox.setText(Html.fromHtml(termsItem.getShowContent(), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    checkBox.setText(Html.fromHtml(termsItem.getShowContent()));
                }
                checkBox.setOnCheckedChangeListener(this);
                checkBox.setTag(TERMS_PERSONAL_PRIVACY);

                rlTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Router.getInstance().build("/web/AgreementFullActivity").withString("url", termsItem.getAgreementDetailUrl()).navigation();

                    }
                });
                gsIdTermsContainer.addView(view, layoutParams);
                if (termsItem.getMustSelect() == 1)
                    requiredCheckBoxSet.add(checkBox);
                else
                    optionalCheckBoxSet.add(checkBox);
                break;

            case TERMS_THIRD_PRIVACY:       //三方隐私
                gsIdTermsThirdPolicy = checkBox;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    checkBox.setText(Html.fromHtml(termsItem.getShowContent(), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    checkBox.setText(Html.fromHtml(termsItem.getShowContent()));
                }
                checkBox.setOnCheckedChangeListener(this);
                checkBox.setTag(TERMS_THIRD_PRIVACY);
                rlTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Router.getInstance().build("/web/AgreementFullActivity").withString("url", termsItem.getAgreementDetailUrl()).navigation();

                    }
                });
                gsIdTermsContainer.addView(view, layoutParams);
                if (termsItem.getMustSelect() == 1)
                    requiredCheckBoxSet.add(checkBox);
                else
                    optionalCheckBoxSet.add(checkBox);
                break;

            case TERMS_NIGHT_PUSH:        //夜间推送
                gsIdTermsNightPushCheckbox = checkBox;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    checkBox.setText(Html.fromHtml(termsItem.getShowContent(), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    checkBox.setText(Html.fromHtml(termsItem.getShowContent()));
                }
                checkBox.setOnCheckedChangeListener(this);
                checkBox.setTag(TERMS_NIGHT_PUSH);
                // The night push row hides its detail text and arrow and gets no detail click
                // handler.
                tvContent.setVisibility(View.GONE);
                ivDetail.setVisibility(View.GONE);
                gsIdTermsContainer.addView(view, layoutParams);
                if (termsItem.getMustSelect() == 1) {
                    requiredCheckBoxSet.add(checkBox);
                } else {
                    optionalCheckBoxSet.add(checkBox);
                }
                // Saved for showTips, which uses it when the box is ticked and in returnToGame.
                nightPushTip = termsItem.getNightAgreementTips();
                break;
        }
    }


    /**
     * Reports a refusal with ErrorCodeNegative101 and finishes; the view argument is not used, and
     * onBackPressed passes null.
     */
    public void close(View view) {
        GSCallbackHelper.onGameTermsRefuse(ErrorCode.ErrorCodeNegative101, "user refuse");
        finish();
    }

    @Override
    public void onClick(View v) {
        // Both buttons share one debounce. Example: clicks at t and t+400 ms run once; a click at
        // t+1200 ms runs again.
        if (firstClicked != 0 && (System.currentTimeMillis() - firstClicked) < 1000) {
            return;
        }
        LogUtils.d("PreLoginContractsActivity", "clicked");
        firstClicked = System.currentTimeMillis();
        if (v.equals(gsIdBtnAllAgree)) {
            // Each setChecked(true) on an unticked box fires onCheckedChanged, which updates its
            // flag and the start button.
            for (CheckBox checkBox : requiredCheckBoxSet) {
                checkBox.setChecked(true);
            }
            for (CheckBox checkBox : optionalCheckBoxSet) {
                checkBox.setChecked(true);
            }
            // When no list was shown, supplies ticked checkboxes so syncData reports every
            // agreement as accepted.
            initDefaultView();
            syncData();
        } else if (v.equals(gsIdBtnStart)) {
            // The button is enabled only while every required box is ticked.
            syncData();
        }
    }

    private void initDefaultView() {
        // Runs only when no terms list was shown, and fills only null fields; the new boxes are
        // never added to the layout and have no listener, so they exist only so syncData and
        // returnToGame read 1, night push included.
        if (mConfigData == null || TextUtils.isEmpty(mConfigList)) {
            if (gsIdTermsNightPushCheckbox == null) {
                gsIdTermsNightPushCheckbox = new CheckBox(PreLoginContractsActivity.this);
                gsIdTermsNightPushCheckbox.setChecked(true);
            }

            if (gsIdTermsUserContracts == null) {
                gsIdTermsUserContracts = new CheckBox(PreLoginContractsActivity.this);
                gsIdTermsUserContracts.setChecked(true);
            }
            if (gsIdTermsPrivatePolicy == null) {
                gsIdTermsPrivatePolicy = new CheckBox(PreLoginContractsActivity.this);
                gsIdTermsPrivatePolicy.setChecked(true);
            }
            if (gsIdTermsThirdPolicy == null) {
                gsIdTermsThirdPolicy = new CheckBox(PreLoginContractsActivity.this);
                gsIdTermsThirdPolicy.setChecked(true);
            }
        }
    }

    /**
     * If the required set is empty, checked stays true and the start button is enabled.
     */
    private void onCheckStateChanged() {
        // 判断必选协议是否已全部勾选
        boolean checked = true;
        for (CheckBox checkBox : requiredCheckBoxSet) {
            LogUtils.e("sys", "++++++" + checkBox.isChecked() + "+++++" + checkBox.getTag());
            if (!checkBox.isChecked()) {
                checked = false;
                break;
            }
        }
        if (checked) {
            gsIdBtnStart.setBackgroundResource(ResourceUtil.getDrawableId(PreLoginContractsActivity.this,"gs_outline_bg"));
            gsIdBtnStart.setTextColor(ResourceUtil.getColor(PreLoginContractsActivity.this,ResourceUtil.getColorId(PreLoginContractsActivity.this,"gs_color_main")));
            gsIdBtnStart.setEnabled(true);
        } else {
            gsIdBtnStart.setBackgroundResource(ResourceUtil.getDrawableId(PreLoginContractsActivity.this,"gs_gray_bg"));
            gsIdBtnStart.setTextColor(ResourceUtil.getColor(PreLoginContractsActivity.this,ResourceUtil.getColorId(PreLoginContractsActivity.this,"gs_color_C0C0C0")));
            gsIdBtnStart.setEnabled(false);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Every checkbox given this listener was tagged with an Integer in addTermsView;
        // initDefaultView's boxes have no listener.
        int tag = (int) buttonView.getTag();
        switch (tag) {
            case TERMS_NIGHT_PUSH:
                if (isChecked) {
                    AgreementConstant.ENABLE__NIGHT_AGREEMENT_STATUS = 1;
                    // Ticking night push shows the dated tip at once.
                    showTips();
                } else {
                    AgreementConstant.ENABLE__NIGHT_AGREEMENT_STATUS = 0;
                }
                break;
            case TERMS_USAGE:
                if (isChecked) {
                    AgreementConstant.ENABLE__USER_AGREEMENT_STATUS = 1;
                } else {
                    AgreementConstant.ENABLE__USER_AGREEMENT_STATUS = 0;
                }
                break;
            case TERMS_PERSONAL_PRIVACY:
                if (isChecked) {
                    AgreementConstant.ENABLE__PRIVACY_AGREEMENT_STATUS = 1;
                } else {
                    AgreementConstant.ENABLE__PRIVACY_AGREEMENT_STATUS = 0;
                }
                break;
            case TERMS_THIRD_PRIVACY:
                if (isChecked) {
                    AgreementConstant.ENABLE__THIRD_AGREEMENT_STATUS = 1;
                } else {
                    AgreementConstant.ENABLE__THIRD_AGREEMENT_STATUS = 0;
                }
                break;
        }
        // Re-evaluated after every change so the start button tracks the required boxes.
        onCheckStateChanged();
    }


    /**
     * Recomputes all four flags from the checkbox fields, where a null field counts as 0, and
     * saves the night status in GameSpUtils. The flags go as one JSON string, for example
     * {"night_agreement_status":0,"user_agreement_status":1,"privacy_agreement_status":1,"third_agreement_status":1},
     * together with a millisecond timestamp.
     */
    private void syncData() {
        Map<String, String> request = new HashMap<>(2);
        JsonObject agreementData = new JsonObject();
        AgreementConstant.ENABLE__NIGHT_AGREEMENT_STATUS = gsIdTermsNightPushCheckbox != null && gsIdTermsNightPushCheckbox.isChecked() ? 1 : 0;
        GameSpUtils.getInstance().putInt("night_agreement_status", AgreementConstant.ENABLE__NIGHT_AGREEMENT_STATUS);
        AgreementConstant.ENABLE__USER_AGREEMENT_STATUS = gsIdTermsUserContracts != null && gsIdTermsUserContracts.isChecked() ? 1 : 0;
        AgreementConstant.ENABLE__PRIVACY_AGREEMENT_STATUS = gsIdTermsPrivatePolicy != null && gsIdTermsPrivatePolicy.isChecked() ? 1 : 0;
        AgreementConstant.ENABLE__THIRD_AGREEMENT_STATUS = gsIdTermsThirdPolicy != null && gsIdTermsThirdPolicy.isChecked() ? 1 : 0;

        agreementData.addProperty("night_agreement_status", AgreementConstant.ENABLE__NIGHT_AGREEMENT_STATUS);
        agreementData.addProperty("user_agreement_status", AgreementConstant.ENABLE__USER_AGREEMENT_STATUS);
        agreementData.addProperty("privacy_agreement_status", AgreementConstant.ENABLE__PRIVACY_AGREEMENT_STATUS);
        agreementData.addProperty("third_agreement_status", AgreementConstant.ENABLE__THIRD_AGREEMENT_STATUS);
        request.put("agreement_data", agreementData.toString());

        request.put("ts", String.valueOf(System.currentTimeMillis()));

        NetworkUtil.execute(Host.contractsConfigHost, "/gapi/client/sync_agreement_status", request,
                new BasicHttpCallback(PreLoginContractsActivity.this) {
                    // Success and failure both continue to the game, so a failed sync does not
                    // block the player.
                    @Override
                    public void onRequestSuccess(Map<String, Object> data) {
                        returnToGame();
                    }

                    @Override
                    public void onRequestFailed(int code, String msg, Map<String, Object> data) {
                        returnToGame();
                    }
                });
    }


    /**
     * The saved record holds read = true, itemVersion and the night push choice; loadData compares
     * it on the next launch.
     */
    private void returnToGame() {
        SimpleDataModel simpleDataModel = new SimpleDataModel(PreLoginContractsActivity.this);
        TermsReadModel termsReadModel = new TermsReadModel();
        termsReadModel.setRead(true);
        termsReadModel.setTermsVersion(itemVersion);
        boolean enableNightPush = gsIdTermsNightPushCheckbox != null && gsIdTermsNightPushCheckbox.isChecked();
        termsReadModel.setEnableNightPush(enableNightPush);

        // Saved before the success callback and finish, so the record exists by the time the game
        // is told.
        simpleDataModel.saveTermsAgreeResult(JsonUtils.toJson(termsReadModel));


        // A box ticked by hand therefore shows the tip both when ticked and here.
        if (enableNightPush) {
            showTips();
        }
        GSCallbackHelper.onGameTermsSuccess(enableNightPush);
        requestPushPermissions();
        finish();
    }

    @Override
    public void onBackPressed() {
        close(null);
    }

    /**
     * nightPushTip is used as a format string with today's date as yyyy-MM-dd in the default
     * locale; a tip with no format specifier is shown unchanged.
     */
    private void showTips() {
        if (TextUtils.isEmpty(nightPushTip)) {
            return;
        }
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        ToastUtils.showToast(String.format(nightPushTip, today));
    }

    private void requestPushPermissions() {
        // POST_NOTIFICATIONS must be requested at runtime only from API level TIRAMISU, so older
        // devices skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (LocalConfigManager.getInstance().isAutoRequestNotifyPermission()) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    LogUtils.d(TAG, "start request push permission");
                    int requestCount = GameSpUtils.getInstance().getInt(KEY_POST_PERMISSION_COUNT, 0);
                    // Counts 0, 1 and 2 each allow one request and store 1, 2 and 3; from 3 on,
                    // across launches, no request is made.
                    if (requestCount < 3) {
                        LogUtils.d(TAG, "start request push permission，count is " + requestCount);
                        // The pre-increment stores the count including this request.
                        GameSpUtils.getInstance().putInt(KEY_POST_PERMISSION_COUNT, ++requestCount);
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
                    }
                } else {
                    LogUtils.d(TAG, "hava had  push permission");
                }
            }
        }
    }
}
