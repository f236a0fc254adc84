package ca.belbetia.cflfootballfrenzy.resources;

public final class R {
	public static final class drawable {
		public static final int small_icon = 0x7f050022;
	}
}
