/*
 * A dropper tile that keeps a client-side empty flag for the hiding dispenser logic. The flag is
 * reset from func_191420_l after saved data is read, and sent through ISyncIsEmpty.sync each time
 * func_70296_d runs.
 */
package com.melvara.betweenlandsredstone.blocks.dispenser;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityDropper;

public class TileEntityScabystDropper extends TileEntityDropper implements ISyncIsEmpty {
	/**
	 * It starts true, so a new tile reads as empty and stays unhidden until the first sync.
	 */
	private boolean emptyClient = true;

	@Override
	public boolean isEmptyClient() {
		return emptyClient;
	}

	@Override
	public void setEmptyClient(boolean emptyClient) {
		this.emptyClient = emptyClient;
	}

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		emptyClient = func_191420_l();
	}

	@Override
	public void func_70296_d() {
		super.func_70296_d();
		ISyncIsEmpty.sync(this, func_191420_l());
	}
}
