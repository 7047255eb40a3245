package com.dranovex.satellite.block.be;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The controller block's data: its colour id and the target position shown above its swatch.
 */
public class SatelliteControllerBlockEntity extends BlockEntity {

    /**
     * Starts outside the dye range. The controller renderer still draws its swatch then, in white
     * wool.
     */
    private int colorId = -1;
    // Null until a target is set; the renderer then shows the controller's own position.
    private BlockPos uiPosition;

    public SatelliteControllerBlockEntity(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    public int getColorId() {
        return colorId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public BlockPos getUiPosition() {
        return uiPosition;
    }

    public void setUiPosition(BlockPos uiPosition) {
        this.uiPosition = uiPosition;
    }
}
