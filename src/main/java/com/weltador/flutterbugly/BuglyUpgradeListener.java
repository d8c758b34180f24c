/*
 * Forwards Bugly Beta upgrade-check results to Dart: the UpgradeInfo is deep-converted to a map,
 * serialized to a JSON string and sent over the plugin's static channel.
 */
package com.weltador.flutterbugly;

import com.weltador.flutterbugly.utils.JsonUtil;
import com.weltador.flutterbugly.utils.MapUtil;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.upgrade.UpgradeListener;

import java.util.HashMap;
import java.util.Map;

class BuglyUpgradeListener implements UpgradeListener {
    final FlutterBuglyPlugin plugin;

    BuglyUpgradeListener(FlutterBuglyPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onUpgrade(int ret, UpgradeInfo upgradeInfo, boolean isManual, boolean isSilence) {
        Map<String, Object> map = new HashMap<>();
        map.put("upgradeInfo", JsonUtil.toJson(MapUtil.deepToMap(upgradeInfo)));
        FlutterBuglyPlugin.channel.invokeMethod("onCheckUpgrade", map);
    }
}
