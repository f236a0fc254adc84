// Stand-in for Flurry's agent: logs the session start and hands messaging its options.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import com.flurry.android.marketing.FlurryMarketingModule;
import com.flurry.android.marketing.messaging.FlurryMessaging;

public final class FlurryAgent {
	public static final class Builder {
		private FlurryMarketingModule module;

		public Builder withModule(FlurryMarketingModule module) {
			this.module = module;
			return this;
		}

		public void build(Context context, String apiKey) {
			Log.i("FlurryAgent", "Session started, key " + apiKey);
			FlurryMessaging.options = module.options;
		}
	}
}
