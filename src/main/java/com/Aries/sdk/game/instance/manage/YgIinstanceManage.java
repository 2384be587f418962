/*
 * Callback that each managed object implements so YgInstanceManage can tear it down.
 */
package com.Aries.sdk.game.instance.manage;

public interface YgIinstanceManage {
	public void destroyInstance();
}
