package com.dranovex.satellite.block.be;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The satellite block's data: the colour id that its renderer draws.
 */
public class SatelliteBlockEntity extends BlockEntity {

    // -1 means no colour until one is set, so the renderer draws nothing.
    private int colorId = -1;

    public SatelliteBlockEntity(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    public int getColorId() {
        return colorId;
    }

    /**
     * No range check here. Setting -1 again makes the satellite draw nothing, as the renderer test
     * shows.
     */
    public void setColorId(int colorId) {
        this.colorId = colorId;
    }
}
