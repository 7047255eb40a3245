// Stand-in for the game's net.minecraft.world.level.block.state.BlockState: the game is not served here.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

/**
 * An unchangeable set of property values; setting one gives a new state.
 */
public class BlockState {

    private final Map<Property<?>, Object> values;

    public BlockState() {
        this(new HashMap<>());
    }

    private BlockState(Map<Property<?>, Object> values) {
        this.values = values;
    }

    @SuppressWarnings("unchecked")
    public <T> T m_61143_(Property<T> property) {
        // Unset properties give null here, whereas the game throws.
        return (T) values.get(property);
    }

    public <T> BlockState m_61124_(Property<T> property, T value) {
        Map<Property<?>, Object> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(changed);
    }
}
