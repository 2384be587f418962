package com.Aries.sdk.game;

import android.app.Application;

import com.Aries.attach.utils.Aries4AttachUtils;
import com.Aries.sdk.game.channel.YgChannelAdapterBase;
import com.Aries.sdk.game.channel.YgChannelAdapterFactory;
import com.Aries.share.android.utils.RR;
import com.Aries.share.utils.PropertiesUtils;

import java.util.Properties;

/**
 * The SDK's application: reads whether Umeng is supported, then sets up the pay channel and the
 * attach channels.
 */
public class Aries4GameApplication extends Application {

	private static boolean mSupportUmeng = true;

	/**
	 * "false" for supportUmeng in the basic config turns Umeng off; any other value or none leaves
	 * it on.
	 */
	public static boolean isSupportUmeng() {
		return mSupportUmeng;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		Properties basicConfig = PropertiesUtils.getPropertiesFromRaw(this, RR.raw(this, PropertiesUtils.getBaseConfigFileName(this)));
		mSupportUmeng = basicConfig == null || !"false".equals(basicConfig.getProperty("supportUmeng"));
		YgChannelAdapterBase channelAdapter = YgChannelAdapterFactory.getInstance().getChannelAdapter(Aries4GameBasic.getInstance().getChannelName(this));
		if (channelAdapter != null) {
			channelAdapter.applicationInit(this);
		}
		Aries4AttachUtils.initAttachApplication(this);
	}
}
