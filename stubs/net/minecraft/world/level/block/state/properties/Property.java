// Stand-in for the game's net.minecraft.world.level.block.state.properties.Property: the game is not served here.
package net.minecraft.world.level.block.state.properties;

/**
 * A key of a block state's values, told apart by identity.
 */
public final class Property<T> {
}
