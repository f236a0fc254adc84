// Stand-in for Flurry's marketing options: the token, notification channel and icon.
package com.flurry.android.marketing;

/**
 * Builder setters fill one options object, which build returns as is.
 */
public class FlurryMarketingOptions {
	public String token;
	public String channelId;
	public int iconId;

	public static class Builder {
		private final FlurryMarketingOptions options = new FlurryMarketingOptions();

		public Builder setupMessagingWithManualIntegration(String token) {
			options.token = token;
			return this;
		}

		public Builder withDefaultNotificationChannelId(String channelId) {
			options.channelId = channelId;
			return this;
		}

		public Builder withDefaultNotificationIconResourceId(int iconId) {
			options.iconId = iconId;
			return this;
		}

		public FlurryMarketingOptions build() {
			return options;
		}
	}
}
