/*
 * Process-wide registry of named objects that are destroyed together. Objects register under a
 * name with addManage and are fetched with getManage. destroyInstance calls destroyInstance on
 * each registered value, drops the map and the singleton, and sets the public isdksDestroyed flag.
 * A later getInstance builds a fresh empty registry, but isdksDestroyed stays true.
 */
package com.Aries.sdk.game.instance.manage;

import com.Aries.share.android.utils.YLog;

import java.util.concurrent.ConcurrentHashMap;

public class YgInstanceManage {
	private ConcurrentHashMap<String, YgIinstanceManage> mManageList;
	private static YgInstanceManage instance;
	public static boolean isdksDestroyed = false;

	private static final String TAG = "YgInstanceManage";

	public static YgInstanceManage getInstance() {
		if (instance == null) {
			instance = new YgInstanceManage();
		}
		return instance;
	}

	private YgInstanceManage() {
		mManageList = new ConcurrentHashMap<String, YgIinstanceManage>();
	}

	/**
	 * A null name or manager is ignored, and a repeated name replaces the earlier manager.
	 */
	public void addManage(String manageName, YgIinstanceManage manage) {
		if (mManageList != null && manageName != null && manage != null) {
			mManageList.put(manageName, manage);
		}
	}

	public void destroyInstance() {
		destroyManages();
		instance = null;
		isdksDestroyed = true;
	}

	private void destroyManages() {
		YLog.i(TAG, "start destroyManages ");
		YgIinstanceManage manage;
		if (mManageList != null) {
			int nSize = mManageList.size();
			YgIinstanceManage[] values = new YgIinstanceManage[nSize];
			mManageList.values().toArray(values);
			for (int i = 0; i < nSize; i++) {
				manage = values[i];
				if (manage != null) {
					manage.destroyInstance();
				}
			}
			mManageList.clear();
			// Once this is null, addManage on this old object does nothing and getManage returns
			// null.
			mManageList = null;
		}
	}

	public YgIinstanceManage getManage(String manageName) {
		return mManageList != null && manageName != null ? mManageList.get(manageName) : null;
	}
}
