// Stand-in for the game's net.minecraft.resources.ResourceLocation: the game is not served here.
package net.minecraft.resources;

/**
 * Names a resource by namespace and path, equal by value.
 */
public record ResourceLocation(String namespace, String path) {

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
