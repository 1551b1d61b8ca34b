// Stand-in for Forge 14.23 Loader: a mod counts as loaded once the host, or a test, adds its id.
package net.minecraftforge.fml.common;

import java.util.*;

public class Loader {
	public static final Set<String> LOADED = new LinkedHashSet<>();
	/** The mod whose code the host is running, which names its registry entries. */
	public static String activeModId;
	public static boolean isModLoaded(String modid) { return LOADED.contains(modid); }
}
