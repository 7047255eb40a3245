// Stand-in for the game's net.minecraft.world.level.block.state.properties.BlockStateProperties: the game is not served here.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

/**
 * The block state properties that the add-on reads.
 */
public final class BlockStateProperties {

    // The horizontal facing.
    public static final Property<Direction> f_61374_ = new Property<>();

    private BlockStateProperties() {
    }
}
