package com.melvara.betweenlandsredstone.blocks.dispenser;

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
}
