package com.melvara.betweenlandsredstone.util;

public abstract class ModelRegisterer {
	/**
	 * Subclasses do all their model registration in this single call.
	 */
	public abstract void registerModels();
}
