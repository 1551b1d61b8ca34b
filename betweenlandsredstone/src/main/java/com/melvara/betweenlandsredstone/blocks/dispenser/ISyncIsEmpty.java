package com.melvara.betweenlandsredstone.blocks.dispenser;

import net.minecraft.tileentity.TileEntity;

/**
 * Tile entities implementing this will be synchronized when the empty state of the tile entity changes.
 * This will not automatically synchronize it when the tile is loaded or when no other relevant data are syncd!
 * When there is no empty state, the implementing method can just return false.
 */
public interface ISyncIsEmpty {
    /**
     * @return True if the dispense/drop block method should see it as empty, even if it has items
     */
    boolean isEmptyClient();

    /**
     * Receives true when event 201 arrives with param 0. The block then rechecks its hiding state
     * and re-renders.
     */
    void setEmptyClient(boolean emptyClient);

    /**
     * Sends event 201 (param 0 empty, 1 not) from the server when the tile's emptiness differs from its flag, and
     * sets the flag then, so a change before the event runs is compared with the last state sent.
     */
    static <T extends TileEntity & ISyncIsEmpty> void sync(T tile, boolean empty) {
        if (tile.func_145831_w() != null && !tile.func_145831_w().field_72995_K && tile.isEmptyClient() != empty) {
            tile.setEmptyClient(empty);
            tile.func_145831_w().func_175641_c(tile.func_174877_v(), tile.func_145838_q(), 201, empty ? 0 : 1);
        }
    }
}
