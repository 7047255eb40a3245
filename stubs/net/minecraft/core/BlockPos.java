// Stand-in for the game's net.minecraft.core.BlockPos: the game is not served here.
package net.minecraft.core;

/**
 * A block's whole-number position in the world.
 */
public class BlockPos {

    /**
     * Equality is by identity here, unlike the game's.
     */
    private final int x;
    private final int y;
    private final int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int m_123341_() {
        return x;
    }

    public int m_123342_() {
        return y;
    }

    public int m_123343_() {
        return z;
    }
}
