package ca.belbetia.cflfootballfrenzy;

/**
 * The permission name keeps the com.belbetia prefix, not this class's ca.belbetia package.
 */
public final class Manifest {
	public static final class permission {
		public static final java.lang.String C2D_MESSAGE = "com.belbetia.cflfootballfrenzy.permission.C2D_MESSAGE";
	}
}
