// Stand-in for Flurry's marketing module: carries its options to the agent.
package com.flurry.android.marketing;

public class FlurryMarketingModule {
	public final FlurryMarketingOptions options;

	public FlurryMarketingModule(FlurryMarketingOptions options) {
		this.options = options;
	}
}
