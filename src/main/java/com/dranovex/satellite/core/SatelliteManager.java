package com.dranovex.satellite.core;

import net.minecraft.resources.ResourceLocation;

/**
 * Maps the add-on's colour ids to the wool textures that show them.
 */
public final class SatelliteManager {

    // The sixteen dye colours in the game's order, so a colour id indexes this array.
    private static final String[] COLORS = {
        "white", "orange", "magenta", "light_blue", "yellow", "lime", "pink", "gray",
        "light_gray", "cyan", "purple", "blue", "brown", "green", "red", "black"
    };

    private SatelliteManager() {
    }

    /**
     * Returns the wool texture of the colour id; ids outside 0 to 15 get white wool, which is the
     * guard the controller renderer relies on.
     */
    public static ResourceLocation getResourceForColorId(int colorId) {
        // A bounds check picks the fallback instead of an exception. For example, -1 and 16 both
        // give "white", and 15 gives "black".
        String color = colorId >= 0 && colorId < COLORS.length ? COLORS[colorId] : COLORS[0];
        // The path is in the block atlas. For example, id 14 gives minecraft:block/red_wool.
        return new ResourceLocation("minecraft", "block/" + color + "_wool");
    }
}
