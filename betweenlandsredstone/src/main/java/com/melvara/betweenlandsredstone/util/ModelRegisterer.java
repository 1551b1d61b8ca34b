/*
 * Abstract base for IModelInterface types that must implement registerModels.
 */
package com.melvara.betweenlandsredstone.util;

import com.melvara.betweenlandsredstone.blocks.shared.IModelInterface;

public abstract class ModelRegisterer implements IModelInterface {
	public abstract void registerModels();
}
