// Stand-in for the game's net.minecraft.core.Direction: the game is not served here.
package net.minecraft.core;

/**
 * The six directions a block face can point in; north is -Z and east is +X.
 */
public enum Direction {
    DOWN, UP, NORTH, SOUTH, WEST, EAST
}
