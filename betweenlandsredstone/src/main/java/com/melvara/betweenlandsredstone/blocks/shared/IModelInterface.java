package com.melvara.betweenlandsredstone.blocks.shared;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Blocks that register their own models; the mod calls registerModels() on the client's model registry event.
 */
public interface IModelInterface {
	@SideOnly(Side.CLIENT)
	void registerModels();
}
