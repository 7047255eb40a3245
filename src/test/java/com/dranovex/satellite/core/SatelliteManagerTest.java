package com.dranovex.satellite.core;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.resources.ResourceLocation;

import org.junit.jupiter.api.Test;

/**
 * The colour id to wool texture rule, with its fallback for ids outside the dye range.
 */
class SatelliteManagerTest {

    @Test
    void dyeIdsMapToTheirWoolAndOtherIdsToWhite() {
        ResourceLocation white = new ResourceLocation("minecraft", "block/white_wool");
        // Both ends of the dye range map directly: 0 to white and 15 to black.
        assertEquals(white, SatelliteManager.getResourceForColorId(0));
        assertEquals(new ResourceLocation("minecraft", "block/black_wool"), SatelliteManager.getResourceForColorId(15));
        // -1 is the block entities' unset id and 16 is the first id past black. Both fall back to
        // white.
        assertEquals(white, SatelliteManager.getResourceForColorId(-1));
        assertEquals(white, SatelliteManager.getResourceForColorId(16));
    }
}
