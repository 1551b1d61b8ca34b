// Stand-in for Forge 14.23 NetworkRegistry.
package net.minecraftforge.fml.common.network;

import java.util.*;

public enum NetworkRegistry {
	INSTANCE;
	public final Map<Object, IGuiHandler> handlers = new HashMap<>();
	/**
	 * Keys the handler by the mod object itself, whereas Forge keys it by the mod's container.
	 */
	public void registerGuiHandler(Object mod, IGuiHandler handler) { handlers.put(mod, handler); }
}
